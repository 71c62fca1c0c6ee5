/*
 * Holds the views of the item_task_red_gift layout, which reuse the ivTaskBox, layoutTaskBox and
 * tvTaskBox names, together with the TaskData.TaskBean displayed in them. Static inflate overloads
 * build a new tree from that layout through ViewDataBinding.inflateInternal, and bind attaches to
 * an existing tree. The generated subclass implements setM and the view updates.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.apk.TaskData;

public abstract class ItemTaskRedGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTaskBox;

  @NonNull
  public final LinearLayout layoutTaskBox;

  @NonNull
  public final TextView tvTaskBox;

  /**
   * Readable through getM. Writes must go through setM in the subclass, because that call also
   * registers the bean and marks the views dirty.
   */
  @Bindable
  protected TaskData.TaskBean mM;

  public ItemTaskRedGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTaskBox, LinearLayout layoutTaskBox, TextView tvTaskBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskBox = ivTaskBox;
    this.layoutTaskBox = layoutTaskBox;
    this.tvTaskBox = tvTaskBox;
  }

  public abstract void setM(@Nullable TaskData.TaskBean m);

  @Nullable
  public TaskData.TaskBean getM() {
    return mM;
  }

  @NonNull
  public static ItemTaskRedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent. attachToRoot decides whether the new tree is
    // added to root or root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskRedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskRedGiftBinding>inflateInternal(inflater, R.layout.item_task_red_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskRedGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so it is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskRedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskRedGiftBinding>inflateInternal(inflater, R.layout.item_task_red_gift, null, false, component);
  }

  public static ItemTaskRedGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskRedGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from item_task_red_gift; the cast relies on the
    // binding that layout produces.
    return (ItemTaskRedGiftBinding)bind(component, view, R.layout.item_task_red_gift);
  }
}

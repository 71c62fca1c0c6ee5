/*
 * Declares the binding for the item_res_tag layout, which holds a single TextView and a nullable
 * ResTagBean variable m. The inflate overloads create the view from the layout, and bind wraps a
 * view already inflated from it. Overloads without a component use DataBindingUtil's default
 * component. getM returns the value the implementing subclass's setM stored, or null until then.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.model.voice.ResTagData;

public abstract class ItemResTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvResTag;

  /**
   * Backing field for m; the view changes only on the next executeBindings, not when this field is
   * assigned.
   */
  protected ResTagData.ResTagBean mM;

  public ItemResTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvResTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResTag = tvResTag;
  }

  public abstract void setM(@Nullable ResTagData.ResTagBean m);

  @Nullable
  public ResTagData.ResTagBean getM() {
    return mM;
  }

  @NonNull
  public static ItemResTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_res_tag and returns the binding created for it.
    return ViewDataBinding.<ItemResTagBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_res_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemResTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemResTagBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_res_tag, null, false, component);
  }

  public static ItemResTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, so the cast assumes view came from item_res_tag.
    return (ItemResTagBinding)bind(component, view, com.syvorix.yuyin.R.layout.item_res_tag);
  }
}

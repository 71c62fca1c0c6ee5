/*
 * Declares the typed view holder for the item_manager_group_content layout: a checkbox, a
 * ConstraintLayout root, a name label and a size label, plus one bindable FileModel. inflate
 * overloads build the views from that layout, with or without a parent container. bind overloads
 * wrap views already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the concrete subclass copies the model into
 * the views through setM.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.FileModel;

public abstract class ItemManagerGroupContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkRes;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvResName;

  @NonNull
  public final TextView tvResSize;

  /**
   * Holds the FileModel last passed to setM, which getM reads back; it is null before any setM.
   */
  @Bindable
  protected FileModel mM;

  /**
   * The subclass supplies the views already cast. _localFieldCount tells the base class how many
   * observable slots it tracks.
   */
  public ItemManagerGroupContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkRes, ConstraintLayout layoutRoot,
      TextView tvResName, TextView tvResSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRes = checkRes;
    this.layoutRoot = layoutRoot;
    this.tvResName = tvResName;
    this.tvResSize = tvResSize;
  }

  /**
   * An implementation stores m, observes it and queues a rebind.
   */
  public abstract void setM(@Nullable FileModel m);

  @Nullable
  public FileModel getM() {
    return mM;
  }

  @NonNull
  public static ItemManagerGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root may be null.
    return ViewDataBinding.<ItemManagerGroupContentBinding>inflateInternal(inflater, R.layout.item_manager_group_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagerGroupContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the returned root to a container.
    return ViewDataBinding.<ItemManagerGroupContentBinding>inflateInternal(inflater, R.layout.item_manager_group_content, null, false, component);
  }

  public static ItemManagerGroupContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagerGroupContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_manager_group_content layout, or the cast fails.
    return (ItemManagerGroupContentBinding)bind(component, view, R.layout.item_manager_group_content);
  }
}

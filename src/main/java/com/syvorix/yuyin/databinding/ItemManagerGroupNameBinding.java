/*
 * Declares the typed view holder for the item_manager_group_name layout, whose only bound view is
 * the group name label, together with one bindable FileModel. inflate overloads create the views
 * from that layout, and bind overloads wrap an existing view from it. All of them reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * subclass supplies setM and pushes the model's values into the label.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.FileModel;

public abstract class ItemManagerGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvManagerGroupName;

  /**
   * Holds the FileModel last passed to setM; it is null until then.
   */
  @Bindable
  protected FileModel mM;

  /**
   * The single label arrives already cast by the subclass.
   */
  public ItemManagerGroupNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvManagerGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvManagerGroupName = tvManagerGroupName;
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
  public static ItemManagerGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemManagerGroupNameBinding>inflateInternal(inflater, R.layout.item_manager_group_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagerGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned view itself.
    return ViewDataBinding.<ItemManagerGroupNameBinding>inflateInternal(inflater, R.layout.item_manager_group_name, null, false, component);
  }

  public static ItemManagerGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagerGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_manager_group_name layout, or the cast fails.
    return (ItemManagerGroupNameBinding)bind(component, view, R.layout.item_manager_group_name);
  }
}

/*
 * Exposes the recycler list and toolbar of the activity_res_sort layout as final fields. Static
 * factories inflate that layout or attach to a view that already exists. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated forms. Those
 * forms pass the fixed layout id to ViewDataBinding, which builds the concrete subclass.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvorix.yuyin.R;

public abstract class ActivityResSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both views are stored once and never reassigned; any other views in the layout, such as its
   * root, are not exposed here.
   */
  public ActivityResSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSort, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSort = rvSort;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityResSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so getRoot() must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<ActivityResSortBinding>inflateInternal(inflater, R.layout.activity_res_sort, null, false, component);
  }

  @NonNull
  public static ActivityResSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout parameters; attachToRoot decides whether the new
    // tree is added to it.
    return ViewDataBinding.<ActivityResSortBinding>inflateInternal(inflater, R.layout.activity_res_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the library's result to this type.
    return (ActivityResSortBinding)bind(component, view, R.layout.activity_res_sort);
  }
}

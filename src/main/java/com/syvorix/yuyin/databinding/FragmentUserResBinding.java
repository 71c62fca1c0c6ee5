/*
 * Declares the view fields and factory methods for the fragment_user_res layout, a
 * PageRefreshLayout holding a RecyclerView. Each inflate overload ends in inflateInternal with
 * that layout id, and the bind overloads attach to a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component, and the concrete subclass supplies
 * the views to the constructor.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.syvorix.yuyin.R;

public abstract class FragmentUserResBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * _localFieldCount is the number of observable slots the base class allocates. The views arrive
   * already found, so this constructor only stores them.
   */
  public FragmentUserResBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutRefresh, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentUserResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserResBinding>inflateInternal(inflater, R.layout.fragment_user_res, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
    // to the returned root.
    return ViewDataBinding.<FragmentUserResBinding>inflateInternal(inflater, R.layout.fragment_user_res, null, false, component);
  }

  public static FragmentUserResBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserResBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches the view; the result is
    // then cast to this type.
    return (FragmentUserResBinding)bind(component, view, R.layout.fragment_user_res);
  }
}

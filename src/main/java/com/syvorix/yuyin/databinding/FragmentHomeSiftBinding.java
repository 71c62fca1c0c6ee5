/*
 * Gives typed access to the two views of the fragment_home_sift layout, a PageRefreshLayout and a
 * RecyclerView. It creates bindings either by inflating that layout or by attaching to a view tree
 * already inflated from it. Every overload without a component argument supplies DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload hands
 * R.layout.fragment_home_sift to ViewDataBinding, and the binding built there, such as
 * FragmentHomeSiftBindingImpl, fills the final fields once through the constructor.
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

public abstract class FragmentHomeSiftBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Subclasses must pass the views in this exact order. Both fields are final, so they keep
   * pointing at the views found when the binding was built.
   */
  public FragmentHomeSiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutRefresh, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentHomeSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only lends layout parameters and the
    // inflated tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeSiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSiftBinding>inflateInternal(inflater, R.layout.fragment_home_sift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSiftBinding>inflateInternal(inflater, R.layout.fragment_home_sift, null, false, component);
  }

  public static FragmentHomeSiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeSiftBinding)bind(component, view, R.layout.fragment_home_sift);
  }
}

/*
 * Holds the help screen layout's ad container, PageRefreshLayout and RecyclerView as final fields.
 * Static helpers create or attach a binding for R.layout.fragment_home_help through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. A subclass locates the views and passes them to
 * the protected constructor in field-name order.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.syvorix.yuyin.R;

public abstract class FragmentHomeHelpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The three views are assigned once and never change, and the subclass must pass them in this
   * parameter order.
   */
  protected FragmentHomeHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAd, PageRefreshLayout layoutRefresh, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAd = layoutAd;
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentHomeHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the view to root, while false
    // lets root supply only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_help and returns the binding made for it, cast to this type.
    return ViewDataBinding.<FragmentHomeHelpBinding>inflateInternal(inflater, R.layout.fragment_home_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters are ignored and the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeHelpBinding>inflateInternal(inflater, R.layout.fragment_home_help, null, false, component);
  }

  public static FragmentHomeHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of a fragment_home_help layout.
    return (FragmentHomeHelpBinding)bind(component, view, R.layout.fragment_home_help);
  }
}

/*
 * Gives typed access to the PageRefreshLayout, RecyclerView and toolbar of activity_black_list,
 * and the static means to inflate that layout or bind an existing view to it. The plain overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones. Those give the
 * layout id to ViewDataBinding and cast what comes back to this abstract class. The three fields
 * are final and set only by the constructor.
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

import com.drake.brv.PageRefreshLayout;

public abstract class ActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns each view in parameter order. _localFieldCount is passed to ViewDataBinding to size
   * its observed-field tracking.
   */
  public ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutRefresh, RecyclerView rvContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from activity_black_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Uses the layout id so the matching binding for this layout is created.
    return (ActivityBlackListBinding)ViewDataBinding.inflateInternal(inflater, com.syvorix.yuyin.R.layout.activity_black_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Shorthand for the four-argument form with a null root and no attaching.
    return (ActivityBlackListBinding)ViewDataBinding.inflateInternal(inflater, com.syvorix.yuyin.R.layout.activity_black_list, null, false, bindingComponent);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Because Object comes first, this call goes to ViewDataBinding's static bind, so this method
    // does not call itself.
    return (ActivityBlackListBinding)bind(bindingComponent, view, com.syvorix.yuyin.R.layout.activity_black_list);
  }
}

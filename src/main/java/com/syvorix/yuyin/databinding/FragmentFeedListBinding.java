/*
 * Gives typed access to the feed list layout's refresh container and RecyclerView, with static
 * entry points that either inflate that layout or wrap a view that already exists. Every overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_feed_list. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and passes them
 * through the protected constructor.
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

public abstract class FragmentFeedListBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Only subclasses call this, after finding the views, and each reference is final, so it is set
   * exactly once.
   */
  protected FragmentFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutRefresh, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedListBinding>inflateInternal(inflater, R.layout.fragment_feed_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout parameters are not applied and the view is
    // returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedListBinding>inflateInternal(inflater, R.layout.fragment_feed_list, null, false, component);
  }

  public static FragmentFeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from fragment_feed_list, and the general bind result is cast to
    // this type.
    return (FragmentFeedListBinding)bind(component, view, R.layout.fragment_feed_list);
  }
}

/*
 * Gives typed access to four views of the activity_res_reward_list layout: a paging refresh
 * container, the root linear layout, a recycler list and a toolbar. Static factories either
 * inflate that layout or wrap a view that is already inflated. Each overload without a component
 * argument fetches DataBindingUtil's default component and passes it to its deprecated
 * counterpart. That counterpart hands the fixed layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass supplies the actual view references through the constructor.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.syvorix.yuyin.R;

public abstract class ActivityResRewardListBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view reference once; the fields are final, so they point at the same views for the
   * life of the binding, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityResRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutRefresh, LinearLayout layoutRoot, RecyclerView rvContent,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.layoutRoot = layoutRoot;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityResRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Only the default component differs from the deprecated overload, so both build the same
    // layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree detached, so the caller must add
    // getRoot() to a hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityResRewardListBinding>inflateInternal(inflater, R.layout.activity_res_reward_list, null, false, component);
  }

  @NonNull
  public static ActivityResRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, LayoutInflater uses the parent only to build layout
    // parameters and leaves the view unattached.
    return ViewDataBinding.<ActivityResRewardListBinding>inflateInternal(inflater, R.layout.activity_res_reward_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResRewardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build for the given view; the
    // result is cast to this abstract type.
    return (ActivityResRewardListBinding)bind(component, view, R.layout.activity_res_reward_list);
  }
}

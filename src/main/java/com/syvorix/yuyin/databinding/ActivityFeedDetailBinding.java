/*
 * Declares typed view references for activity_feed_detail and two bindable variables: mM of type
 * FeedData.FeedBean and mV of type FeedActivity, read back through getM and getV. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The concrete subclass supplies the views through the constructor and implements the abstract
 * setters. layoutIncludeFeed is a nested ItemFeedBinding for an included layout, not a plain view,
 * so it carries its own bindings.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.feed.FeedData;
import com.syvorix.yuyin.module.feed.detail.FeedActivity;

public abstract class ActivityFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivCommentType;

  @NonNull
  public final LinearLayout layoutBottomOperate;

  @NonNull
  public final LinearLayout layoutCommentType;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final LinearLayout layoutFeed;

  /**
   * Child binding for the included item_feed layout. The subclass passes the same bean into it and
   * runs the child's pending bindings during its own pass.
   */
  @NonNull
  public final ItemFeedBinding layoutIncludeFeed;

  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final CollapsingToolbarLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentInput;

  @NonNull
  public final TextView tvCommentType;

  /**
   * Nullable. When it is null, the subclass binds as if the id were 0 and the feed were not
   * locked.
   */
  @Bindable
  protected FeedData.FeedBean mM;

  /**
   * Assigned by the subclass's setV, which sets no dirty bit. Changing this value alone therefore
   * requests no rebind.
   */
  @Bindable
  protected FeedActivity mV;

  /**
   * Stores the views resolved by the subclass. _localFieldCount is handed to ViewDataBinding as
   * the number of tracked observable fields.
   */
  public ActivityFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView ivCommentType, LinearLayout layoutBottomOperate,
      LinearLayout layoutCommentType, CoordinatorLayout layoutCoordinator, LinearLayout layoutFeed,
      ItemFeedBinding layoutIncludeFeed, PageRefreshLayout layoutRefresh,
      CollapsingToolbarLayout layoutToolbar, RecyclerView rvContent, Toolbar toolbar,
      TextView tvCommentInput, TextView tvCommentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivCommentType = ivCommentType;
    this.layoutBottomOperate = layoutBottomOperate;
    this.layoutCommentType = layoutCommentType;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutFeed = layoutFeed;
    this.layoutIncludeFeed = layoutIncludeFeed;
    this.layoutRefresh = layoutRefresh;
    this.layoutToolbar = layoutToolbar;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvCommentInput = tvCommentInput;
    this.tvCommentType = tvCommentType;
  }

  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedDetailBinding>inflateInternal(inflater, R.layout.activity_feed_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityFeedDetailBinding>inflateInternal(inflater, R.layout.activity_feed_detail, null, false, component);
  }

  public static ActivityFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class builds the matching binding for view, then casts the
    // result to this type.
    return (ActivityFeedDetailBinding)bind(component, view, R.layout.activity_feed_detail);
  }

  /**
   * Abstract so the subclass can register the value for change notifications and request a rebind,
   * not just store it.
   */
  public abstract void setM(@Nullable FeedData.FeedBean M);

  @Nullable
  public FeedData.FeedBean getM() {
    // Returns the last value given to setM, which may be null.
    return mM;
  }

  public abstract void setV(@Nullable FeedActivity V);

  @Nullable
  public FeedActivity getV() {
    // Returns the last value given to setV, which may be null.
    return mV;
  }
}

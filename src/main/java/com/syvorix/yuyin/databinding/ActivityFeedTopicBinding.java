/*
 * Typed view holder for the activity_feed_topic layout. The constructor stores the app bar,
 * collapsing toolbar, tabs, text and image views and the content ViewPager2 in final fields. The
 * static inflate and bind methods create an instance through ViewDataBinding, using the default
 * data-binding component unless one is passed in.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syvorix.yuyin.R;

/**
 * Abstract, so instances come only from inflate or bind, which return a concrete subclass through
 * ViewDataBinding.
 */
public abstract class ActivityFeedTopicBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and marked NonNull, so every instance holds a
   * view here.
   */
  @NonNull
  public final ImageView ivTopicCover;

  @NonNull
  public final ImageView ivTopicUser;

  /**
   * The AppBarLayout that contains the collapsing toolbar from this layout.
   */
  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * TabLayout from the layout, shown alongside the vpContent pager.
   */
  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final CollapsingToolbarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutTopicUser;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTopicBrowser;

  @NonNull
  public final TextView tvTopicCount;

  @NonNull
  public final TextView tvTopicFollow;

  @NonNull
  public final TextView tvTopicIntroduce;

  @NonNull
  public final TextView tvTopicJoin;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTopicUser;

  /**
   * Typed only as a plain View, so callers get no subclass methods on it.
   */
  @NonNull
  public final View viewHead;

  /**
   * A ViewPager2, the kind of pager that a FragmentStateAdapter such as SearchPagerAdapter fills.
   */
  @NonNull
  public final ViewPager2 vpContent;

  /**
   * The superclass receives the binding component, root view and local field count. The remaining
   * arguments are the layout's views in field order, each copied into its field.
   */
  protected ActivityFeedTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopicCover, ImageView ivTopicUser, AppBarLayout layoutAppbar,
      TabLayout layoutTab, CollapsingToolbarLayout layoutToolbar, LinearLayout layoutTopicUser,
      Toolbar toolbar, TextView tvTopicBrowser, TextView tvTopicCount, TextView tvTopicFollow,
      TextView tvTopicIntroduce, TextView tvTopicJoin, TextView tvTopicName, TextView tvTopicUser,
      View viewHead, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopicCover = ivTopicCover;
    this.ivTopicUser = ivTopicUser;
    this.layoutAppbar = layoutAppbar;
    this.layoutTab = layoutTab;
    this.layoutToolbar = layoutToolbar;
    this.layoutTopicUser = layoutTopicUser;
    this.toolbar = toolbar;
    this.tvTopicBrowser = tvTopicBrowser;
    this.tvTopicCount = tvTopicCount;
    this.tvTopicFollow = tvTopicFollow;
    this.tvTopicIntroduce = tvTopicIntroduce;
    this.tvTopicJoin = tvTopicJoin;
    this.tvTopicName = tvTopicName;
    this.tvTopicUser = tvTopicUser;
    this.viewHead = viewHead;
    this.vpContent = vpContent;
  }

  /**
   * root supplies the layout params for the inflated view. With attachToRoot true, the view is
   * also added to root.
   */
  @NonNull
  public static ActivityFeedTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedTopicBinding>inflateInternal(inflater, R.layout.activity_feed_topic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout params and is not attached.
   */
  @NonNull
  public static ActivityFeedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedTopicBinding>inflateInternal(inflater, R.layout.activity_feed_topic, null, false, component);
  }

  /**
   * view must be the root view of an activity_feed_topic layout.
   */
  public static ActivityFeedTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected bind looks up the binding for R.layout.activity_feed_topic with
    // the given component.
    return (ActivityFeedTopicBinding)bind(component, view, R.layout.activity_feed_topic);
  }
}

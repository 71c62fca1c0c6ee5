/*
 * Holds typed references to the views of the activity_feed_city_detail layout, plus static
 * factories that inflate that layout or attach to a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_feed_city_detail layout id. The concrete subclass finds the views and passes them to
 * the constructor, which assigns the final fields once. The layout declares no bindable variables,
 * so callers use the fields only to reach views.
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

public abstract class ActivityFeedCityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final CollapsingToolbarLayout layoutToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View viewHead;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount is the number of
   * observable fields the binding tracks, and it goes straight to ViewDataBinding.
   */
  public ActivityFeedCityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, AppBarLayout layoutAppbar, LinearLayout layoutLocation, TabLayout layoutTab,
      CollapsingToolbarLayout layoutToolbar, Toolbar toolbar, TextView tvLocation, View viewHead,
      ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.layoutAppbar = layoutAppbar;
    this.layoutLocation = layoutLocation;
    this.layoutTab = layoutTab;
    this.layoutToolbar = layoutToolbar;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.viewHead = viewHead;
    this.vpContent = vpContent;
  }

  public static ActivityFeedCityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedCityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedCityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedCityDetailBinding>inflateInternal(inflater, R.layout.activity_feed_city_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityFeedCityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityFeedCityDetailBinding>inflateInternal(inflater, R.layout.activity_feed_city_detail, null, false, component);
  }

  public static ActivityFeedCityDetailBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedCityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can build the binding that matches view, then casts
    // the result to this type.
    return (ActivityFeedCityDetailBinding)bind(component, view, R.layout.activity_feed_city_detail);
  }
}

/*
 * Abstract binding for fragment_feed that exposes eight views as public final fields: two
 * RoundedImageViews, two FrameLayouts, an AppBarLayout, a TabLayout, a Toolbar and a ViewPager2.
 * Its static factories without a component argument use DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads. Those overloads pass R.layout.fragment_feed to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. Views reach the
 * fields only through the constructor, so the subclass that maps the layout decides which view
 * fills each field.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syvorix.yuyin.R;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivRightMessage;

  @NonNull
  public final RoundedImageView ivRightPublish;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final FrameLayout layoutRightMessage;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The eight views are taken in alphabetical field order; swapping two views of the same type,
   * such as layoutAd and layoutRightMessage, would still compile but would put each view in the
   * other's field.
   */
  public FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivRightMessage, RoundedImageView ivRightPublish, FrameLayout layoutAd,
      AppBarLayout layoutAppbar, FrameLayout layoutRightMessage, TabLayout layoutTab,
      Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightMessage = ivRightMessage;
    this.ivRightPublish = ivRightPublish;
    this.layoutAd = layoutAd;
    this.layoutAppbar = layoutAppbar;
    this.layoutRightMessage = layoutRightMessage;
    this.layoutTab = layoutTab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View view) {
    // Defaults the component and relies on the deprecated two-argument bind for the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFeedBinding)inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFeedBinding)inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }
}

/*
 * Abstract binding for the activity_search layout that holds its layoutAd FrameLayout, TabLayout,
 * Toolbar and ViewPager2 as public final fields, set once by the constructor. The three-argument
 * inflate adds DataBindingUtil's default component and forwards to the deprecated four-argument
 * form, which calls inflateInternal with R.layout.activity_search. The one-argument form does the
 * same with no parent. bind wraps a view that already holds this layout.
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

import com.google.android.material.tabs.TabLayout;
import com.syvorix.yuyin.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAd, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    // Parameters arrive in field order, and a subclass must match that order when it casts its
    // bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAd = layoutAd;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null and false leave the inflated root without a parent or parent layout params.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts the library's result, so view should be the root of an activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}

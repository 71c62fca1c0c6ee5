/*
 * Exposes the tab strip, toolbar and ViewPager2 of activity_balance_detail as final fields, plus
 * static helpers that inflate the layout or bind an existing view to it. Every helper without a
 * component argument looks up DataBindingUtil's default component and forwards to an overload that
 * takes one. That overload hands the layout id to ViewDataBinding and casts the result to this
 * abstract type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBalanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Stores the three views as passed; the caller must match this parameter order. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public ActivityBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceDetailBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_balance_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Passes the layout id so ViewDataBinding can create the binding that matches this layout.
    return (ActivityBalanceDetailBinding)ViewDataBinding.inflateInternal(inflater, com.syvorix.yuyin.R.layout.activity_balance_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (ActivityBalanceDetailBinding)ViewDataBinding.inflateInternal(inflater, com.syvorix.yuyin.R.layout.activity_balance_detail, null, false, bindingComponent);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBalanceDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The Object-first argument order selects ViewDataBinding's static bind rather than this
    // class's bind(View, Object).
    return (ActivityBalanceDetailBinding)bind(bindingComponent, view, com.syvorix.yuyin.R.layout.activity_balance_detail);
  }
}

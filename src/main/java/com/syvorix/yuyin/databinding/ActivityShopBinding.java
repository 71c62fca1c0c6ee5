/*
 * Abstract binding for the activity_shop layout that offers its PageRefreshLayout, RecyclerView
 * and Toolbar as public final fields. The concrete subclass supplies those views through the
 * protected constructor. Callers obtain an instance through inflate, whose component-free
 * overloads use DataBindingUtil's default component before reaching inflateInternal with
 * R.layout.activity_shop. An already inflated view can be wrapped through bind.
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
import com.syvorix.yuyin.R;

public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutRefresh, RecyclerView rvContent, Toolbar toolbar) {
    // The three views are assigned once here, and all three fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is a shortcut that supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_shop.
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}

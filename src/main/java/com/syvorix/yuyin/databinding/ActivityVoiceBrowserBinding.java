/*
 * Exposes the refresh layout, list and toolbar of activity_voice_browser as final fields, with
 * static methods that either inflate that layout or bind an existing root. Inflate overloads end
 * in ViewDataBinding.inflateInternal and bind overloads end in the library's bind, both with
 * R.layout.activity_voice_browser. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityVoiceBrowserBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass passes the views in the order layoutRefresh, rvContent, toolbar.
   */
  public ActivityVoiceBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutRefresh, RecyclerView rvContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVoiceBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case the hierarchy is not attached anywhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_browser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_browser, null, false, component);
  }

  public static ActivityVoiceBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_voice_browser.
    return (ActivityVoiceBrowserBinding)bind(component, view, R.layout.activity_voice_browser);
  }
}

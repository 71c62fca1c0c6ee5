/*
 * Holds the LoadingBar, toolbar and BrowserView found in activity_browser, and offers static
 * helpers to inflate that layout or bind an existing view. Helpers without a component argument
 * fetch DataBindingUtil's default component and forward it. The receiving overload passes the
 * layout id to ViewDataBinding and casts the result to this abstract type.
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

import com.syvorix.yuyin.widget.BrowserView;
import com.syvorix.yuyin.widget.LoadingBar;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
  @NonNull
  public final LoadingBar loadingbarProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BrowserView viewBrowser;

  /**
   * Stores the three views in the given order. The local field count is handed to ViewDataBinding
   * untouched.
   */
  public ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBar loadingbarProgress, Toolbar toolbar, BrowserView viewBrowser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingbarProgress = loadingbarProgress;
    this.toolbar = toolbar;
    this.viewBrowser = viewBrowser;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the new tree is added to root or just takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_browser.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id is what lets ViewDataBinding build the binding belonging to this layout.
    return (ActivityBrowserBinding)ViewDataBinding.inflateInternal(inflater, com.syvorix.yuyin.R.layout.activity_browser, root, attachToRoot, bindingComponent);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the four-argument form with a null root and attachToRoot false.
    return (ActivityBrowserBinding)ViewDataBinding.inflateInternal(inflater, com.syvorix.yuyin.R.layout.activity_browser, null, false, bindingComponent);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // With the Object argument first, the call reaches ViewDataBinding's static bind rather than
    // this class.
    return (ActivityBrowserBinding)bind(bindingComponent, view, com.syvorix.yuyin.R.layout.activity_browser);
  }
}

/*
 * Binds the activity_restart layout without exposing any view, since no field is declared. Only
 * the static factories are offered. Calls without a component fetch DataBindingUtil's default
 * component and reach the deprecated forms. Those forms pass the fixed layout id to
 * ViewDataBinding for inflation or binding, and the root stays reachable through getRoot().
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

public abstract class ActivityRestartBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so a subclass only forwards the component, root and local field
   * count.
   */
  public ActivityRestartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRestartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached; the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityRestartBinding>inflateInternal(inflater, R.layout.activity_restart, null, false, component);
  }

  @NonNull
  public static ActivityRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the new tree to the given parent.
    return ViewDataBinding.<ActivityRestartBinding>inflateInternal(inflater, R.layout.activity_restart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding creates for the view.
    return (ActivityRestartBinding)bind(component, view, R.layout.activity_restart);
  }
}

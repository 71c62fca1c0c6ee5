/*
 * Declares the binding for activity_qq_config, holding only a toolbar that a subclass passes in.
 * The inflate overloads load the layout through ViewDataBinding.inflateInternal, with or without a
 * parent. bind wraps a view already inflated from it. Overloads without a component supply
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

import com.syvorix.yuyin.R;

public abstract class ActivityQqConfigBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ActivityQqConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    // The toolbar is stored once. _localFieldCount is handed to ViewDataBinding as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityQqConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQqConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. Otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<ActivityQqConfigBinding>inflateInternal(inflater, R.layout.activity_qq_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQqConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQqConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the result is detached and must be attached by the caller.
    return ViewDataBinding.<ActivityQqConfigBinding>inflateInternal(inflater, R.layout.activity_qq_config, null, false, component);
  }

  public static ActivityQqConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQqConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_qq_config.
    return (ActivityQqConfigBinding)bind(component, view, R.layout.activity_qq_config);
  }
}

/*
 * Abstract binding entry point for layout_recorder, with static factories that either inflate the
 * layout or attach to an existing view. Each non-deprecated overload forwards to its deprecated
 * counterpart with DataBindingUtil's default component. Those counterparts call ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_recorder, so every path yields the same kind of
 * binding.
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

public abstract class LayoutRecorderBinding extends ViewDataBinding {
  protected LayoutRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecorderBinding>inflateInternal(inflater, R.layout.layout_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the view comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutRecorderBinding>inflateInternal(inflater, R.layout.layout_recorder, null, false, component);
  }

  public static LayoutRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (LayoutRecorderBinding)bind(component, view, R.layout.layout_recorder);
  }
}

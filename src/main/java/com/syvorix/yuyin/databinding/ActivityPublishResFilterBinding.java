/*
 * Declares the binding for activity_publish_res_filter, whose only named view is the toolbar,
 * passed in by a subclass and held as a public final field. The inflate overloads pass the layout
 * id to ViewDataBinding.inflateInternal. bind casts the binding found for a view already inflated
 * from that layout. The shorter overloads add DataBindingUtil.getDefaultComponent() before
 * forwarding.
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

public abstract class ActivityPublishResFilterBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The toolbar is stored once and never
   * reassigned.
   */
  protected ActivityPublishResFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPublishResFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishResFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False uses root only for layout parameters.
    return ViewDataBinding.<ActivityPublishResFilterBinding>inflateInternal(inflater, R.layout.activity_publish_res_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishResFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishResFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return ViewDataBinding.<ActivityPublishResFilterBinding>inflateInternal(inflater, R.layout.activity_publish_res_filter, null, false, component);
  }

  public static ActivityPublishResFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishResFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_publish_res_filter.
    return (ActivityPublishResFilterBinding)bind(component, view, R.layout.activity_publish_res_filter);
  }
}

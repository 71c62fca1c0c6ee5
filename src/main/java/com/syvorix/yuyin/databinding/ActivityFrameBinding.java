/*
 * Exposes typed references to the toolbar and three frame containers of the activity_frame layout.
 * It offers static entry points that either inflate that layout or wrap an existing view. Every
 * overload funnels into ViewDataBinding.inflateInternal or bind with the same layout id. The
 * no-component overloads supply DataBindingUtil's default component, so callers normally use those
 * two forms.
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

import com.syvorix.yuyin.R;

/**
 * The four view fields are final and set once in the constructor. A subclass fills them from its
 * mapped view array.
 */
public abstract class ActivityFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The known subclass
   * passes 0.
   */
  protected ActivityFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout content, FrameLayout fragmentContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.fragmentContent = fragmentContent;
    this.toolbar = toolbar;
  }

  /**
   * Fills in the default binding component and defers to the four-argument overload. That overload
   * inflates activity_frame under root, and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrameBinding>inflateInternal(inflater, R.layout.activity_frame, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent. It goes through the overload that passes a null parent and
   * false for attaching.
   */
  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return ViewDataBinding.<ActivityFrameBinding>inflateInternal(inflater, R.layout.activity_frame, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The view must come from
   * activity_frame, because the layout id is checked during the bind.
   */
  public static ActivityFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the base bind returns a general binding for the
    // given layout id.
    return (ActivityFrameBinding)bind(component, view, R.layout.activity_frame);
  }
}

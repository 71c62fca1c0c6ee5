/*
 * Exposes the pendant screen's refresh container, root LinearLayout, RecyclerView and toolbar as
 * final fields. It also offers static factories that inflate the pendant layout or bind an
 * existing tree to it. The non-deprecated overloads add the default component and forward. The
 * deprecated ones call inflateInternal or the base bind with the pendant layout id.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.syvorix.yuyin.R;

public abstract class ActivityPendantBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvPendant;

  @NonNull
  public final Toolbar toolbar;

  public ActivityPendantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutRefresh, LinearLayout layoutRoot, RecyclerView rvPendant,
      Toolbar toolbar) {
    // The base class sizes its observed-field tracking from _localFieldCount; the pendant subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.layoutRoot = layoutRoot;
    this.rvPendant = rvPendant;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPendantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root joins parent or only borrows its layout
    // parameters.
    return ViewDataBinding.<ActivityPendantBinding>inflateInternal(inflater, R.layout.activity_pendant, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root stays detached, with no container layout parameters applied.
    return ViewDataBinding.<ActivityPendantBinding>inflateInternal(inflater, R.layout.activity_pendant, null, false, component);
  }

  public static ActivityPendantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendantBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for the given view; the cast expects that tree to have
    // come from the pendant layout.
    return (ActivityPendantBinding)bind(component, view, R.layout.activity_pendant);
  }
}

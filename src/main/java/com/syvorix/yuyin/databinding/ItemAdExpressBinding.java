/*
 * Declares the binding for item_ad_express, whose only view is a FrameLayout exposed as layoutAd.
 * The inflate overloads route to inflateInternal with that layout id, and the bind overloads wrap
 * an existing view. The short forms fill in DataBindingUtil's default component.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

public abstract class ItemAdExpressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAd;

  public ItemAdExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAd) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies the view after looking it up; the field is final, so it stays tied to
    // this inflated view.
    this.layoutAd = layoutAd;
  }

  @NonNull
  public static ItemAdExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdExpressBinding>inflateInternal(inflater, R.layout.item_ad_express, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAdExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the returned root has no parent until the caller
    // attaches it.
    return ViewDataBinding.<ItemAdExpressBinding>inflateInternal(inflater, R.layout.item_ad_express, null, false, component);
  }

  public static ItemAdExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this wraps a view that already exists and uses the layout id to choose the
    // binding.
    return (ItemAdExpressBinding)bind(component, view, R.layout.item_ad_express);
  }
}

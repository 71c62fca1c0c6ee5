/*
 * Holds typed references to the views of activity_feed_message: four LinearLayout message
 * sections, a PageRefreshLayout and a Toolbar. It also offers static factories that inflate the
 * layout or bind to a view that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the activity_feed_message layout id. The concrete
 * subclass locates the views and passes them to the constructor. No bindable variables are
 * declared.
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

import com.drake.brv.PageRefreshLayout;
import com.syvorix.yuyin.R;

public abstract class ActivityFeedMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMessageAt;

  @NonNull
  public final LinearLayout layoutMessageLike;

  @NonNull
  public final LinearLayout layoutMessageNotify;

  @NonNull
  public final LinearLayout layoutMessageReply;

  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the views resolved by the subclass. _localFieldCount goes to ViewDataBinding as the
   * number of tracked observable fields.
   */
  public ActivityFeedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMessageAt, LinearLayout layoutMessageLike, LinearLayout layoutMessageNotify,
      LinearLayout layoutMessageReply, PageRefreshLayout layoutRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMessageAt = layoutMessageAt;
    this.layoutMessageLike = layoutMessageLike;
    this.layoutMessageNotify = layoutMessageNotify;
    this.layoutMessageReply = layoutMessageReply;
    this.layoutRefresh = layoutRefresh;
    this.toolbar = toolbar;
  }

  public static ActivityFeedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedMessageBinding>inflateInternal(inflater, R.layout.activity_feed_message, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityFeedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityFeedMessageBinding>inflateInternal(inflater, R.layout.activity_feed_message, null, false, component);
  }

  public static ActivityFeedMessageBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class builds the matching binding for view, then casts the
    // result to this type.
    return (ActivityFeedMessageBinding)bind(component, view, R.layout.activity_feed_message);
  }
}

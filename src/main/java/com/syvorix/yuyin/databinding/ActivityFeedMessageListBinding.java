/*
 * Holds typed references to the views of activity_feed_message_list: a PageRefreshLayout, a
 * RecyclerView and a Toolbar. Its static factories inflate the layout or bind to a view that is
 * already inflated, and all of them end in ViewDataBinding.inflateInternal or bind with that
 * layout id. The constructor only stores the views that a concrete subclass passes in.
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

public abstract class ActivityFeedMessageListBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of tracked observable fields.
   * The three views are assigned once.
   */
  public ActivityFeedMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout layoutRefresh, RecyclerView rvContent,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  public static ActivityFeedMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedMessageListBinding>inflateInternal(inflater, R.layout.activity_feed_message_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityFeedMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityFeedMessageListBinding>inflateInternal(inflater, R.layout.activity_feed_message_list, null, false, component);
  }

  public static ActivityFeedMessageListBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class builds the matching binding for view, then casts the
    // result to this type.
    return (ActivityFeedMessageListBinding)bind(component, view, R.layout.activity_feed_message_list);
  }
}

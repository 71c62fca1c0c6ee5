/*
 * Exposes the topic feed layout's PageRefreshLayout and RecyclerView as final fields, with static
 * helpers to create or attach a binding for R.layout.fragment_feed_topic. Each helper forwards to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the component-free overloads
 * substitute DataBindingUtil.getDefaultComponent(). A subclass supplies the actual views through
 * the protected constructor.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.syvorix.yuyin.R;

public abstract class FragmentFeedTopicBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The views arrive already found by the subclass, and the final references are assigned once in
   * argument order.
   */
  protected FragmentFeedTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutRefresh, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentFeedTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_feed_topic and returns the binding for it, cast to this
    // type.
    return ViewDataBinding.<FragmentFeedTopicBinding>inflateInternal(inflater, R.layout.fragment_feed_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedTopicBinding>inflateInternal(inflater, R.layout.fragment_feed_topic, null, false, component);
  }

  public static FragmentFeedTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that came from fragment_feed_topic instead of inflating a new one.
    return (FragmentFeedTopicBinding)bind(component, view, R.layout.fragment_feed_topic);
  }
}

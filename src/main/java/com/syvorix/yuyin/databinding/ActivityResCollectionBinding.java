/*
 * Holds typed references to the three views with ids in the activity_res_collection layout (a
 * paging refresh container, a list and a toolbar) and offers static factories that inflate that
 * layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the library
 * returns the concrete subclass, whose constructor fills these fields.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.syvorix.yuyin.R;

public abstract class ActivityResCollectionBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so they point at the same views for
   * the binding's whole life.
   */
  @NonNull
  public final PageRefreshLayout layoutSwipe;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The views arrive
   * already cast from the slots that the subclass resolved.
   */
  public ActivityResCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutSwipe, RecyclerView rvCollection, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSwipe = layoutSwipe;
    this.rvCollection = rvCollection;
    this.toolbar = toolbar;
  }

  /**
   * Picks up DataBindingUtil's default component, then inflates with no parent and without
   * attaching.
   */
  @NonNull
  public static ActivityResCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false creates the root detached and without parent layout
    // params, so the caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityResCollectionBinding>inflateInternal(inflater, R.layout.activity_res_collection, null, false, component);
  }

  @NonNull
  public static ActivityResCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, but with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityResCollectionBinding>inflateInternal(inflater, R.layout.activity_res_collection, parent, attachToParent, component);
  }

  /**
   * Wraps a view that was already inflated from activity_res_collection instead of inflating a new
   * tree.
   */
  @NonNull
  public static ActivityResCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityResCollectionBinding>bind(component, view, R.layout.activity_res_collection);
  }
}

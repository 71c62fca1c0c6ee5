/*
 * Exposes the two views of the fragment_search_result layout, the refresh container and its
 * RecyclerView, as final fields. Its static factories inflate that layout or bind to an existing
 * view from it. All factories resolve through ViewDataBinding with
 * R.layout.fragment_search_result, which returns the subclass that sets the fields.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.syvorix.yuyin.R;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  public final PageRefreshLayout layoutRefresh;

  public final RecyclerView rvGroup;

  /**
   * Called only by subclasses, which must pass the views in this order.
   */
  public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutRefresh, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rvGroup = rvGroup;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the view is added to root.
   */
  public static FragmentSearchResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_search_result through the library, returning the matching binding subclass.
   */
  @Deprecated
  public static FragmentSearchResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  public static FragmentSearchResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is not attached and no parent layout params are
   * applied.
   */
  @Deprecated
  public static FragmentSearchResultBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's binding for view under this layout id.
   */
  @Deprecated
  public static FragmentSearchResultBinding bind(View view, Object component) {
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}

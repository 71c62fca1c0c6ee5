/*
 * Exposes the fragment_user_follow layout's refresh container and RecyclerView as final fields,
 * set once by a subclass constructor. Its static factories inflate the layout or bind to an
 * existing view. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_user_follow, which decides the concrete binding that is returned.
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

public abstract class FragmentUserFollowBinding extends ViewDataBinding {
  public final PageRefreshLayout layoutRefresh;

  public final RecyclerView rvContent;

  /**
   * Called only by subclasses with the views already looked up, in this parameter order.
   */
  public FragmentUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutRefresh, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the view is added to root.
   */
  public static FragmentUserFollowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here fixes both which layout is inflated and which binding type comes
   * back.
   */
  @Deprecated
  public static FragmentUserFollowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentUserFollowBinding>inflateInternal(inflater, R.layout.fragment_user_follow, root, attachToRoot, component);
  }

  public static FragmentUserFollowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is not attached and no parent layout params are
   * applied.
   */
  @Deprecated
  public static FragmentUserFollowBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentUserFollowBinding>inflateInternal(inflater, R.layout.fragment_user_follow, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentUserFollowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the library builds for view under this layout id.
   */
  @Deprecated
  public static FragmentUserFollowBinding bind(View view, Object component) {
    return (FragmentUserFollowBinding)bind(component, view, R.layout.fragment_user_follow);
  }
}

/*
 * Holds final references to the views of the fragment_res_list layout and supplies factories that
 * inflate that layout or bind to an existing view from it. Each factory passes
 * R.layout.fragment_res_list to ViewDataBinding, which returns the subclass whose constructor
 * fills the fields exactly once.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.syvorix.yuyin.R;

public abstract class FragmentResListBinding extends ViewDataBinding {
  public final LinearLayout layoutHotList;

  public final LinearLayout layoutNewList;

  public final PageRefreshLayout layoutRefresh;

  public final RecyclerView rvGroup;

  public final TextView tvHotAll;

  public final TextView tvHotMonth;

  public final TextView tvHotWeek;

  public final TextView tvNewPublish;

  public final TextView tvNewUpdate;

  /**
   * Parameters follow alphabetical field order. The five TextView parameters share a type, so a
   * subclass that passes them in the wrong order still compiles but binds the wrong views.
   */
  public FragmentResListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHotList, LinearLayout layoutNewList, PageRefreshLayout layoutRefresh,
      RecyclerView rvGroup, TextView tvHotAll, TextView tvHotMonth, TextView tvHotWeek,
      TextView tvNewPublish, TextView tvNewUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHotList = layoutHotList;
    this.layoutNewList = layoutNewList;
    this.layoutRefresh = layoutRefresh;
    this.rvGroup = rvGroup;
    this.tvHotAll = tvHotAll;
    this.tvHotMonth = tvHotMonth;
    this.tvHotWeek = tvHotWeek;
    this.tvNewPublish = tvNewPublish;
    this.tvNewUpdate = tvNewUpdate;
  }

  /**
   * Delegates with DataBindingUtil's default component. attachToRoot decides whether the new view
   * is added to root.
   */
  public static FragmentResListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_res_list through the library, so the returned object is the matching binding
   * subclass.
   */
  @Deprecated
  public static FragmentResListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentResListBinding>inflateInternal(inflater, R.layout.fragment_res_list, root, attachToRoot, component);
  }

  /**
   * For inflation without a parent: delegates with the default component.
   */
  public static FragmentResListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is not attached and no parent layout params are
   * applied to its root.
   */
  @Deprecated
  public static FragmentResListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentResListBinding>inflateInternal(inflater, R.layout.fragment_res_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static FragmentResListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the library build the binding for view under this layout id, then casts it to this type.
   */
  @Deprecated
  public static FragmentResListBinding bind(View view, Object component) {
    return (FragmentResListBinding)bind(component, view, R.layout.fragment_res_list);
  }
}

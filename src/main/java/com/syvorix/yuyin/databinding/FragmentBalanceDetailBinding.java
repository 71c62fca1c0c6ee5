/*
 * Abstract binding for fragment_balance_detail with public final references to its
 * PageRefreshLayout and RecyclerView. The default-component factories forward to deprecated
 * overloads that call ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_balance_detail and cast the result to this type. A subclass supplies both
 * views through the constructor, which stores them once.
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

public abstract class FragmentBalanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * layoutRefresh comes first, then rvContent, and a subclass has to match this order.
   */
  public FragmentBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutRefresh, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentBalanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBalanceDetailBinding)bind(component, view, R.layout.fragment_balance_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory ends here or in one of the other two deprecated overloads, which are the only
    // places that name the layout id.
    return (FragmentBalanceDetailBinding)inflateInternal(inflater, R.layout.fragment_balance_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBalanceDetailBinding)inflateInternal(inflater, R.layout.fragment_balance_detail, null, false, component);
  }
}

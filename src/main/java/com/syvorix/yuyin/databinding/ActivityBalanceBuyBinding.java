/*
 * Holds typed references to the fourteen views with ids in activity_balance_buy, and offers the
 * static ways to inflate that layout or bind a view already inflated from it. The three plain
 * overloads fetch DataBindingUtil's default component and forward it to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding and cast the result to this abstract type. The
 * fields are set once in the constructor and never reassigned.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBalanceBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBalanceGold;

  @NonNull
  public final LinearLayout layoutPayAli;

  @NonNull
  public final LinearLayout layoutPayWx;

  @NonNull
  public final RelativeLayout layoutVipBottom;

  @NonNull
  public final RadioButton radioPayAli;

  @NonNull
  public final RadioButton radioPayWx;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalanceGold;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvBottomTotal;

  @NonNull
  public final TextView tvBottomUnit;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvPayNow;

  /**
   * Each view is stored exactly as passed, so the caller must supply them in this parameter order.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and
   * ActivityBalanceBuyBindingImpl passes 0.
   */
  public ActivityBalanceBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBalanceGold, LinearLayout layoutPayAli, LinearLayout layoutPayWx,
      RelativeLayout layoutVipBottom, RadioButton radioPayAli, RadioButton radioPayWx,
      RecyclerView rvContent, Toolbar toolbar, TextView tvBalanceGold, TextView tvBottomPrice,
      TextView tvBottomTotal, TextView tvBottomUnit, TextView tvMyBalance, TextView tvPayNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBalanceGold = ivBalanceGold;
    this.layoutPayAli = layoutPayAli;
    this.layoutPayWx = layoutPayWx;
    this.layoutVipBottom = layoutVipBottom;
    this.radioPayAli = radioPayAli;
    this.radioPayWx = radioPayWx;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvBalanceGold = tvBalanceGold;
    this.tvBottomPrice = tvBottomPrice;
    this.tvBottomTotal = tvBottomTotal;
    this.tvBottomUnit = tvBottomUnit;
    this.tvMyBalance = tvMyBalance;
    this.tvPayNow = tvPayNow;
  }

  /**
   * Forwards with the default component. When attachToRoot is true the inflated tree is added to
   * root; when false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBalanceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBalanceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates by layout id. The cast holds because the binding the library builds for this layout
    // extends this class.
    return (ActivityBalanceBuyBinding)ViewDataBinding.inflateInternal(inflater, com.syvorix.yuyin.R.layout.activity_balance_buy, root, attachToRoot, bindingComponent);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBalanceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ActivityBalanceBuyBinding)ViewDataBinding.inflateInternal(inflater, com.syvorix.yuyin.R.layout.activity_balance_buy, null, false, bindingComponent);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBalanceBuyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // With Object as the first argument, this call resolves to ViewDataBinding's static
    // three-argument bind, not to this class's bind(View, Object), so it does not recurse.
    return (ActivityBalanceBuyBinding)bind(bindingComponent, view, com.syvorix.yuyin.R.layout.activity_balance_buy);
  }
}

/*
 * Exposes the views of the activity_vip layout as typed final fields and gives static entry points
 * that either inflate that layout or wrap a root that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_vip. Every bind overload ends in
 * the library's bind with the same layout id, so the object returned is the binding the library
 * creates for that layout. The forms that take a component are deprecated; the others pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syvorix.yuyin.R;

/**
 * Abstract, so only a subclass that has already found the views can build it; callers reach the
 * views through these fields once inflate or bind returns.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so callers can use it
   * without checks for the life of the binding.
   */
  @NonNull
  public final CheckBox ckPay;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPayAli;

  @NonNull
  public final LinearLayout layoutPayWx;

  @NonNull
  public final CollapsingToolbarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutVipBottom;

  @NonNull
  public final LinearLayout layoutVipPackage;

  @NonNull
  public final RadioButton radioPayAli;

  @NonNull
  public final RadioButton radioPayWx;

  @NonNull
  public final RecyclerView rvVipPackage;

  @NonNull
  public final RecyclerView rvVipPrivilege;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvBottomTotal;

  @NonNull
  public final TextView tvBottomUnit;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvUseCode;

  @NonNull
  public final TextView tvVipQuotaTip;

  @NonNull
  public final TextView tvVipService;

  /**
   * Takes views that have already been found in the layout. The parameters follow the field names
   * in alphabetical order, not their place in the layout, so a subclass must pass each view in
   * exactly this position.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckPay, ImageView ivBg, AppBarLayout layoutAppbar, LinearLayout layoutContent,
      LinearLayout layoutPayAli, LinearLayout layoutPayWx, CollapsingToolbarLayout layoutToolbar,
      LinearLayout layoutVipBottom, LinearLayout layoutVipPackage, RadioButton radioPayAli,
      RadioButton radioPayWx, RecyclerView rvVipPackage, RecyclerView rvVipPrivilege,
      Toolbar toolbar, TextView tvBottomPrice, TextView tvBottomTotal, TextView tvBottomUnit,
      TextView tvContactService, TextView tvExpireTime, TextView tvPayNow, TextView tvUseCode,
      TextView tvVipQuotaTip, TextView tvVipService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckPay = ckPay;
    this.ivBg = ivBg;
    this.layoutAppbar = layoutAppbar;
    this.layoutContent = layoutContent;
    this.layoutPayAli = layoutPayAli;
    this.layoutPayWx = layoutPayWx;
    this.layoutToolbar = layoutToolbar;
    this.layoutVipBottom = layoutVipBottom;
    this.layoutVipPackage = layoutVipPackage;
    this.radioPayAli = radioPayAli;
    this.radioPayWx = radioPayWx;
    this.rvVipPackage = rvVipPackage;
    this.rvVipPrivilege = rvVipPrivilege;
    this.toolbar = toolbar;
    this.tvBottomPrice = tvBottomPrice;
    this.tvBottomTotal = tvBottomTotal;
    this.tvBottomUnit = tvBottomUnit;
    this.tvContactService = tvContactService;
    this.tvExpireTime = tvExpireTime;
    this.tvPayNow = tvPayNow;
    this.tvUseCode = tvUseCode;
    this.tvVipQuotaTip = tvVipQuotaTip;
    this.tvVipService = tvVipService;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves the new hierarchy detached; it is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the overload it calls passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-default component gives this binding the adapters that component supplies.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // Wraps an existing root view of activity_vip, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of activity_vip, so that the library returns the
    // binding type for that layout id.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}

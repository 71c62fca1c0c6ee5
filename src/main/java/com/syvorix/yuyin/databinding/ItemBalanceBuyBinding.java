/*
 * Declares the binding for the item_balance_buy package row. The row has a RelativeLayout root, a
 * price container, a SlantedTextView tag and three TextViews for the title, new price and old
 * price, plus one bindable PayPackageBean. Factory methods inflate or bind that layout, and the
 * subclass implements setM to store and observe the bean and rebuild the row from it.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.apk.PayPackageData;
import com.syvorix.yuyin.widget.SlantedTextView;

public abstract class ItemBalanceBuyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * Container for the prices, which the subclass finds by id. It is the only view in this class
   * that no binding expression writes.
   */
  @NonNull
  public final LinearLayout layoutVipPrice;

  @NonNull
  public final SlantedTextView tvTag;

  @NonNull
  public final TextView tvVipNewPrice;

  @NonNull
  public final TextView tvVipOldPrice;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Nested bean type from PayPackageData. Null is allowed and makes the subclass fall back to
   * default view values.
   */
  @Bindable
  protected PayPackageData.PayPackageBean mM;

  public ItemBalanceBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, LinearLayout layoutVipPrice, SlantedTextView tvTag,
      TextView tvVipNewPrice, TextView tvVipOldPrice, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutVipPrice = layoutVipPrice;
    this.tvTag = tvTag;
    this.tvVipNewPrice = tvVipNewPrice;
    this.tvVipOldPrice = tvVipOldPrice;
    this.tvVipTitle = tvVipTitle;
  }

  @NonNull
  public static ItemBalanceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBalanceBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBalanceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceBuyBinding>inflateInternal(inflater, R.layout.item_balance_buy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBalanceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemBalanceBuyBinding>inflateInternal(inflater, R.layout.item_balance_buy, null, false, component);
  }

  public static ItemBalanceBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBalanceBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBalanceBuyBinding)bind(component, view, R.layout.item_balance_buy);
  }

  /**
   * The subclass also registers the bean for change notifications, so a change to the whole bean
   * can trigger a rebind without another call to setM.
   */
  public abstract void setM(@Nullable PayPackageData.PayPackageBean m);

  @Nullable
  public PayPackageData.PayPackageBean getM() {
    return mM;
  }
}

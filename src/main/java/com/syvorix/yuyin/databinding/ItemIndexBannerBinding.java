/*
 * Declares the typed binding for the item_index_banner layout, holding its card container and the
 * BannerViewPager inside it. It also gives static inflate and bind entry points. Overloads without
 * a component fall back to DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding to build the concrete binding.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ItemIndexBannerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. No bound variable is declared here, so the card and the
   * banner are reached only through these public fields.
   */
  public final MaterialCardView cardBanner;

  public final BannerViewPager viewBanner;

  public ItemIndexBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardBanner, BannerViewPager viewBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBanner = cardBanner;
    // Both views come from the subclass, which casts mapped slots 1 and 2 before calling this
    // constructor.
    this.viewBanner = viewBanner;
  }

  public static ItemIndexBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIndexBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemIndexBannerBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_index_banner, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemIndexBannerBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ItemIndexBannerBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_index_banner, null, false, component);
  }

  public static ItemIndexBannerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexBannerBinding bind(View view, Object component) {
    // The cast assumes the view's root was inflated from item_index_banner.
    return (ItemIndexBannerBinding)bind(component, view, com.syvorix.yuyin.R.layout.item_index_banner);
  }
}

/*
 * Declares the binding for the item_shop layout. It holds a cover ImageView, a LinearLayout, name,
 * introduction and price TextViews, and a nullable ShopBean variable m. inflate builds the views
 * from the layout, and bind wraps an existing tree. Overloads without a component use
 * DataBindingUtil's default component. getM returns what the subclass's setM last stored, or null.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.model.apk.ShopData;

public abstract class ItemShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShopCover;

  /**
   * The implementation finds this layout by id and binds nothing to it; the tree's outer view is a
   * separate card kept privately in the implementation.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvShopIntroduce;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPrice;

  /**
   * Backing field for m; the views change only after the next executeBindings.
   */
  protected ShopData.ShopBean mM;

  public ItemShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShopCover, LinearLayout layoutRoot, TextView tvShopIntroduce,
      TextView tvShopName, TextView tvShopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopCover = ivShopCover;
    this.layoutRoot = layoutRoot;
    this.tvShopIntroduce = tvShopIntroduce;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
  }

  public abstract void setM(@Nullable ShopData.ShopBean m);

  @Nullable
  public ShopData.ShopBean getM() {
    return mM;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the tree is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_shop and returns the binding created for it.
    return ViewDataBinding.<ItemShopBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_shop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemShopBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_shop, null, false, component);
  }

  public static ItemShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, so the cast assumes view came from item_shop.
    return (ItemShopBinding)bind(component, view, com.syvorix.yuyin.R.layout.item_shop);
  }
}

/*
 * Declares the cover ImageView, the layout container, two text views and a BannerData.BannerBean
 * variable for the item_help layout, along with static factories that create the binding.
 * Overloads without a component fill in DataBindingUtil's default component. Every path ends at
 * ViewDataBinding.inflateInternal or bind with R.layout.item_help, which returns the subclass that
 * supplies setM. getM returns the bean that setM last stored, or null before any call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.apk.BannerData;

public abstract class ItemHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommendCover;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvRecommendDesc;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Only subclasses assign this, in setM, and it starts null.
   */
  @Bindable
  protected BannerData.BannerBean mM;

  /**
   * Stores the four views as passed in. The local field count from the subclass sets how many
   * observables it may register.
   */
  public ItemHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecommendCover, LinearLayout layoutRoot, TextView tvRecommendDesc,
      TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendCover = ivRecommendCover;
    this.layoutRoot = layoutRoot;
    this.tvRecommendDesc = tvRecommendDesc;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  public abstract void setM(@Nullable BannerData.BannerBean m);

  @Nullable
  public BannerData.BannerBean getM() {
    return mM;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHelpBinding>inflateInternal(inflater, R.layout.item_help, null, false, component);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the parent, attach flag and component passed through
    // unchanged.
    return ViewDataBinding.<ItemHelpBinding>inflateInternal(inflater, R.layout.item_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from item_help instead of creating a new one.
    return bind(component, view, R.layout.item_help);
  }
}

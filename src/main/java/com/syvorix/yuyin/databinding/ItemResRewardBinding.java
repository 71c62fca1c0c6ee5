/*
 * Holds typed references to the views of the item_res_reward layout plus one bound model, with
 * static factories that inflate that layout or attach to a view already inflated from it.
 * ItemResRewardBindingImpl supplies the views and implements setM, which stores the model in mM
 * for getM. Overloads without a component argument take the default component from DataBindingUtil
 * and delegate.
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

import com.syvorix.yuyin.model.voice.VoiceRewardData;

public abstract class ItemResRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRewardType;

  @NonNull
  public final ImageView ivUserAttest;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvRewardTime;

  /**
   * Model last passed to setM; null before the first call.
   */
  protected VoiceRewardData.VoiceRewardBean mM;

  /**
   * Views arrive already located; _localFieldCount sizes the base class's table of observed
   * objects, set to 1 by the subclass.
   */
  public ItemResRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView ivRewardType, ImageView ivUserAttest,
                              ImageView ivUserHead, LinearLayout layoutRoot,
                              TextView tvRewardName, TextView tvRewardNum,
                              TextView tvRewardTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardType = ivRewardType;
    this.ivUserAttest = ivUserAttest;
    this.ivUserHead = ivUserHead;
    this.layoutRoot = layoutRoot;
    this.tvRewardName = tvRewardName;
    this.tvRewardNum = tvRewardNum;
    this.tvRewardTime = tvRewardTime;
  }

  public abstract void setM(@Nullable VoiceRewardData.VoiceRewardBean m);

  @Nullable
  public VoiceRewardData.VoiceRewardBean getM() {
    return mM;
  }

  @NonNull
  public static ItemResRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means the parent lends only layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResRewardBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_res_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<ItemResRewardBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_res_reward, null, false, component);
  }

  public static ItemResRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from item_res_reward elsewhere; the layout id selects the binding class
    // before the cast.
    return (ItemResRewardBinding)bind(component, view, com.syvorix.yuyin.R.layout.item_res_reward);
  }
}

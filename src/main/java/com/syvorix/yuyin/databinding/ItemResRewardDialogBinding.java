/*
 * Declares the binding for the item_res_reward_dialog layout. It holds three view references (a
 * reward-type icon, the root row and a count text) plus a nullable VoiceRewardBean variable m. The
 * static inflate overloads build the view tree from the layout and return the binding, while bind
 * wraps a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component. getM returns whatever the implementing subclass's setM last
 * stored, or null before any call.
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

public abstract class ItemResRewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResRewardType;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvResRewardCount;

  /**
   * Backing field for m, written by the subclass's setM; the views reflect it only after the next
   * executeBindings, not at assignment.
   */
  protected VoiceRewardData.VoiceRewardBean mM;

  public ItemResRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResRewardType, LinearLayout layoutRoot, TextView tvResRewardCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResRewardType = ivResRewardType;
    this.layoutRoot = layoutRoot;
    this.tvResRewardCount = tvResRewardCount;
  }

  public abstract void setM(@Nullable VoiceRewardData.VoiceRewardBean m);

  @Nullable
  public VoiceRewardData.VoiceRewardBean getM() {
    return mM;
  }

  @NonNull
  public static ItemResRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; with attachToRoot true
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_res_reward_dialog under root and returns the binding created
    // for it.
    return ViewDataBinding.<ItemResRewardDialogBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_res_reward_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemResRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to add the root view somewhere.
    return ViewDataBinding.<ItemResRewardDialogBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_res_reward_dialog, null, false, component);
  }

  public static ItemResRewardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, so the cast holds only when view was inflated from
    // item_res_reward_dialog.
    return (ItemResRewardDialogBinding)bind(component, view, com.syvorix.yuyin.R.layout.item_res_reward_dialog);
  }
}

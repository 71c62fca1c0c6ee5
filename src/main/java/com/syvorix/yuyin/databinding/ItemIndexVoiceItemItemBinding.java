/*
 * Declares the typed view holder for the item_index_voice_item_item layout: a MaterialCardView,
 * two image views, a ConstraintLayout and two labels, plus one bindable ResListData.VoiceBean.
 * Static inflate overloads create the views from that layout, and bind overloads wrap views
 * already inflated from it. All of these end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The concrete subclass implements setM and writes
 * the voice into the views.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.voice.ResListData;

public abstract class ItemIndexVoiceItemItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCover;

  @NonNull
  public final ImageView ivVoiceCover;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final ConstraintLayout layoutVoiceitem;

  @NonNull
  public final TextView tvVoiceIntroduce;

  @NonNull
  public final TextView tvVoiceName;

  /**
   * Holds the voice last passed to setM, which getM returns; it is null until setM is first
   * called.
   */
  @Bindable
  protected ResListData.VoiceBean mM;

  /**
   * Each view reference is final and non-null once constructed, so callers can reach the views
   * directly without going through the data variable.
   */
  public ItemIndexVoiceItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardCover, ImageView ivVoiceCover,
      ImageView ivVoicePlay, ConstraintLayout layoutVoiceitem, TextView tvVoiceIntroduce,
      TextView tvVoiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCover = cardCover;
    this.ivVoiceCover = ivVoiceCover;
    this.ivVoicePlay = ivVoicePlay;
    this.layoutVoiceitem = layoutVoiceitem;
    this.tvVoiceIntroduce = tvVoiceIntroduce;
    this.tvVoiceName = tvVoiceName;
  }

  /**
   * An implementation stores m, starts observing it and queues a rebind.
   */
  public abstract void setM(@Nullable ResListData.VoiceBean m);

  @Nullable
  public ResListData.VoiceBean getM() {
    return mM;
  }

  @NonNull
  public static ItemIndexVoiceItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexVoiceItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets the caller pass an explicit component object in place of the
    // default.
    return ViewDataBinding.<ItemIndexVoiceItemItemBinding>inflateInternal(inflater, R.layout.item_index_voice_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexVoiceItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexVoiceItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container
    // afterwards.
    return ViewDataBinding.<ItemIndexVoiceItemItemBinding>inflateInternal(inflater, R.layout.item_index_voice_item_item, null, false, component);
  }

  public static ItemIndexVoiceItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexVoiceItemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_index_voice_item_item layout, or the cast fails.
    return (ItemIndexVoiceItemItemBinding)bind(component, view, R.layout.item_index_voice_item_item);
  }
}

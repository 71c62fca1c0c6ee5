/*
 * Holds typed references to the views of the item_res layout plus the one bound model, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * ItemResBindingImpl supplies the views through the constructor and implements setM, which fills
 * mM for getM to read back. Each factory without a component argument takes the default component
 * from DataBindingUtil and delegates to the overload that accepts one.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.model.voice.ResListData;
import com.syvorix.yuyin.widget.RatioFrameLayout;

public abstract class ItemResBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardResCover;

  @NonNull
  public final RatioFrameLayout frameResCover;

  @NonNull
  public final AppCompatImageView ivResCover;

  @NonNull
  public final ImageView ivResGold;

  @NonNull
  public final ImageView ivResHomemade;

  @NonNull
  public final ImageView ivResPrivate;

  @NonNull
  public final LinearLayout layoutResPlayCount;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvResName;

  @NonNull
  public final TextView tvResPlayCount;

  /**
   * Last model handed to setM; null until the first call.
   */
  protected ResListData.VoiceBean mM;

  /**
   * The views arrive already located; _localFieldCount sizes the base class's table of observed
   * objects, and the subclass passes 1 for the single model.
   */
  public ItemResBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        CardView cardResCover, RatioFrameLayout frameResCover,
                        AppCompatImageView ivResCover, ImageView ivResGold,
                        ImageView ivResHomemade, ImageView ivResPrivate,
                        LinearLayout layoutResPlayCount, RelativeLayout layoutRoot,
                        TextView tvResName, TextView tvResPlayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardResCover = cardResCover;
    this.frameResCover = frameResCover;
    this.ivResCover = ivResCover;
    this.ivResGold = ivResGold;
    this.ivResHomemade = ivResHomemade;
    this.ivResPrivate = ivResPrivate;
    this.layoutResPlayCount = layoutResPlayCount;
    this.layoutRoot = layoutRoot;
    this.tvResName = tvResName;
    this.tvResPlayCount = tvResPlayCount;
  }

  public abstract void setM(@Nullable ResListData.VoiceBean m);

  @Nullable
  public ResListData.VoiceBean getM() {
    return mM;
  }

  @NonNull
  public static ItemResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_res, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<ItemResBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_res, null, false, component);
  }

  public static ItemResBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from item_res elsewhere; the layout id lets the base class pick the
    // matching binding class, and the result is cast to this type.
    return (ItemResBinding)bind(component, view, com.syvorix.yuyin.R.layout.item_res);
  }
}

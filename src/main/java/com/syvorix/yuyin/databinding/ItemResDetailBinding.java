/*
 * Holds typed references to the views of the item_res_detail layout plus one bound model, and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * ItemResDetailBindingImpl passes the located views to the constructor and implements setM so that
 * getM returns the stored mM. Factories without a component argument look up the default component
 * in DataBindingUtil and delegate to the overload taking one.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.model.voice.ResDetailData;

public abstract class ItemResDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkRes;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LinearLayout layoutResDownloadHot;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvResAudit;

  @NonNull
  public final TextView tvResDownloadNumber;

  @NonNull
  public final TextView tvResDownloadSize;

  @NonNull
  public final TextView tvResName;

  @NonNull
  public final TextView tvResNumber;

  /**
   * Last model handed to setM; null until the first call.
   */
  protected ResDetailData.ResItemBean mM;

  /**
   * The views arrive already located; _localFieldCount sizes the base class's table of observed
   * objects, which the subclass sets to 1.
   */
  public ItemResDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatCheckBox checkRes, ImageView ivVoicePlay,
                              LinearLayout layoutResDownloadHot, LinearLayout layoutRoot,
                              TextView tvResAudit, TextView tvResDownloadNumber,
                              TextView tvResDownloadSize, TextView tvResName,
                              TextView tvResNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRes = checkRes;
    this.ivVoicePlay = ivVoicePlay;
    this.layoutResDownloadHot = layoutResDownloadHot;
    this.layoutRoot = layoutRoot;
    this.tvResAudit = tvResAudit;
    this.tvResDownloadNumber = tvResDownloadNumber;
    this.tvResDownloadSize = tvResDownloadSize;
    this.tvResName = tvResName;
    this.tvResNumber = tvResNumber;
  }

  public abstract void setM(@Nullable ResDetailData.ResItemBean m);

  @Nullable
  public ResDetailData.ResItemBean getM() {
    return mM;
  }

  @NonNull
  public static ItemResDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters; the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResDetailBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_res_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<ItemResDetailBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_res_detail, null, false, component);
  }

  public static ItemResDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from item_res_detail elsewhere; the layout id selects the binding class
    // and the result is cast to this type.
    return (ItemResDetailBinding)bind(component, view, com.syvorix.yuyin.R.layout.item_res_detail);
  }
}

/*
 * Holds the views of the item_voice_upload row, the root ConstraintLayout and a title and subtitle
 * text view, together with the bindable VoiceUploadBean. The static inflate and bind methods
 * resolve R.layout.item_voice_upload through ViewDataBinding and return the concrete binding for
 * that layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.voice.VoiceUploadData;

public abstract class ItemVoiceUploadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The row's item: getM reads it, and the concrete binding's setM writes it.
   */
  @Bindable
  protected VoiceUploadData.VoiceUploadBean mM;

  /**
   * _localFieldCount sets how many observable slots the subclass may register; each view argument
   * is stored unchanged.
   */
  public ItemVoiceUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding decides how the item, or a null item, reaches the title and subtitle.
   */
  public abstract void setM(@Nullable VoiceUploadData.VoiceUploadBean m);

  @Nullable
  public VoiceUploadData.VoiceUploadBean getM() {
    return mM;
  }

  @NonNull
  public static ItemVoiceUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation follows LayoutInflater's root and attachToRoot rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceUploadBinding>inflateInternal(inflater, R.layout.item_voice_upload, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoiceUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceUploadBinding>inflateInternal(inflater, R.layout.item_voice_upload, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from item_voice_upload instead of inflating a new one.
   */
  public static ItemVoiceUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceUploadBinding)bind(component, view, R.layout.item_voice_upload);
  }
}

/*
 * Holds the four views of the item_voice_select row, a checkbox, the root LinearLayout and two
 * text views, together with the bindable FileModel. The static inflate and bind methods resolve
 * R.layout.item_voice_select through ViewDataBinding and return the concrete binding, whose setM
 * stores the model and updates the views. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.FileModel;

public abstract class ItemVoiceSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkRes;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvResName;

  @NonNull
  public final TextView tvResSize;

  /**
   * The row's model: getM reads it, and setM in the concrete binding writes it.
   */
  @Bindable
  protected FileModel mM;

  /**
   * _localFieldCount is 1 in the concrete binding, for the model's single observable slot; each
   * view argument is stored unchanged.
   */
  public ItemVoiceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkRes, LinearLayout layoutRoot, TextView tvResName, TextView tvResSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRes = checkRes;
    this.layoutRoot = layoutRoot;
    this.tvResName = tvResName;
    this.tvResSize = tvResSize;
  }

  /**
   * A null model makes the next pass show an unchecked, hidden checkbox, an empty name and a size
   * of 0.
   */
  public abstract void setM(@Nullable FileModel m);

  @Nullable
  public FileModel getM() {
    return mM;
  }

  @NonNull
  public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation follows LayoutInflater's root and attachToRoot rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceSelectBinding>inflateInternal(inflater, R.layout.item_voice_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceSelectBinding>inflateInternal(inflater, R.layout.item_voice_select, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from item_voice_select instead of inflating a new one.
   */
  public static ItemVoiceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceSelectBinding)bind(component, view, R.layout.item_voice_select);
  }
}

/*
 * Holds the views of the item_voice_sort row, a drag handle image, the root LinearLayout and a
 * name text view, together with the bindable ResItemBean. The static inflate and bind methods
 * resolve R.layout.item_voice_sort through ViewDataBinding and return the concrete binding, whose
 * setM stores the item and sets the name text. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import com.syvorix.yuyin.model.voice.ResDetailData;

public abstract class ItemVoiceSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvResName;

  /**
   * The row's item: getM reads it, and setM in the concrete binding writes it.
   */
  @Bindable
  protected ResDetailData.ResItemBean mM;

  /**
   * The concrete binding passes 1 for _localFieldCount, for the item's single observable slot.
   */
  public ItemVoiceSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDragHandle, LinearLayout layoutRoot, TextView tvResName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDragHandle = ivDragHandle;
    this.layoutRoot = layoutRoot;
    this.tvResName = tvResName;
  }

  /**
   * A null item leaves the name text empty after the next pass; the drag handle is never bound to
   * data.
   */
  public abstract void setM(@Nullable ResDetailData.ResItemBean m);

  @Nullable
  public ResDetailData.ResItemBean getM() {
    return mM;
  }

  @NonNull
  public static ItemVoiceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation follows LayoutInflater's root and attachToRoot rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceSortBinding>inflateInternal(inflater, R.layout.item_voice_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoiceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceSortBinding>inflateInternal(inflater, R.layout.item_voice_sort, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from item_voice_sort instead of inflating a new one.
   */
  public static ItemVoiceSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceSortBinding)bind(component, view, R.layout.item_voice_sort);
  }
}

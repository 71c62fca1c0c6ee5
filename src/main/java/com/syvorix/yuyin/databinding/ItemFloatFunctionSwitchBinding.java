/*
 * Declares the binding for the item_float_function_switch layout: it exposes a VIP icon, a
 * function icon, the root layout and a label as fields, holds the bound FloatFunctionModel in mM,
 * and leaves setM to a subclass. The static inflate and bind methods resolve to that layout
 * through ViewDataBinding, with the short forms passing the default component. Callers inflate or
 * bind first and then call setM.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.FloatFunctionModel;

public abstract class ItemFloatFunctionSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFloatVip;

  @NonNull
  public final ImageView ivItemFloatFunction;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvItemFloatFunction;

  /**
   * Written by the subclass's setM; getM returns it as is, and it is null before any set.
   */
  protected FloatFunctionModel mM;

  public ItemFloatFunctionSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFloatVip, ImageView ivItemFloatFunction,
      RelativeLayout layoutRoot, TextView tvItemFloatFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFloatVip = ivFloatVip;
    this.ivItemFloatFunction = ivItemFloatFunction;
    this.layoutRoot = layoutRoot;
    this.tvItemFloatFunction = tvItemFloatFunction;
  }

  public abstract void setM(@Nullable FloatFunctionModel m);

  @Nullable
  public FloatFunctionModel getM() {
    return mM;
  }

  @NonNull
  public static ItemFloatFunctionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloatFunctionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ItemFloatFunctionSwitchBinding>inflateInternal(inflater, R.layout.item_float_function_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloatFunctionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloatFunctionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is never attached.
    return ViewDataBinding.<ItemFloatFunctionSwitchBinding>inflateInternal(inflater, R.layout.item_float_function_switch, null, false, component);
  }

  public static ItemFloatFunctionSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloatFunctionSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated view of this layout rather than inflating one; the cast expects a
    // binding for this layout.
    return (ItemFloatFunctionSwitchBinding)bind(component, view, R.layout.item_float_function_switch);
  }
}

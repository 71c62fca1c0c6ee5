/*
 * Declares the binding for the item_android_13_data row: a ConstraintLayout root with title,
 * subtitle and state TextViews, plus one bindable FloatAppModel. Factory methods inflate or bind
 * that layout. The subclass implements setM to store the model and schedule a rebind, and getM
 * reads the model back.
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
import com.syvorix.yuyin.model.FloatAppModel;

public abstract class ItemAndroid13DataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model the row shows. The subclass writes it in setM, and it may be null, in which
   * case the row falls back to default values.
   */
  @Bindable
  protected FloatAppModel mM;

  /**
   * Callers pass views that are already resolved, and _localFieldCount tells the base class how
   * many observable slots to allocate.
   */
  public ItemAndroid13DataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, TextView tvState, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvState = tvState;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAndroid13DataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAndroid13DataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAndroid13DataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAndroid13DataBinding>inflateInternal(inflater, R.layout.item_android_13_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAndroid13DataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemAndroid13DataBinding>inflateInternal(inflater, R.layout.item_android_13_data, null, false, component);
  }

  public static ItemAndroid13DataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAndroid13DataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAndroid13DataBinding)bind(component, view, R.layout.item_android_13_data);
  }

  /**
   * Left to the subclass, which stores the model, marks it dirty and requests a rebind;
   * setVariable routes BR.m here.
   */
  public abstract void setM(@Nullable FloatAppModel m);

  @Nullable
  public FloatAppModel getM() {
    return mM;
  }
}

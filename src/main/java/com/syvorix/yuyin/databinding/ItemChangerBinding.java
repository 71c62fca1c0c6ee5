/*
 * Declares the binding for the item_changer row: an ImageView cover, a RelativeLayout root and a
 * TextView name, plus one bindable ChangerModel. Each inflate overload ends in inflateInternal
 * with the item_changer id, the bind overloads attach to an existing view, and the shorter forms
 * use DataBindingUtil's default component. setM is abstract, so the concrete binding decides how
 * the model reaches the views, and getM returns the field as it stands.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.ChangerModel;

public abstract class ItemChangerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChangerCover;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvChangerName;

  /**
   * Protected so the concrete binding can write it from setM; it is null until something sets it.
   */
  @Bindable
  protected ChangerModel mM;

  /**
   * The arguments follow the field order (cover, root, name), not the order of the view hierarchy.
   */
  public ItemChangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChangerCover, RelativeLayout layoutRoot, TextView tvChangerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChangerCover = ivChangerCover;
    this.layoutRoot = layoutRoot;
    this.tvChangerName = tvChangerName;
  }

  @NonNull
  public static ItemChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChangerBinding>inflateInternal(inflater, R.layout.item_changer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<ItemChangerBinding>inflateInternal(inflater, R.layout.item_changer, null, false, component);
  }

  public static ItemChangerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChangerBinding)bind(component, view, R.layout.item_changer);
  }

  public abstract void setM(@Nullable ChangerModel m);

  @Nullable
  public ChangerModel getM() {
    return mM;
  }
}

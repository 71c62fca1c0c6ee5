/*
 * Gives typed access to the item_pendant layout: a cover image, a root RelativeLayout and a name
 * text, held as final fields, plus one pendant bean in mM. The static inflate and bind factories
 * pass R.layout.item_pendant to ViewDataBinding helpers, and the shorter forms supply the default
 * binding component. ItemPendantBindingImpl extends this class, maps the views and implements
 * setM.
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
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.apk.PendantData;

/**
 * @see com.syvorix.yuyin.databinding.ItemPendantBindingImpl
 */
public abstract class ItemPendantBinding extends ViewDataBinding {
  public final ImageView ivPendantCover;

  public final RelativeLayout layoutRoot;

  public final TextView tvPendantName;

  /**
   * Pendant bean last given to setM, or null before the first call; getM returns it unchanged.
   */
  protected PendantData.PendantBean mM;

  /**
   * Stores the three views once. The subclass passes 1 for _localFieldCount because only the bean
   * is observed.
   */
  public ItemPendantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPendantCover, RelativeLayout layoutRoot, TextView tvPendantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPendantCover = ivPendantCover;
    this.layoutRoot = layoutRoot;
    this.tvPendantName = tvPendantName;
  }

  /**
   * The implementation stores the bean, watches it for changes and schedules a rebind.
   */
  public abstract void setM(@Nullable PendantData.PendantBean m);

  @Nullable
  public PendantData.PendantBean getM() {
    return mM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ItemPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendantBinding>inflateInternal(inflater, R.layout.item_pendant, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static ItemPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPendantBinding>inflateInternal(inflater, R.layout.item_pendant, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_pendant, using the default component.
   */
  public static ItemPendantBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPendantBinding)bind(component, view, R.layout.item_pendant);
  }
}

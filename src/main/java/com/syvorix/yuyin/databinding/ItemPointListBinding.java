/*
 * Gives typed access to the item_point_list layout: three final TextView fields for one entry's
 * number, time and title, plus the point bean in mM. The static inflate and bind factories pass
 * R.layout.item_point_list to ViewDataBinding helpers, and the shorter forms fill in the default
 * binding component. ItemPointListBindingImpl extends this class, assigns the fields and
 * implements setM.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.user.PointData;

/**
 * @see com.syvorix.yuyin.databinding.ItemPointListBindingImpl
 */
public abstract class ItemPointListBinding extends ViewDataBinding {
  public final TextView tvBalanceListNum;

  public final TextView tvBalanceListTime;

  public final TextView tvBalanceListTitle;

  /**
   * Point bean last given to setM, or null before the first call; getM returns it unchanged.
   */
  protected PointData.PointBean mM;

  /**
   * Stores the three text views once. The subclass passes 1 for _localFieldCount, for the bean.
   */
  public ItemPointListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalanceListNum, TextView tvBalanceListTime, TextView tvBalanceListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalanceListNum = tvBalanceListNum;
    this.tvBalanceListTime = tvBalanceListTime;
    this.tvBalanceListTitle = tvBalanceListTitle;
  }

  /**
   * The implementation stores the bean, observes it and schedules a rebind.
   */
  public abstract void setM(@Nullable PointData.PointBean m);

  @Nullable
  public PointData.PointBean getM() {
    return mM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ItemPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointListBinding>inflateInternal(inflater, R.layout.item_point_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static ItemPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointListBinding>inflateInternal(inflater, R.layout.item_point_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_point_list, using the default component.
   */
  public static ItemPointListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointListBinding)bind(component, view, R.layout.item_point_list);
  }
}

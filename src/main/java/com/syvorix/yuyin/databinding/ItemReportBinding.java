/*
 * Gives typed access to the item_report layout: a check box and its LinearLayout root as final
 * fields, plus one report model in mM. The static inflate and bind factories pass
 * R.layout.item_report to ViewDataBinding helpers, and the shorter forms use the default binding
 * component. ItemReportBindingImpl extends this class, assigns both fields and implements setM.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.apk.ReportModel;

/**
 * @see com.syvorix.yuyin.databinding.ItemReportBindingImpl
 */
public abstract class ItemReportBinding extends ViewDataBinding {
  public final AppCompatCheckBox ckReason;

  public final LinearLayout layoutRoot;

  /**
   * Report model last given to setM, or null before the first call; getM returns it unchanged.
   */
  protected ReportModel mM;

  /**
   * Stores both views once. The subclass passes 1 for _localFieldCount, for the model.
   */
  public ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox ckReason, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckReason = ckReason;
    this.layoutRoot = layoutRoot;
  }

  /**
   * The implementation stores the model, observes it and schedules a rebind.
   */
  public abstract void setM(@Nullable ReportModel m);

  @Nullable
  public ReportModel getM() {
    return mM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_report, using the default component.
   */
  public static ItemReportBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportBinding)bind(component, view, R.layout.item_report);
  }
}

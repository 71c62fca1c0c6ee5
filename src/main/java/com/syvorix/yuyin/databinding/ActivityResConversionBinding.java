/*
 * Exposes the eleven views with ids in activity_res_conversion (a check box, five linear layouts,
 * a spinner, a toolbar and three text views) together with static factories that inflate or bind
 * that layout. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal with
 * the layout id, while bind uses ViewDataBinding.bind for a view that already exists. The object
 * returned is the concrete subclass for this layout, and its constructor supplies the views.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.syvorix.yuyin.R;

public abstract class ActivityResConversionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * layoutContent is the layout's root view rather than a child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDeleteTarget;

  @NonNull
  public final LinearLayout layoutSavePath;

  @NonNull
  public final LinearLayout layoutTargetRes;

  @NonNull
  public final LinearLayout layoutTargetType;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSaveGroupName;

  @NonNull
  public final TextView tvTargetResName;

  @NonNull
  public final TextView tvTransformStart;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout.
   * The subclass passes slots to match, so checkbox, the first parameter, receives bindings[9].
   */
  public ActivityResConversionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, LinearLayout layoutContent,
      LinearLayout layoutDeleteTarget, LinearLayout layoutSavePath, LinearLayout layoutTargetRes,
      LinearLayout layoutTargetType, Spinner spinner, Toolbar toolbar, TextView tvSaveGroupName,
      TextView tvTargetResName, TextView tvTransformStart) {
    // The base constructor must run before any final view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.layoutContent = layoutContent;
    this.layoutDeleteTarget = layoutDeleteTarget;
    this.layoutSavePath = layoutSavePath;
    this.layoutTargetRes = layoutTargetRes;
    this.layoutTargetType = layoutTargetType;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tvSaveGroupName = tvSaveGroupName;
    this.tvTargetResName = tvTargetResName;
    this.tvTransformStart = tvTransformStart;
  }

  @NonNull
  public static ActivityResConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result is detached and has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated root unattached; the caller decides where
    // it goes.
    return ViewDataBinding.<ActivityResConversionBinding>inflateInternal(inflater, R.layout.activity_res_conversion, null, false, component);
  }

  @NonNull
  public static ActivityResConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated path for inflating into a container; it only adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the tree is added to parent. In either case parent supplies
    // layout params for the root.
    return ViewDataBinding.<ActivityResConversionBinding>inflateInternal(inflater, R.layout.activity_res_conversion, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityResConversionBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_res_conversion rather than creating new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResConversionBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityResConversionBinding>bind(component, view, R.layout.activity_res_conversion);
  }
}

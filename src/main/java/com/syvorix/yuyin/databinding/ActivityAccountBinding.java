/*
 * Typed view holder for the activity_account layout. It keeps nine final view references: four
 * rows, two switches, the toolbar and two text views. Every inflate and bind variant ends in
 * ViewDataBinding with R.layout.activity_account. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones let the caller supply the
 * component.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.syvorix.yuyin.R;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBindQq;

  @NonNull
  public final LinearLayout layoutBindWx;

  @NonNull
  public final LinearLayout layoutUserPassword;

  @NonNull
  public final LinearLayout layoutUserPhone;

  @NonNull
  public final SwitchCompat switchBindQq;

  @NonNull
  public final SwitchCompat switchBindWx;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * The parameters arrive in this fixed order from ActivityAccountBindingImpl, which passes 0 for
   * _localFieldCount because it observes nothing.
   */
  public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBindQq, LinearLayout layoutBindWx, LinearLayout layoutUserPassword,
      LinearLayout layoutUserPhone, SwitchCompat switchBindQq, SwitchCompat switchBindWx,
      Toolbar toolbar, TextView tvLogout, TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindQq = layoutBindQq;
    this.layoutBindWx = layoutBindWx;
    this.layoutUserPassword = layoutUserPassword;
    this.layoutUserPhone = layoutUserPhone;
    this.switchBindQq = switchBindQq;
    this.switchBindWx = switchBindWx;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * No parent is given and nothing is attached, so the caller must place the returned root view.
   */
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAccountBinding)ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  /**
   * Giving a root with attachToRoot true adds the inflated tree to that parent during inflation.
   */
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccountBinding)ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding which layout's binding to return.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}

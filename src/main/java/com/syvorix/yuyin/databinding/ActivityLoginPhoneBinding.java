/*
 * Gives typed access to nineteen views of the activity_login_phone layout: a service check box,
 * edit fields for phone, code and password, back and social icons, layout groups, and text views.
 * Static factories inflate the layout or bind an existing root. The short overloads supply
 * DataBindingUtil's default component and forward to inflateInternal or bind with
 * R.layout.activity_login_phone. Every field is final and is assigned once in the constructor, so
 * a subclass must pass every view already cast.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  /**
   * Like every field below, this is marked non-null and cannot be reassigned after construction.
   */
  @NonNull
  public final CheckBox checkService;

  @NonNull
  public final EditText editLoginCode;

  @NonNull
  public final EditText editLoginPhone;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editPwdPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWx;

  /**
   * The LinearLayout fields are group containers, distinct from the single-control fields around
   * them.
   */
  @NonNull
  public final LinearLayout layoutLoginTypeOther;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutTypeBind;

  @NonNull
  public final LinearLayout layoutTypeCode;

  @NonNull
  public final LinearLayout layoutTypePwd;

  @NonNull
  public final LinearLayout layoutTypeSwitch;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final TextView tvLoginTypeCode;

  @NonNull
  public final TextView tvLoginTypePwd;

  @NonNull
  public final TextView tvService;

  /**
   * The parameters come in the same order as the fields, alphabetical by name, and each is stored
   * unchanged. _localFieldCount tells the base class how many observable fields to watch.
   */
  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkService, EditText editLoginCode, EditText editLoginPhone, EditText editPwd,
      EditText editPwdPhone, ImageView ivBack, ImageView ivLoginQq, ImageView ivLoginWx,
      LinearLayout layoutLoginTypeOther, LinearLayout layoutService, LinearLayout layoutTypeBind,
      LinearLayout layoutTypeCode, LinearLayout layoutTypePwd, LinearLayout layoutTypeSwitch,
      TextView tvLogin, TextView tvLoginGetCode, TextView tvLoginTypeCode, TextView tvLoginTypePwd,
      TextView tvService) {
    // The base constructor runs first, so the base class is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkService = checkService;
    this.editLoginCode = editLoginCode;
    this.editLoginPhone = editLoginPhone;
    this.editPwd = editPwd;
    this.editPwdPhone = editPwdPhone;
    this.ivBack = ivBack;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWx = ivLoginWx;
    this.layoutLoginTypeOther = layoutLoginTypeOther;
    this.layoutService = layoutService;
    this.layoutTypeBind = layoutTypeBind;
    this.layoutTypeCode = layoutTypeCode;
    this.layoutTypePwd = layoutTypePwd;
    this.layoutTypeSwitch = layoutTypeSwitch;
    this.tvLogin = tvLogin;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvLoginTypeCode = tvLoginTypeCode;
    this.tvLoginTypePwd = tvLoginTypePwd;
    this.tvService = tvService;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component. The four-argument form inflates under root and attaches only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is typed as this class through the generic inflateInternal, keyed by the layout
    // id.
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent via the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is detached and gets no layout parameters from a container.
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  /**
   * Wraps an already inflated root of activity_login_phone, with the default component.
   */
  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base bind for this layout id.
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}

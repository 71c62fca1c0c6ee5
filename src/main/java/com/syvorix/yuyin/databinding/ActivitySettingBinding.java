/*
 * Abstract binding for the activity_setting layout. It exposes thirteen of its views as public
 * final fields: eight LinearLayout rows, progressCache and tvCache, switchFloatLongClick, the
 * Toolbar and tvLogout. The constructor sets them once and they are never reassigned. No variables
 * are declared, so callers only read the fields. The inflate overloads without a component add
 * DataBindingUtil's default and forward to the deprecated ones, which call inflateInternal with
 * R.layout.activity_setting. The bind overloads wrap a view that already holds that layout.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutAboutDevice;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutCache;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutPermission;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final ProgressBar progressCache;

  @NonNull
  public final SwitchCompat switchFloatLongClick;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLogout;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAbout, LinearLayout layoutAboutDevice, LinearLayout layoutAccount,
      LinearLayout layoutCache, LinearLayout layoutFeedback, LinearLayout layoutPermission,
      LinearLayout layoutPrivacy, LinearLayout layoutUserInfo, ProgressBar progressCache,
      SwitchCompat switchFloatLongClick, Toolbar toolbar, TextView tvCache, TextView tvLogout) {
    // The constructor takes the views in alphabetical field order, and a subclass must pass them
    // in exactly this sequence. Swapping two LinearLayout arguments would still compile but would
    // bind the wrong row.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAbout = layoutAbout;
    this.layoutAboutDevice = layoutAboutDevice;
    this.layoutAccount = layoutAccount;
    this.layoutCache = layoutCache;
    this.layoutFeedback = layoutFeedback;
    this.layoutPermission = layoutPermission;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutUserInfo = layoutUserInfo;
    this.progressCache = progressCache;
    this.switchFloatLongClick = switchFloatLongClick;
    this.toolbar = toolbar;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // lends its layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the result has no layout params until the caller attaches it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

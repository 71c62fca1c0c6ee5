/*
 * Exposes the six views of activity_voice_backup, including a PageRefreshLayout, as final fields,
 * and offers static inflate and bind entry points for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_voice_backup. Each bind overload ends in
 * the library's bind with the same id. The forms that take a component are deprecated; the others
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.syvorix.yuyin.R;

public abstract class ActivityVoiceBackupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCloudInstruction;

  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvQuotaTitle;

  @NonNull
  public final TextView tvQuotaValue;

  /**
   * The parameters are in alphabetical field order, so a subclass must pass each view in its
   * matching position.
   */
  public ActivityVoiceBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCloudInstruction, PageRefreshLayout layoutRefresh,
      RecyclerView rvContent, Toolbar toolbar, TextView tvQuotaTitle, TextView tvQuotaValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCloudInstruction = layoutCloudInstruction;
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvQuotaTitle = tvQuotaTitle;
    this.tvQuotaValue = tvQuotaValue;
  }

  @NonNull
  public static ActivityVoiceBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves the inflated hierarchy detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_backup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the hierarchy stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_backup, null, false, component);
  }

  public static ActivityVoiceBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of activity_voice_backup.
    return (ActivityVoiceBackupBinding)bind(component, view, R.layout.activity_voice_backup);
  }
}

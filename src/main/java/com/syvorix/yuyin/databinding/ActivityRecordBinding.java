/*
 * Declares the recording screen binding: a toolbar, a save-path row, a text view for the save
 * group name and a VoiceRecorderView, all as public final fields a subclass fills in. The inflate
 * overloads load R.layout.activity_record through ViewDataBinding.inflateInternal. bind wraps a
 * view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.widget.VoiceRecorderView;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSavePath;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSaveGroupName;

  @NonNull
  public final VoiceRecorderView viewRecorder;

  /**
   * Views arrive in alphabetical field order, layoutSavePath first, and are stored as given.
   * _localFieldCount passes through to ViewDataBinding.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSavePath, Toolbar toolbar, TextView tvSaveGroupName,
      VoiceRecorderView viewRecorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSavePath = layoutSavePath;
    this.toolbar = toolbar;
    this.tvSaveGroupName = tvSaveGroupName;
    this.viewRecorder = viewRecorder;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root. False takes only layout parameters from root.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root for the caller to attach.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_record.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}

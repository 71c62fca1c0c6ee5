/*
 * Exposes a FragmentContainerView, a path list and a toolbar from activity_voice_import as final
 * fields, and provides static inflate and bind methods for that layout. Inflate overloads lead
 * into ViewDataBinding.inflateInternal and bind overloads into the library's bind, each with
 * R.layout.activity_voice_import. When no component is given, the component defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvorix.yuyin.R;

public abstract class ActivityVoiceImportBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvFileList;

  @NonNull
  public final RecyclerView rvFilePath;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters follow the field names alphabetically: fcvFileList, rvFilePath, toolbar.
   */
  public ActivityVoiceImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvFileList, RecyclerView rvFilePath, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvFileList = fcvFileList;
    this.rvFilePath = rvFilePath;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVoiceImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves the hierarchy detached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_import, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_import, null, false, component);
  }

  public static ActivityVoiceImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceImportBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_voice_import for the cast to hold.
    return (ActivityVoiceImportBinding)bind(component, view, R.layout.activity_voice_import);
  }
}

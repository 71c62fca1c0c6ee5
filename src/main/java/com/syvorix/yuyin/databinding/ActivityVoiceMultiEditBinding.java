/*
 * Abstract binding for the activity_voice_multi_edit layout that exposes nine of its views as
 * public final fields and offers static factories to inflate or bind that layout. The factories
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads pass R.layout.activity_voice_multi_edit to
 * ViewDataBinding's bind or inflateInternal and cast the returned binding to this type. A concrete
 * subclass supplies the views through the constructor, so callers reach the layout only through
 * these fields after a factory returns.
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

import com.syvorix.yuyin.R;

public abstract class ActivityVoiceMultiEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMultiDelete;

  @NonNull
  public final TextView tvMultiExport;

  @NonNull
  public final TextView tvMultiRemove;

  @NonNull
  public final TextView tvMultiSelect;

  @NonNull
  public final TextView tvSaveGroupName;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass has to pass each
   * view in the matching position; _localFieldCount goes to the base class unchanged.
   */
  public ActivityVoiceMultiEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutGroup, LinearLayout layoutMenu, RecyclerView rvContent, Toolbar toolbar,
      TextView tvMultiDelete, TextView tvMultiExport, TextView tvMultiRemove,
      TextView tvMultiSelect, TextView tvSaveGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGroup = layoutGroup;
    this.layoutMenu = layoutMenu;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvMultiDelete = tvMultiDelete;
    this.tvMultiExport = tvMultiExport;
    this.tvMultiRemove = tvMultiRemove;
    this.tvMultiSelect = tvMultiSelect;
    this.tvSaveGroupName = tvSaveGroupName;
  }

  @NonNull
  public static ActivityVoiceMultiEditBinding bind(@NonNull View view) {
    // Uses the default component so callers need not pass one; the deprecated overload below does
    // the lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceMultiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceMultiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the deprecated overload passes null and false, so no parent
    // layout params are applied and the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceMultiEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceMultiEditBinding)bind(component, view, R.layout.activity_voice_multi_edit);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceMultiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVoiceMultiEditBinding)inflateInternal(inflater, R.layout.activity_voice_multi_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceMultiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVoiceMultiEditBinding)inflateInternal(inflater, R.layout.activity_voice_multi_edit, null, false, component);
  }
}

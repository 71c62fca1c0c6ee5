/*
 * Typed view holder for the activity_about layout. The constructor receives nine views that have
 * already been found, and every static inflate and bind factory routes to ViewDataBinding with
 * R.layout.activity_about. When no component is given, the factories fill in the default binding
 * component. All fields are final and set once, so a binding always refers to the views of the
 * single layout instance it was made from.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvorix.yuyin.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAboutUpdate;

  @NonNull
  public final RoundedImageView ivAboutLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAboutCopyright;

  @NonNull
  public final TextView tvAboutDesc;

  @NonNull
  public final TextView tvAboutName;

  @NonNull
  public final TextView tvAboutRecord;

  @NonNull
  public final TextView tvAboutService;

  @NonNull
  public final TextView tvAboutVersion;

  /**
   * The subclass passes the views in the order of this parameter list. _localFieldCount is the
   * number of observed fields, which ActivityAboutBindingImpl passes as 0.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAboutUpdate, RoundedImageView ivAboutLogo, Toolbar toolbar,
      TextView tvAboutCopyright, TextView tvAboutDesc, TextView tvAboutName,
      TextView tvAboutRecord, TextView tvAboutService, TextView tvAboutVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAboutUpdate = btnAboutUpdate;
    this.ivAboutLogo = ivAboutLogo;
    this.toolbar = toolbar;
    this.tvAboutCopyright = tvAboutCopyright;
    this.tvAboutDesc = tvAboutDesc;
    this.tvAboutName = tvAboutName;
    this.tvAboutRecord = tvAboutRecord;
    this.tvAboutService = tvAboutService;
    this.tvAboutVersion = tvAboutVersion;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAboutBinding)ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * root and attachToRoot are passed straight through. With attachToRoot false, a non-null root
   * only supplies layout parameters for the top view.
   */
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutBinding)ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Binds to a view that has already been inflated instead of inflating a new one, using the
   * default component.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.activity_about lets ViewDataBinding pick the binding for this layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}

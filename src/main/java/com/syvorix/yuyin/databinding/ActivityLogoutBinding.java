/*
 * Declares the logout screen's binding contract: five views held as public final fields, which a
 * concrete subclass fills in through the protected constructor. Static factories either inflate
 * R.layout.activity_logout or wrap a view already inflated from it. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or the inherited bind helper with this layout id.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

public abstract class ActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editLogoutCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLogoutGetCode;

  @NonNull
  public final TextView tvLogoutPhone;

  /**
   * Views arrive in alphabetical field order and are stored unchanged. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editLogoutCode, Toolbar toolbar, TextView tvLogout, TextView tvLogoutGetCode,
      TextView tvLogoutPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLogoutCode = editLogoutCode;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
    this.tvLogoutGetCode = tvLogoutGetCode;
    this.tvLogoutPhone = tvLogoutPhone;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
  }

  public static ActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_logout, because the helper looks up
    // the binding for that layout id.
    return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
  }
}

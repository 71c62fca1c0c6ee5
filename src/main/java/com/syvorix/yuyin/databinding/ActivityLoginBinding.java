/*
 * Exposes the three login buttons and the service text view of the activity_login layout. Static
 * factories inflate that layout or bind an existing view. The plain overloads add
 * DataBindingUtil's default component and pass through to inflateInternal or bind with
 * R.layout.activity_login. All four view fields are final and are assigned only in the
 * constructor.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccountLogin;

  @NonNull
  public final Button btnOneKeyLogin;

  @NonNull
  public final Button btnSocialLogin;

  @NonNull
  public final TextView tvService;

  /**
   * The parameters arrive in this order, already cast by the subclass. The subclass maps account
   * login to slot 2 and one-key login to slot 1.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccountLogin, Button btnOneKeyLogin, Button btnSocialLogin, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccountLogin = btnAccountLogin;
    this.btnOneKeyLogin = btnOneKeyLogin;
    this.btnSocialLogin = btnSocialLogin;
    this.tvService = tvService;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. Attachment to root follows attachToRoot in the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id and the cast type must agree, or the returned binding is of the wrong class.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached by routing to the overload that passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base bind for this layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

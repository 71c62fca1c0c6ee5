/*
 * Exposes the invite screen's button, ad container, toolbar and invite-code text view from the
 * activity_invite layout. Static factories inflate the layout or wrap an existing view, and all of
 * them route into inflateInternal or bind with R.layout.activity_invite. The plain overloads add
 * DataBindingUtil's default component. The four fields are final and are assigned only in the
 * constructor.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInviteUser;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInviteCode;

  /**
   * The arguments arrive already cast by the subclass, in the same order as the parameters.
   * _localFieldCount is the number of observable fields the base class sets up to watch.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInviteUser, FrameLayout layoutAd, Toolbar toolbar, TextView tvInviteCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteUser = btnInviteUser;
    this.layoutAd = layoutAd;
    this.toolbar = toolbar;
    this.tvInviteCode = tvInviteCode;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. The four-argument form does the inflation and honors
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by routing to the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is left detached, with no layout parameters from a parent.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  /**
   * Use this when the view is already inflated. It must be the root of activity_invite.
   */
  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns for this layout id.
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}

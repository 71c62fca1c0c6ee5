/*
 * Holds the views of the item_user layout (an avatar image, a ConstraintLayout and a name text
 * view) plus the UserBean bound in mM. The inflate overloads create the layout via
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. Each overload without
 * a component forwards DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setM to store the bean, watch it for changes and schedule a refresh.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.user.UserData;

public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final TextView tvUserName;

  /**
   * User bound by setM; null until the first call.
   */
  @Bindable
  protected UserData.UserBean mM;

  /**
   * The subclass looks up the views and passes them in, together with the number of observable
   * fields it registers.
   */
  public ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserAvatar, ConstraintLayout layoutUser, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.layoutUser = layoutUser;
    this.tvUserName = tvUserName;
  }

  public abstract void setM(@Nullable UserData.UserBean m);

  @Nullable
  public UserData.UserBean getM() {
    return mM;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_user rather than inflating a new one.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}

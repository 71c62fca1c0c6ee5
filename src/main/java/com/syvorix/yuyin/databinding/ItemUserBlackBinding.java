/*
 * Holds the views of the item_user_black layout (an attest icon, a rounded avatar, a root
 * RelativeLayout, a name row LinearLayout, and name and signature text views) plus the UserBean in
 * mM. The inflate overloads build the layout via ViewDataBinding.inflateInternal, and bind wraps
 * an inflated view. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * on. setM is left to the concrete subclass, which stores the bean and schedules the refresh.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.user.UserData;

public abstract class ItemUserBlackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserAttest;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutUserName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSign;

  /**
   * User last given to setM; null before the first call.
   */
  @Bindable
  protected UserData.UserBean mM;

  /**
   * The parameter order must match the subclass's call, which passes views from its binding array
   * in this order.
   */
  public ItemUserBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserAttest, RoundedImageView ivUserAvatar, RelativeLayout layoutRoot,
      LinearLayout layoutUserName, TextView tvUserName, TextView tvUserSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAttest = ivUserAttest;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutRoot = layoutRoot;
    this.layoutUserName = layoutUserName;
    this.tvUserName = tvUserName;
    this.tvUserSign = tvUserSign;
  }

  public abstract void setM(@Nullable UserData.UserBean m);

  @Nullable
  public UserData.UserBean getM() {
    return mM;
  }

  @NonNull
  public static ItemUserBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, only layout parameters are
    // taken from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserBlackBinding>inflateInternal(inflater, R.layout.item_user_black, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply and nothing is attached.
    return ViewDataBinding.<ItemUserBlackBinding>inflateInternal(inflater, R.layout.item_user_black, null, false, component);
  }

  public static ItemUserBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_user_black.
    return (ItemUserBlackBinding)bind(component, view, R.layout.item_user_black);
  }
}

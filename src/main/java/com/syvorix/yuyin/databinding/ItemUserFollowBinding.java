/*
 * Holds the views of the item_user_follow layout (attest and avatar images, a root RelativeLayout,
 * a name row LinearLayout, and follow, name and signature text views) plus the UserBean in mM. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps an
 * inflated view. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * on. A concrete subclass implements setM to store and observe the bean and schedule the refresh.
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

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.user.UserData;

public abstract class ItemUserFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserAttest;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutUserName;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSign;

  /**
   * User last given to setM; null before the first call, and getM returns this same reference.
   */
  @Bindable
  protected UserData.UserBean mM;

  /**
   * The subclass passes views from its binding array in exactly this parameter order, so the two
   * must stay aligned.
   */
  public ItemUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserAttest, ImageView ivUserAvatar, RelativeLayout layoutRoot,
      LinearLayout layoutUserName, TextView tvUserFollow, TextView tvUserName, TextView tvUserSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAttest = ivUserAttest;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutRoot = layoutRoot;
    this.layoutUserName = layoutUserName;
    this.tvUserFollow = tvUserFollow;
    this.tvUserName = tvUserName;
    this.tvUserSign = tvUserSign;
  }

  public abstract void setM(@Nullable UserData.UserBean m);

  @Nullable
  public UserData.UserBean getM() {
    return mM;
  }

  @NonNull
  public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserFollowBinding>inflateInternal(inflater, R.layout.item_user_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<ItemUserFollowBinding>inflateInternal(inflater, R.layout.item_user_follow, null, false, component);
  }

  public static ItemUserFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_user_follow.
    return (ItemUserFollowBinding)bind(component, view, R.layout.item_user_follow);
  }
}

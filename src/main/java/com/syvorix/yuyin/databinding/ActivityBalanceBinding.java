/*
 * Typed view holder for the activity_balance layout, with fifteen final references. These run from
 * the two balance images and amount labels to the invite and sign-in labels and a plain
 * bottom-line View. Construction only copies the given views into fields. Inflating and binding go
 * through ViewDataBinding with R.layout.activity_balance, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.syvorix.yuyin.R;

public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBalanceCoin;

  @NonNull
  public final ImageView ivBalanceGold;

  @NonNull
  public final LinearLayout layoutBalanceDetail;

  @NonNull
  public final LinearLayout layoutBalanceShop;

  /**
   * Typed as LinearLayoutCompat, unlike the two LinearLayout fields, so callers need that type
   * when assigning it.
   */
  @NonNull
  public final LinearLayoutCompat layoutGold;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalanceCoin;

  @NonNull
  public final TextView tvBalanceGold;

  @NonNull
  public final TextView tvBalanceServer;

  @NonNull
  public final TextView tvBalanceTopUp;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteNow;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInNow;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * The subclass must pass the fifteen views in exactly this order. Swapping two views of the same
   * type, such as tvInvite and tvInviteNow, still compiles but binds the wrong labels.
   */
  public ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBalanceCoin, ImageView ivBalanceGold, LinearLayout layoutBalanceDetail,
      LinearLayout layoutBalanceShop, LinearLayoutCompat layoutGold, Toolbar toolbar,
      TextView tvBalanceCoin, TextView tvBalanceGold, TextView tvBalanceServer,
      TextView tvBalanceTopUp, TextView tvInvite, TextView tvInviteNow, TextView tvSignIn,
      TextView tvSignInNow, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBalanceCoin = ivBalanceCoin;
    this.ivBalanceGold = ivBalanceGold;
    this.layoutBalanceDetail = layoutBalanceDetail;
    this.layoutBalanceShop = layoutBalanceShop;
    this.layoutGold = layoutGold;
    this.toolbar = toolbar;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceGold = tvBalanceGold;
    this.tvBalanceServer = tvBalanceServer;
    this.tvBalanceTopUp = tvBalanceTopUp;
    this.tvInvite = tvInvite;
    this.tvInviteNow = tvInviteNow;
    this.tvSignIn = tvSignIn;
    this.tvSignInNow = tvSignInNow;
    this.viewBottomLine = viewBottomLine;
  }

  /**
   * Inflates detached with no parent, so the caller must attach the returned root.
   */
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the null root and false attach match the one-argument
   * overload.
   */
  @Deprecated
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBalanceBinding)ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, null, false, component);
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the top view.
    return (ActivityBalanceBinding)ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, component);
  }

  /**
   * Binds an existing view hierarchy using the default component instead of inflating.
   */
  public static ActivityBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout's binding the view belongs to.
    return (ActivityBalanceBinding)bind(component, view, R.layout.activity_balance);
  }
}

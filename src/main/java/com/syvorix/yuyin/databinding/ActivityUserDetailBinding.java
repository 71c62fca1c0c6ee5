/*
 * Abstract binding for the activity_user_detail layout. It exposes twenty-seven views as public
 * final fields, among them an AppBarLayout, a CollapsingToolbarLayout, a TabLayout and a
 * ViewPager2. It also holds two bindable values: mM of type UserData.UserBean and mV of type
 * UserDetailActivity. The constructor sets the view fields once. The values are read through getM
 * and getV and written only through the abstract setM and setV, so the concrete subclass decides
 * how a new value reaches the views. The inflate overloads fill in DataBindingUtil's default
 * component and call inflateInternal with R.layout.activity_user_detail, and bind wraps a view
 * already holding that layout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.user.UserData;
import com.syvorix.yuyin.module.user.detail.UserDetailActivity;

public abstract class ActivityUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageView ivUserAttest;

  /**
   * ivUserAvatar is a RoundedImageView, not a plain ImageView like the other image fields.
   */
  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final CollapsingToolbarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutUserAttest;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAttest;

  @NonNull
  public final TextView tvUserFans;

  @NonNull
  public final TextView tvUserFansTxt;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final TextView tvUserFollowTxt;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserResLike;

  @NonNull
  public final TextView tvUserResLikeTxt;

  @NonNull
  public final TextView tvUserSign;

  /**
   * viewHead is typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewHead;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * It is protected so the concrete subclass can store the value that setM receives. It may be
   * null, as the getter's annotation allows.
   */
  @Bindable
  protected UserData.UserBean mM;

  /**
   * This holds the UserDetailActivity passed to setV, with the same access and null rules as mM.
   */
  @Bindable
  protected UserDetailActivity mV;

  protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView ivCover, ImageView ivCoverBg, ImageView ivUserAttest,
      RoundedImageView ivUserAvatar, ImageView ivUserSex, ImageView ivUserVip,
      LinearLayout layoutHead, CollapsingToolbarLayout layoutToolbar,
      LinearLayout layoutUserAttest, TabLayout tabLayout, Toolbar toolbar, TextView tvFollow,
      TextView tvTitle, TextView tvUserAttest, TextView tvUserFans, TextView tvUserFansTxt,
      TextView tvUserFollow, TextView tvUserFollowTxt, TextView tvUserId, TextView tvUserLevel,
      TextView tvUserName, TextView tvUserResLike, TextView tvUserResLikeTxt, TextView tvUserSign,
      View viewHead, ViewPager2 vpContent) {
    // The twenty-seven views arrive in alphabetical field order. Many share a type, such as the
    // thirteen TextViews and five ImageViews, so a swapped argument still compiles and silently
    // binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.ivUserAttest = ivUserAttest;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserSex = ivUserSex;
    this.ivUserVip = ivUserVip;
    this.layoutHead = layoutHead;
    this.layoutToolbar = layoutToolbar;
    this.layoutUserAttest = layoutUserAttest;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
    this.tvUserAttest = tvUserAttest;
    this.tvUserFans = tvUserFans;
    this.tvUserFansTxt = tvUserFansTxt;
    this.tvUserFollow = tvUserFollow;
    this.tvUserFollowTxt = tvUserFollowTxt;
    this.tvUserId = tvUserId;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvUserResLike = tvUserResLike;
    this.tvUserResLikeTxt = tvUserResLikeTxt;
    this.tvUserSign = tvUserSign;
    this.viewHead = viewHead;
    this.vpContent = vpContent;
  }

  /**
   * This is abstract: the subclass for this layout stores the value and arranges any refresh.
   * Passing null is allowed.
   */
  public abstract void setM(@Nullable UserData.UserBean M);

  @Nullable
  public UserData.UserBean getM() {
    // Returns mM directly, with no copy or lookup.
    return mM;
  }

  /**
   * Same contract as setM, but for a UserDetailActivity. The abstract method leaves its use to the
   * subclass.
   */
  public abstract void setV(@Nullable UserDetailActivity V);

  @Nullable
  public UserDetailActivity getV() {
    // Returns mV as it stands, possibly null.
    return mV;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This adds the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the root, for example as
    // activity content.
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
  }

  public static ActivityUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_user_detail layout.
    return (ActivityUserDetailBinding)bind(component, view, R.layout.activity_user_detail);
  }
}

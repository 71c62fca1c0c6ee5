/*
 * Gives typed access to the views of the fragment_mine layout. It creates bindings by inflating
 * that layout or by wrapping a tree already inflated from it. The fields cover image views, many
 * LinearLayouts, a ConstraintLayout, a PageRefreshLayout, two Toolbars, TextViews, plain Views and
 * the app's own ObservableScrollView; each is public, final and set only by the constructor.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which hand R.layout.fragment_mine to ViewDataBinding.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.widget.ObservableScrollView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * ivCustomIcon, ivRight, ivUser and ivUserAvatar are RoundedImageView, while ivDownloadTip,
   * ivUserAttest and ivUserVip are plain ImageView. Rounding-specific setters therefore exist only
   * on the first four.
   */
  @NonNull
  public final RoundedImageView ivCustomIcon;

  @NonNull
  public final ImageView ivDownloadTip;

  @NonNull
  public final RoundedImageView ivRight;

  @NonNull
  public final RoundedImageView ivUser;

  @NonNull
  public final ImageView ivUserAttest;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserVip;

  /**
   * layoutAd is a FrameLayout, unlike the LinearLayout fields around it, so children added to it
   * from code take FrameLayout layout parameters.
   */
  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout layoutAdmin;

  @NonNull
  public final LinearLayout layoutClearWx;

  @NonNull
  public final LinearLayout layoutConversion;

  @NonNull
  public final LinearLayout layoutCustomIcon;

  @NonNull
  public final LinearLayout layoutCut;

  @NonNull
  public final LinearLayout layoutDelayTime;

  @NonNull
  public final LinearLayout layoutExtract;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutMineLogin;

  @NonNull
  public final LinearLayout layoutMineUser;

  @NonNull
  public final LinearLayout layoutPendant;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final LinearLayout layoutQqConfig;

  @NonNull
  public final LinearLayout layoutRecord;

  /**
   * layoutRefresh is a PageRefreshLayout. Among the layout fields, only it, layoutAd and
   * layoutUserInfo are not LinearLayouts.
   */
  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutTask;

  @NonNull
  public final LinearLayout layoutUserActivity;

  @NonNull
  public final LinearLayout layoutUserFans;

  @NonNull
  public final LinearLayout layoutUserFollow;

  /**
   * layoutUserInfo is the only ConstraintLayout field. Children added to it from code need
   * constraints to be positioned.
   */
  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final LinearLayout layoutUserManage;

  @NonNull
  public final LinearLayout layoutUserService;

  @NonNull
  public final LinearLayout layoutUserVoice;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final LinearLayout layoutVoiceAudit;

  @NonNull
  public final LinearLayout layoutVoiceDownload;

  @NonNull
  public final LinearLayout layoutVoiceTag;

  /**
   * toolbar and toolbarEmpty share the Toolbar type, so swapping them in the constructor call
   * would compile and silently wire the wrong bar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarEmpty;

  /**
   * Each tv field is an independent TextView reference. Several share a suffix with a layout
   * field, such as tvClearWx and layoutClearWx, but nothing here ties the two together.
   */
  @NonNull
  public final TextView tvClearWx;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvMineLogin;

  @NonNull
  public final TextView tvQqConfig;

  @NonNull
  public final TextView tvUserActivity;

  @NonNull
  public final TextView tvUserFans;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserVoice;

  /**
   * viewBgGradient and viewHeadBg are typed as plain View, so only View methods, such as
   * background and alpha setters, apply without a cast.
   */
  @NonNull
  public final View viewBgGradient;

  @NonNull
  public final View viewHeadBg;

  /**
   * viewScroll is typed as ObservableScrollView, the app's own class in com.syvorix.yuyin.widget,
   * so the view passed for it must be of that class.
   */
  @NonNull
  public final ObservableScrollView viewScroll;

  /**
   * Parameters run in alphabetical order of field names, not layout order, and many share a type
   * (LinearLayout, TextView, Toolbar). A caller that misplaces two same-typed views compiles
   * cleanly but leaves fields pointing at the wrong views. For example, passing tvUserFans where
   * tvUserFollow belongs makes later updates through tvUserFollow change the other view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivCustomIcon, ImageView ivDownloadTip, RoundedImageView ivRight,
      RoundedImageView ivUser, ImageView ivUserAttest, RoundedImageView ivUserAvatar,
      ImageView ivUserVip, FrameLayout layoutAd, LinearLayout layoutAdmin,
      LinearLayout layoutClearWx, LinearLayout layoutConversion, LinearLayout layoutCustomIcon,
      LinearLayout layoutCut, LinearLayout layoutDelayTime, LinearLayout layoutExtract,
      LinearLayout layoutGroup, LinearLayout layoutHelp, LinearLayout layoutHistory,
      LinearLayout layoutInvite, LinearLayout layoutMineLogin, LinearLayout layoutMineUser,
      LinearLayout layoutPendant, LinearLayout layoutPoint, LinearLayout layoutQqConfig,
      LinearLayout layoutRecord, PageRefreshLayout layoutRefresh, LinearLayout layoutSetting,
      LinearLayout layoutTask, LinearLayout layoutUserActivity, LinearLayout layoutUserFans,
      LinearLayout layoutUserFollow, ConstraintLayout layoutUserInfo,
      LinearLayout layoutUserManage, LinearLayout layoutUserService, LinearLayout layoutUserVoice,
      LinearLayout layoutVip, LinearLayout layoutVoiceAudit, LinearLayout layoutVoiceDownload,
      LinearLayout layoutVoiceTag, Toolbar toolbar, Toolbar toolbarEmpty, TextView tvClearWx,
      TextView tvDelayTime, TextView tvDownloadCount, TextView tvMineLogin, TextView tvQqConfig,
      TextView tvUserActivity, TextView tvUserFans, TextView tvUserFollow, TextView tvUserId,
      TextView tvUserLevel, TextView tvUserName, TextView tvUserVoice, View viewBgGradient,
      View viewHeadBg, ObservableScrollView viewScroll) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomIcon = ivCustomIcon;
    this.ivDownloadTip = ivDownloadTip;
    this.ivRight = ivRight;
    this.ivUser = ivUser;
    this.ivUserAttest = ivUserAttest;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserVip = ivUserVip;
    this.layoutAd = layoutAd;
    this.layoutAdmin = layoutAdmin;
    this.layoutClearWx = layoutClearWx;
    this.layoutConversion = layoutConversion;
    this.layoutCustomIcon = layoutCustomIcon;
    this.layoutCut = layoutCut;
    this.layoutDelayTime = layoutDelayTime;
    this.layoutExtract = layoutExtract;
    this.layoutGroup = layoutGroup;
    this.layoutHelp = layoutHelp;
    this.layoutHistory = layoutHistory;
    this.layoutInvite = layoutInvite;
    this.layoutMineLogin = layoutMineLogin;
    this.layoutMineUser = layoutMineUser;
    this.layoutPendant = layoutPendant;
    this.layoutPoint = layoutPoint;
    this.layoutQqConfig = layoutQqConfig;
    this.layoutRecord = layoutRecord;
    this.layoutRefresh = layoutRefresh;
    this.layoutSetting = layoutSetting;
    this.layoutTask = layoutTask;
    this.layoutUserActivity = layoutUserActivity;
    this.layoutUserFans = layoutUserFans;
    this.layoutUserFollow = layoutUserFollow;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutUserManage = layoutUserManage;
    this.layoutUserService = layoutUserService;
    this.layoutUserVoice = layoutUserVoice;
    this.layoutVip = layoutVip;
    this.layoutVoiceAudit = layoutVoiceAudit;
    this.layoutVoiceDownload = layoutVoiceDownload;
    this.layoutVoiceTag = layoutVoiceTag;
    this.toolbar = toolbar;
    this.toolbarEmpty = toolbarEmpty;
    this.tvClearWx = tvClearWx;
    this.tvDelayTime = tvDelayTime;
    this.tvDownloadCount = tvDownloadCount;
    this.tvMineLogin = tvMineLogin;
    this.tvQqConfig = tvQqConfig;
    this.tvUserActivity = tvUserActivity;
    this.tvUserFans = tvUserFans;
    this.tvUserFollow = tvUserFollow;
    this.tvUserId = tvUserId;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvUserVoice = tvUserVoice;
    this.viewBgGradient = viewBgGradient;
    this.viewHeadBg = viewHeadBg;
    this.viewScroll = viewScroll;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the intended parent as root, even with attachToRoot false, resolves the root's
    // layout_ attributes against that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout parameters until
    // the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout id tells ViewDataBinding which binding to build for the
    // inflated tree.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_mine instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding looked up for this layout id; the view must come from
    // fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}

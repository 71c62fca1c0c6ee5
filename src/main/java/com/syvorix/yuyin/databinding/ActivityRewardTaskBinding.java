/*
 * Exposes the views of the activity_reward_task layout as final fields: five cards, nine container
 * layouts, two recycler lists, a toolbar and twenty text views. Static factories either inflate
 * that layout or attach to a view that already exists. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated forms. Those forms give the
 * fixed layout id to ViewDataBinding, which builds the concrete subclass. The subclass fills every
 * field through the single constructor.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvorix.yuyin.R;

public abstract class ActivityRewardTaskBinding extends ViewDataBinding {
  /**
   * The fields are sorted by name, not by where the views appear on screen; the constructor
   * parameters keep the same order.
   */
  @NonNull
  public final CardView cardBox;

  @NonNull
  public final CardView cardDayTask;

  @NonNull
  public final CardView cardRedGift;

  @NonNull
  public final CardView cardSignIn;

  @NonNull
  public final CardView cardVipAd;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutDownloadCount;

  @NonNull
  public final FrameLayout layoutDownloadIcon;

  @NonNull
  public final FrameLayout layoutLikeIcon;

  @NonNull
  public final FrameLayout layoutShareIcon;

  @NonNull
  public final LinearLayout layoutSignButtons;

  @NonNull
  public final FrameLayout layoutVipIconContainer;

  @NonNull
  public final ConstraintLayout layoutVoiceLike;

  @NonNull
  public final ConstraintLayout layoutVoiceShare;

  /**
   * Two recycler lists share one type, so only their position in the constructor call tells them
   * apart.
   */
  @NonNull
  public final RecyclerView rvBox;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Most labels come in groups that share a name prefix, such as tvVoiceShare with its Reward and
   * Go variants; only the full name identifies each one.
   */
  @NonNull
  public final TextView tvBoxSubtitle;

  @NonNull
  public final TextView tvBoxTitle;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvDownloadCountGo;

  @NonNull
  public final TextView tvDownloadCountReward;

  @NonNull
  public final TextView tvSignDouble;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInSubtitle;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvSignNormal;

  @NonNull
  public final TextView tvVipAd;

  @NonNull
  public final TextView tvVipAdGo;

  @NonNull
  public final TextView tvVipAdReward;

  @NonNull
  public final TextView tvVoiceLike;

  @NonNull
  public final TextView tvVoiceLikeGo;

  @NonNull
  public final TextView tvVoiceLikeReward;

  @NonNull
  public final TextView tvVoiceShare;

  @NonNull
  public final TextView tvVoiceShareGo;

  @NonNull
  public final TextView tvVoiceShareReward;

  /**
   * Parameter order is alphabetical by field name and must match the argument order in the
   * subclass. Swapping two parameters of the same type, such as rvBox and rvSignIn, would still
   * compile but would point each field at the wrong view.
   */
  public ActivityRewardTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBox, CardView cardDayTask, CardView cardRedGift, CardView cardSignIn,
      CardView cardVipAd, FrameLayout layoutAd, ConstraintLayout layoutDownloadCount,
      FrameLayout layoutDownloadIcon, FrameLayout layoutLikeIcon, FrameLayout layoutShareIcon,
      LinearLayout layoutSignButtons, FrameLayout layoutVipIconContainer,
      ConstraintLayout layoutVoiceLike, ConstraintLayout layoutVoiceShare, RecyclerView rvBox,
      RecyclerView rvSignIn, Toolbar toolbar, TextView tvBoxSubtitle, TextView tvBoxTitle,
      TextView tvDayTitle, TextView tvDownloadCount, TextView tvDownloadCountGo,
      TextView tvDownloadCountReward, TextView tvSignDouble, TextView tvSignIn,
      TextView tvSignInSubtitle, TextView tvSignInTitle, TextView tvSignNormal, TextView tvVipAd,
      TextView tvVipAdGo, TextView tvVipAdReward, TextView tvVoiceLike, TextView tvVoiceLikeGo,
      TextView tvVoiceLikeReward, TextView tvVoiceShare, TextView tvVoiceShareGo,
      TextView tvVoiceShareReward) {
    // The local field count is forwarded to ViewDataBinding unchanged; the view references are
    // stored afterwards and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBox = cardBox;
    this.cardDayTask = cardDayTask;
    this.cardRedGift = cardRedGift;
    this.cardSignIn = cardSignIn;
    this.cardVipAd = cardVipAd;
    this.layoutAd = layoutAd;
    this.layoutDownloadCount = layoutDownloadCount;
    this.layoutDownloadIcon = layoutDownloadIcon;
    this.layoutLikeIcon = layoutLikeIcon;
    this.layoutShareIcon = layoutShareIcon;
    this.layoutSignButtons = layoutSignButtons;
    this.layoutVipIconContainer = layoutVipIconContainer;
    this.layoutVoiceLike = layoutVoiceLike;
    this.layoutVoiceShare = layoutVoiceShare;
    this.rvBox = rvBox;
    this.rvSignIn = rvSignIn;
    // The toolbar is the only view of its type, so a type check alone would catch a misplaced
    // argument here, unlike the many TextView fields.
    this.toolbar = toolbar;
    this.tvBoxSubtitle = tvBoxSubtitle;
    this.tvBoxTitle = tvBoxTitle;
    this.tvDayTitle = tvDayTitle;
    this.tvDownloadCount = tvDownloadCount;
    this.tvDownloadCountGo = tvDownloadCountGo;
    this.tvDownloadCountReward = tvDownloadCountReward;
    this.tvSignDouble = tvSignDouble;
    this.tvSignIn = tvSignIn;
    this.tvSignInSubtitle = tvSignInSubtitle;
    this.tvSignInTitle = tvSignInTitle;
    this.tvSignNormal = tvSignNormal;
    this.tvVipAd = tvVipAd;
    this.tvVipAdGo = tvVipAdGo;
    this.tvVipAdReward = tvVipAdReward;
    this.tvVoiceLike = tvVoiceLike;
    this.tvVoiceLikeGo = tvVoiceLikeGo;
    this.tvVoiceLikeReward = tvVoiceLikeReward;
    this.tvVoiceShare = tvVoiceShare;
    this.tvVoiceShareGo = tvVoiceShareGo;
    this.tvVoiceShareReward = tvVoiceShareReward;
  }

  @NonNull
  public static ActivityRewardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Only the default component differs from the deprecated overload; both inflate the same
    // layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, which the caller attaches
    // through getRoot().
    return ViewDataBinding.<ActivityRewardTaskBinding>inflateInternal(inflater, R.layout.activity_reward_task, null, false, component);
  }

  @NonNull
  public static ActivityRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is passed, LayoutInflater uses it for layout parameters and attaches the tree
    // only if attachToRoot is true.
    return ViewDataBinding.<ActivityRewardTaskBinding>inflateInternal(inflater, R.layout.activity_reward_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardTaskBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the result is cast to this abstract
    // type.
    return (ActivityRewardTaskBinding)bind(component, view, R.layout.activity_reward_task);
  }
}

/*
 * Declares the binding type for the item_feed layout: public final references to its views,
 * including the nested binding of the included content layout, plus the FeedBean held in mM.
 * Instances come from the static inflate and bind overloads, which all resolve to ViewDataBinding
 * with the item_feed layout id, and the subclass ItemFeedBindingImpl supplies setM and fills in
 * the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvorix.yuyin.model.feed.FeedData;

public abstract class ItemFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeedTop;

  @NonNull
  public final RoundedImageView ivUserAttest;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final LinearLayout layoutFeedBottomOperate;

  @NonNull
  public final LinearLayout layoutFeedComment;

  @NonNull
  public final LinearLayout layoutFeedForward;

  @NonNull
  public final LinearLayout layoutFeedLike;

  @NonNull
  public final LinearLayout layoutFeedRoot;

  /**
   * Binding of the included item_feed_content layout; ItemFeedBindingImpl hands it the same
   * FeedBean and runs its pending bindings after its own.
   */
  @NonNull
  public final ItemFeedContentBinding layoutIncludeFeedContent;

  @NonNull
  public final TextView tvFeedBrowser;

  @NonNull
  public final TextView tvFeedComment;

  @NonNull
  public final TextView tvFeedForward;

  @NonNull
  public final TextView tvFeedLike;

  @NonNull
  public final TextView tvFeedTime;

  @NonNull
  public final TextView tvFeedUserFollow;

  @NonNull
  public final TextView tvUserName;

  /**
   * ItemFeedBindingImpl assigns this in setM; getM returns it unchanged, so it is null until a
   * bean is set.
   */
  protected FeedData.FeedBean mM;

  public ItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeedTop, RoundedImageView ivUserAttest, RoundedImageView ivUserAvatar,
      LinearLayout layoutFeedBottomOperate, LinearLayout layoutFeedComment,
      LinearLayout layoutFeedForward, LinearLayout layoutFeedLike, LinearLayout layoutFeedRoot,
      ItemFeedContentBinding layoutIncludeFeedContent, TextView tvFeedBrowser,
      TextView tvFeedComment, TextView tvFeedForward, TextView tvFeedLike, TextView tvFeedTime,
      TextView tvFeedUserFollow, TextView tvUserName) {
    // _localFieldCount tells the base class how many observed objects the subclass tracks;
    // ItemFeedBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedTop = ivFeedTop;
    this.ivUserAttest = ivUserAttest;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutFeedBottomOperate = layoutFeedBottomOperate;
    this.layoutFeedComment = layoutFeedComment;
    this.layoutFeedForward = layoutFeedForward;
    this.layoutFeedLike = layoutFeedLike;
    this.layoutFeedRoot = layoutFeedRoot;
    this.layoutIncludeFeedContent = layoutIncludeFeedContent;
    this.tvFeedBrowser = tvFeedBrowser;
    this.tvFeedComment = tvFeedComment;
    this.tvFeedForward = tvFeedForward;
    this.tvFeedLike = tvFeedLike;
    this.tvFeedTime = tvFeedTime;
    this.tvFeedUserFollow = tvFeedUserFollow;
    this.tvUserName = tvUserName;
  }

  /**
   * In ItemFeedBindingImpl this stores the bean, watches it for whole-object changes, marks it
   * dirty and requests a rebind.
   */
  public abstract void setM(@Nullable FeedData.FeedBean m);

  @Nullable
  public FeedData.FeedBean getM() {
    return mM;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root only supplies layout parameters and the new view is left
    // detached.
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_feed, null, false, component);
  }

  public static ItemFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from item_feed, using the given component.
    return (ItemFeedBinding)bind(component, view, com.syvorix.yuyin.R.layout.item_feed);
  }
}

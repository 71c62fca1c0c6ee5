/*
 * Declares the binding type for the item_feed_content layout: public final references to its
 * images, layouts, image lists, text views and a VoiceItemView, plus the FeedBean held in mM.
 * Several views come in pairs, one named with Forward and one without, such as the two image lists
 * and the two content texts, next to location, topic, voice and record groups. ItemFeedBindingImpl
 * embeds it as its included layout and passes it the same FeedBean through setM before running its
 * bindings, and it can also be obtained on its own through the static inflate and bind overloads,
 * which all resolve to the item_feed_content layout id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvorix.yuyin.model.feed.FeedData;
import com.syvorix.yuyin.widget.VoiceItemView;

public abstract class ItemFeedContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivForwardVoiceCover;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivVoiceCover;

  @NonNull
  public final LinearLayout layoutFeedForwardRoot;

  @NonNull
  public final RelativeLayout layoutFeedVoice;

  @NonNull
  public final LinearLayout layoutForwardTopic;

  @NonNull
  public final RelativeLayout layoutForwardVoice;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final LinearLayout layoutTopic;

  /**
   * Only the view references live here; nothing in this type fills these lists.
   */
  @NonNull
  public final RecyclerView rvFeedImage;

  @NonNull
  public final RecyclerView rvForwardImage;

  @NonNull
  public final AppCompatTextView tvFeedContent;

  @NonNull
  public final AppCompatTextView tvForwardContent;

  @NonNull
  public final AppCompatTextView tvForwardName;

  @NonNull
  public final TextView tvForwardVoiceIntroduce;

  @NonNull
  public final TextView tvForwardVoiceName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTopicForwardName;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvVoiceIntroduce;

  @NonNull
  public final TextView tvVoiceName;

  /**
   * Held like the other views, with no setup in this type.
   */
  @NonNull
  public final VoiceItemView viewRecordPlay;

  /**
   * Holds the bean last given to setM by a subclass; getM returns it, null before any bean is set.
   */
  protected FeedData.FeedBean mM;

  public ItemFeedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivForwardVoiceCover, ImageView ivLocation, ImageView ivVoiceCover,
      LinearLayout layoutFeedForwardRoot, RelativeLayout layoutFeedVoice,
      LinearLayout layoutForwardTopic, RelativeLayout layoutForwardVoice,
      LinearLayout layoutLocation, LinearLayout layoutRecord, LinearLayout layoutTopic,
      RecyclerView rvFeedImage, RecyclerView rvForwardImage, AppCompatTextView tvFeedContent,
      AppCompatTextView tvForwardContent, AppCompatTextView tvForwardName,
      TextView tvForwardVoiceIntroduce, TextView tvForwardVoiceName, TextView tvLocation,
      TextView tvTopicForwardName, TextView tvTopicName, TextView tvVoiceIntroduce,
      TextView tvVoiceName, VoiceItemView viewRecordPlay) {
    // _localFieldCount is the number of observed objects the subclass tracks, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForwardVoiceCover = ivForwardVoiceCover;
    this.ivLocation = ivLocation;
    this.ivVoiceCover = ivVoiceCover;
    this.layoutFeedForwardRoot = layoutFeedForwardRoot;
    this.layoutFeedVoice = layoutFeedVoice;
    this.layoutForwardTopic = layoutForwardTopic;
    this.layoutForwardVoice = layoutForwardVoice;
    this.layoutLocation = layoutLocation;
    this.layoutRecord = layoutRecord;
    this.layoutTopic = layoutTopic;
    this.rvFeedImage = rvFeedImage;
    this.rvForwardImage = rvForwardImage;
    this.tvFeedContent = tvFeedContent;
    this.tvForwardContent = tvForwardContent;
    this.tvForwardName = tvForwardName;
    this.tvForwardVoiceIntroduce = tvForwardVoiceIntroduce;
    this.tvForwardVoiceName = tvForwardVoiceName;
    this.tvLocation = tvLocation;
    this.tvTopicForwardName = tvTopicForwardName;
    this.tvTopicName = tvTopicName;
    this.tvVoiceIntroduce = tvVoiceIntroduce;
    this.tvVoiceName = tvVoiceName;
    this.viewRecordPlay = viewRecordPlay;
  }

  /**
   * ItemFeedBindingImpl calls this with its own FeedBean, possibly null, whenever its feed bits
   * are dirty.
   */
  public abstract void setM(@Nullable FeedData.FeedBean m);

  @Nullable
  public FeedData.FeedBean getM() {
    return mM;
  }

  @NonNull
  public static ItemFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing false for attachToRoot leaves the inflated view unattached, with root used only for
    // layout parameters.
    return ViewDataBinding.<ItemFeedContentBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_feed_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemFeedContentBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_feed_content, null, false, component);
  }

  public static ItemFeedContentBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from item_feed_content, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_feed_content.
    return (ItemFeedContentBinding)bind(component, view, com.syvorix.yuyin.R.layout.item_feed_content);
  }
}

/*
 * Declares typed view handles for the activity_feed_publish layout and the static entry points
 * that inflate or bind it. The subclass constructor passes in the views it located, and each is
 * stored in a final field. Among them is a nested ItemFeedContentBinding for the included feed
 * layout. Two bound variables are held: m, a FeedData.FeedBean, and v, the FeedPublishActivity.
 * Their setters are abstract so the subclass can register observation and schedule rebinding,
 * while the getters just return the stored fields. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which go through
 * ViewDataBinding's inflate and bind helpers.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.feed.FeedData;
import com.syvorix.yuyin.module.feed.publish.FeedPublishActivity;
import com.syvorix.yuyin.widget.VoiceItemView;
import com.syvorix.yuyin.widget.VoiceRecorderView;
import com.syvorix.yuyin.widget.atedittext.AtEditText;

public abstract class ActivityFeedPublishBinding extends ViewDataBinding {
  public final CardView cardVoiceCover;

  public final AtEditText editReplyCommit;

  public final ImageView ivFeedTopic;

  public final ImageView ivFeedTopicClose;

  public final ImageView ivPublishOperateAt;

  public final ImageView ivPublishOperateImage;

  public final ImageView ivPublishOperateKeyboard;

  public final ImageView ivPublishOperateRecorder;

  public final ImageView ivPublishOperateTopic;

  public final ImageView ivPublishOperateVoice;

  public final ImageView ivRecordClose;

  public final ImageView ivVoiceCover;

  public final ImageView ivVoiceDelete;

  public final RelativeLayout layoutFeedVoice;

  /**
   * This is the binding of the included item_feed_content layout, not a plain View. The subclass
   * forwards m to it and runs its bindings together with its own.
   */
  public final ItemFeedContentBinding layoutIncludeFeed;

  public final LinearLayout layoutPublishBottomBar;

  public final RelativeLayout layoutRecord;

  public final LinearLayout layoutTopic;

  public final RecyclerView rvImage;

  public final Toolbar toolbar;

  public final TextView tvFeedTopicName;

  public final TextView tvVoiceName;

  public final VoiceItemView viewRecordPlay;

  public final VoiceRecorderView viewRecorder;

  /**
   * Backing field for variable m. Only the subclass setter writes it, so getM returns null until
   * setM is called.
   */
  protected FeedData.FeedBean mM;

  /**
   * Backing field for variable v. The subclass stores it but never reads it while executing
   * bindings.
   */
  protected FeedPublishActivity mV;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. It passes 2, one
   * for the included binding and one for m.
   */
  public ActivityFeedPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardVoiceCover, AtEditText editReplyCommit, ImageView ivFeedTopic,
      ImageView ivFeedTopicClose, ImageView ivPublishOperateAt, ImageView ivPublishOperateImage,
      ImageView ivPublishOperateKeyboard, ImageView ivPublishOperateRecorder,
      ImageView ivPublishOperateTopic, ImageView ivPublishOperateVoice, ImageView ivRecordClose,
      ImageView ivVoiceCover, ImageView ivVoiceDelete, RelativeLayout layoutFeedVoice,
      ItemFeedContentBinding layoutIncludeFeed, LinearLayout layoutPublishBottomBar,
      RelativeLayout layoutRecord, LinearLayout layoutTopic, RecyclerView rvImage, Toolbar toolbar,
      TextView tvFeedTopicName, TextView tvVoiceName, VoiceItemView viewRecordPlay,
      VoiceRecorderView viewRecorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVoiceCover = cardVoiceCover;
    this.editReplyCommit = editReplyCommit;
    this.ivFeedTopic = ivFeedTopic;
    this.ivFeedTopicClose = ivFeedTopicClose;
    this.ivPublishOperateAt = ivPublishOperateAt;
    this.ivPublishOperateImage = ivPublishOperateImage;
    this.ivPublishOperateKeyboard = ivPublishOperateKeyboard;
    this.ivPublishOperateRecorder = ivPublishOperateRecorder;
    this.ivPublishOperateTopic = ivPublishOperateTopic;
    this.ivPublishOperateVoice = ivPublishOperateVoice;
    this.ivRecordClose = ivRecordClose;
    this.ivVoiceCover = ivVoiceCover;
    this.ivVoiceDelete = ivVoiceDelete;
    this.layoutFeedVoice = layoutFeedVoice;
    this.layoutIncludeFeed = layoutIncludeFeed;
    this.layoutPublishBottomBar = layoutPublishBottomBar;
    this.layoutRecord = layoutRecord;
    this.layoutTopic = layoutTopic;
    this.rvImage = rvImage;
    this.toolbar = toolbar;
    this.tvFeedTopicName = tvFeedTopicName;
    this.tvVoiceName = tvVoiceName;
    this.viewRecordPlay = viewRecordPlay;
    this.viewRecorder = viewRecorder;
  }

  /**
   * Abstract so the subclass can register the bean for change callbacks and mark it dirty when
   * storing it.
   */
  public abstract void setM(FeedData.FeedBean feed);

  public FeedData.FeedBean getM() {
    return mM;
  }

  public abstract void setV(FeedPublishActivity activity);

  public FeedPublishActivity getV() {
    return mV;
  }

  public static ActivityFeedPublishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the inflated view comes back detached.
   */
  public static ActivityFeedPublishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedPublishBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedPublishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_feed_publish and returns the binding the data binding runtime
    // creates for it. With attachToRoot false, the root only supplies layout params.
    return ViewDataBinding.<ActivityFeedPublishBinding>inflateInternal(inflater, R.layout.activity_feed_publish, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityFeedPublishBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityFeedPublishBinding>inflateInternal(inflater, R.layout.activity_feed_publish, null, false, component);
  }

  @Deprecated
  public static ActivityFeedPublishBinding bind(View view, Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // activity_feed_publish.
    return (ActivityFeedPublishBinding)bind(component, view, R.layout.activity_feed_publish);
  }
}

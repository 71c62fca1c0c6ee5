/*
 * Declares typed views of the activity_feed_reply layout, two bound variables and the static
 * inflate and bind entry points. The subclass locates the views and passes them to the
 * constructor, including a nested ItemCommentBinding for the included comment layout. m is a
 * CommentData.CommentBean and v the FeedReplyActivity; their setters are abstract and their
 * getters return the stored fields. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.feed.CommentData;
import com.syvorix.yuyin.module.feed.detail.FeedReplyActivity;

public abstract class ActivityFeedReplyBinding extends ViewDataBinding {
  public final LinearLayout layoutContent;

  /**
   * This is the binding of the included item_comment layout. The subclass passes m into it.
   */
  public final ItemCommentBinding layoutIncludeComment;

  public final PageRefreshLayout layoutRefresh;

  public final RecyclerView rvContent;

  public final Toolbar toolbar;

  public final TextView tvFeedDetail;

  /**
   * The comment being shown; it stays null until setM is called.
   */
  protected CommentData.CommentBean mM;

  protected FeedReplyActivity mV;

  /**
   * The subclass passes 2 local fields, one for m and one for the included binding.
   */
  public ActivityFeedReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, ItemCommentBinding layoutIncludeComment,
      PageRefreshLayout layoutRefresh, RecyclerView rvContent, Toolbar toolbar,
      TextView tvFeedDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutIncludeComment = layoutIncludeComment;
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvFeedDetail = tvFeedDetail;
  }

  public abstract void setM(CommentData.CommentBean comment);

  public CommentData.CommentBean getM() {
    return mM;
  }

  public abstract void setV(FeedReplyActivity activity);

  public FeedReplyActivity getV() {
    return mV;
  }

  public static ActivityFeedReplyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedReplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedReplyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedReplyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityFeedReplyBinding>inflateInternal(inflater, R.layout.activity_feed_reply, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityFeedReplyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<ActivityFeedReplyBinding>inflateInternal(inflater, R.layout.activity_feed_reply, null, false, component);
  }

  @Deprecated
  public static ActivityFeedReplyBinding bind(View view, Object component) {
    // The cast assumes the view's layout is activity_feed_reply.
    return (ActivityFeedReplyBinding)bind(component, view, R.layout.activity_feed_reply);
  }
}

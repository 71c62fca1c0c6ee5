/*
 * Declares the binding for the item_feed_content_image layout: it exposes the image button and
 * root frame as fields, holds the bound image bean in mM, and leaves setM to a subclass. The
 * static inflate and bind methods all resolve to that layout through ViewDataBinding, with the
 * short forms passing the default component. Callers inflate or bind first and then call setM.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.feed.FeedData;
import com.syvorix.yuyin.widget.ImageButton;

public abstract class ItemFeedContentImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivFeedImage;

  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * Written by the subclass's setM; getM returns it as is, and it is null before any set.
   */
  protected FeedData.FeedBean.ImageBean mM;

  public ItemFeedContentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivFeedImage, FrameLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedImage = ivFeedImage;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setM(@Nullable FeedData.FeedBean.ImageBean m);

  @Nullable
  public FeedData.FeedBean.ImageBean getM() {
    return mM;
  }

  @NonNull
  public static ItemFeedContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ItemFeedContentImageBinding>inflateInternal(inflater, R.layout.item_feed_content_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is never attached.
    return ViewDataBinding.<ItemFeedContentImageBinding>inflateInternal(inflater, R.layout.item_feed_content_image, null, false, component);
  }

  public static ItemFeedContentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedContentImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated view of this layout instead of inflating a new one.
    return (ItemFeedContentImageBinding)bind(component, view, R.layout.item_feed_content_image);
  }
}

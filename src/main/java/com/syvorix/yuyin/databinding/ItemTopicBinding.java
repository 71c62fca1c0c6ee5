/*
 * Holds the views of the item_topic layout (a cover image, a root LinearLayout, and name and
 * description text views) plus the TopicBean currently bound in mM. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and bind wraps a view that was already
 * inflated. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it. A concrete subclass supplies setM, which stores the bean and
 * schedules the views to be refreshed from it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.feed.TopicData;

public abstract class ItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopicCover;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvTopicDesc;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Bean last passed to setM; it is null until then, and getM hands back this same reference.
   */
  @Bindable
  protected TopicData.TopicBean mM;

  /**
   * The subclass looks up the views and passes them in; _localFieldCount tells the base class how
   * many observable fields it may register.
   */
  public ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopicCover, LinearLayout layoutRoot, TextView tvTopicDesc,
      TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopicCover = ivTopicCover;
    this.layoutRoot = layoutRoot;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicName = tvTopicName;
  }

  public abstract void setM(@Nullable TopicData.TopicBean m);

  @Nullable
  public TopicData.TopicBean getM() {
    return mM;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
  }

  public static ItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopicBinding)bind(component, view, R.layout.item_topic);
  }
}

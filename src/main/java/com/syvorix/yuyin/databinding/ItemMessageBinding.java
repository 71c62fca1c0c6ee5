/*
 * Gives typed access to the eleven views of the item_message layout, built on the Android data
 * binding library, and holds one message bean in mM. The static inflate and bind factories pass
 * R.layout.item_message to ViewDataBinding helpers, and the shorter forms fill in the default
 * binding component. ItemMessageBindingImpl extends this class, assigns the view fields from the
 * mapped view array and implements setM. Callers obtain an instance from a factory and then give
 * it a bean before the row shows data.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.message.MessageListData;

/**
 * @see com.syvorix.yuyin.databinding.ItemMessageBindingImpl
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  public final RoundedImageView ivMessageUser;

  public final RoundedImageView ivMessageUser1;

  public final RoundedImageView ivMessageUser2;

  public final ImageView ivUserAttest;

  public final RelativeLayout layoutMessageUser;

  public final ConstraintLayout layoutRoot;

  public final TextView tvMessageContent;

  public final TextView tvMessageRawContent;

  public final TextView tvMessageTime;

  public final TextView tvMessageTitle;

  public final TextView tvMessageUser;

  /**
   * Message bean last passed to setM, or null before the first call; getM returns it unchanged.
   */
  protected MessageListData.MessageBean mM;

  /**
   * _localFieldCount sets how many observed objects the base class tracks, and the subclass passes
   * 2: one for the message and one for its user. Each view is stored once here and never
   * reassigned.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivMessageUser, RoundedImageView ivMessageUser1,
      RoundedImageView ivMessageUser2, ImageView ivUserAttest, RelativeLayout layoutMessageUser,
      ConstraintLayout layoutRoot, TextView tvMessageContent, TextView tvMessageRawContent,
      TextView tvMessageTime, TextView tvMessageTitle, TextView tvMessageUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageUser = ivMessageUser;
    this.ivMessageUser1 = ivMessageUser1;
    this.ivMessageUser2 = ivMessageUser2;
    this.ivUserAttest = ivUserAttest;
    this.layoutMessageUser = layoutMessageUser;
    this.layoutRoot = layoutRoot;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageRawContent = tvMessageRawContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageUser = tvMessageUser;
  }

  /**
   * The implementation stores the bean in mM, watches it for changes and schedules a rebind of the
   * views.
   */
  public abstract void setM(@Nullable MessageListData.MessageBean m);

  @Nullable
  public MessageListData.MessageBean getM() {
    return mM;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters; when it is true, the inflated view is added to root.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_message through ViewDataBinding.inflateInternal, with the given parent
   * and binding component.
   */
  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters until it
   * is added to a parent.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_message, using the default binding component.
   */
  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view for the R.layout.item_message id and casts the result to this type.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}

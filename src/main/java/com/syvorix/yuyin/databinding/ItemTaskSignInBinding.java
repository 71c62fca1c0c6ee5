/*
 * Exposes the nine views of the item_task_sign_in layout and the TaskData.TaskBean for one sign-in
 * day. Those views are three images, two containers and four text views. The inflate overloads
 * create the tree through ViewDataBinding.inflateInternal with R.layout.item_task_sign_in, and
 * bind wraps a tree that already exists. The subclass supplies setM and derives every view's text,
 * colour and visibility from the bean.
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
import com.syvorix.yuyin.model.apk.TaskData;

public abstract class ItemTaskSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSignCoin;

  @NonNull
  public final ImageView ivSignSuccess;

  @NonNull
  public final ImageView ivSundayGift;

  @NonNull
  public final LinearLayout layoutSundayContainer;

  @NonNull
  public final LinearLayout layoutTaskSignIn;

  @NonNull
  public final TextView tvResignText;

  @NonNull
  public final TextView tvSignRewardCount;

  @NonNull
  public final TextView tvSignWeek;

  @NonNull
  public final TextView tvSundayExtra;

  /**
   * The subclass's setM writes this field, registers the bean for change notifications and
   * schedules the rebind; a direct assignment does none of these.
   */
  @Bindable
  protected TaskData.TaskBean mM;

  /**
   * The subclass passes views by their mapBindings slot in exactly this parameter order. Adding,
   * removing or reordering a parameter here must be mirrored in its constructor, or the casts will
   * assign the wrong view to a field.
   */
  public ItemTaskSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSignCoin, ImageView ivSignSuccess, ImageView ivSundayGift,
      LinearLayout layoutSundayContainer, LinearLayout layoutTaskSignIn, TextView tvResignText,
      TextView tvSignRewardCount, TextView tvSignWeek, TextView tvSundayExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignCoin = ivSignCoin;
    this.ivSignSuccess = ivSignSuccess;
    this.ivSundayGift = ivSundayGift;
    this.layoutSundayContainer = layoutSundayContainer;
    this.layoutTaskSignIn = layoutTaskSignIn;
    this.tvResignText = tvResignText;
    this.tvSignRewardCount = tvSignRewardCount;
    this.tvSignWeek = tvSignWeek;
    this.tvSundayExtra = tvSundayExtra;
  }

  public abstract void setM(@Nullable TaskData.TaskBean m);

  @Nullable
  public TaskData.TaskBean getM() {
    return mM;
  }

  @NonNull
  public static ItemTaskSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the row is added to root;
    // otherwise root only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All other inflate overloads end here or in the parentless variant below, so the layout id is
    // named only in these two calls and in bind.
    return ViewDataBinding.<ItemTaskSignInBinding>inflateInternal(inflater, R.layout.item_task_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the returned tree is detached and lacks container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskSignInBinding>inflateInternal(inflater, R.layout.item_task_sign_in, null, false, component);
  }

  public static ItemTaskSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_task_sign_in. The result is cast to this type, so a view from
    // another layout does not yield a usable binding of this class.
    return (ItemTaskSignInBinding)bind(component, view, R.layout.item_task_sign_in);
  }
}

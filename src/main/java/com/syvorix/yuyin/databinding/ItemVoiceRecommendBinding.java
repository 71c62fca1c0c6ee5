/*
 * Holds the views of the item_voice_recommend layout that a recommended voice list item uses,
 * together with one bindable VoiceBean. The eleven view fields are final and are filled once by
 * the constructor, from views the concrete binding has already looked up. The static inflate and
 * bind methods hand R.layout.item_voice_recommend to ViewDataBinding.inflateInternal or bind and
 * return the concrete binding for that layout, whose setM stores the bean and drives the view
 * updates. The overloads that take no component pass DataBindingUtil.getDefaultComponent(), so
 * they behave like the deprecated overloads called with the default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.voice.ResListData;

public abstract class ItemVoiceRecommendBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCover;

  @NonNull
  public final ImageView ivUserAttest;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivVoiceCover;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final LinearLayout layoutWeight;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVoiceName;

  @NonNull
  public final TextView tvVoiceNum;

  @NonNull
  public final TextView tvVoiceWeight;

  /**
   * The bound item: getM reads it, and setM in the concrete binding writes it and schedules a
   * rebind.
   */
  @Bindable
  protected ResListData.VoiceBean mM;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through
   * updateRegistration, and the subclass passes 2 here; each view argument is stored unchanged.
   */
  public ItemVoiceRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCover, ImageView ivUserAttest, ImageView ivUserHead,
      ImageView ivVoiceCover, ConstraintLayout layoutRoot, RelativeLayout layoutUser,
      LinearLayout layoutWeight, TextView tvUserName, TextView tvVoiceName, TextView tvVoiceNum,
      TextView tvVoiceWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCover = cardCover;
    this.ivUserAttest = ivUserAttest;
    this.ivUserHead = ivUserHead;
    this.ivVoiceCover = ivVoiceCover;
    this.layoutRoot = layoutRoot;
    this.layoutUser = layoutUser;
    this.layoutWeight = layoutWeight;
    this.tvUserName = tvUserName;
    this.tvVoiceName = tvVoiceName;
    this.tvVoiceNum = tvVoiceNum;
    this.tvVoiceWeight = tvVoiceWeight;
  }

  /**
   * The concrete binding registers the bean for change notifications, stores it and requests a
   * rebind. A null bean leaves the texts empty and the numbers at 0 on the next pass, except
   * tvVoiceNum, which shows 1.
   */
  public abstract void setM(@Nullable ResListData.VoiceBean m);

  @Nullable
  public ResListData.VoiceBean getM() {
    return mM;
  }

  /**
   * Inflates the layout using root for layout parameters and adds it to root only when
   * attachToRoot is true, as LayoutInflater.inflate does.
   */
  @NonNull
  public static ItemVoiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemVoiceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceRecommendBinding>inflateInternal(inflater, R.layout.item_voice_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceRecommendBinding>inflateInternal(inflater, R.layout.item_voice_recommend, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must come from
   * item_voice_recommend.
   */
  public static ItemVoiceRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup choose the matching concrete class before the cast.
    return (ItemVoiceRecommendBinding)bind(component, view, R.layout.item_voice_recommend);
  }
}

/*
 * Implements the item_res_reward binding: it locates the views, records pending changes as bits in
 * mDirtyFlags, and on each pass shows a reward row with avatar, badge, name in its own colour,
 * amount, relative time and a currency icon. setM and a whole-object notice from the model set bit
 * 0x1, invalidateAll sets 0x2, and both schedule executeBindings, which snapshots and clears the
 * bits under the object's lock. Any bit in the mask 0x3 makes that pass rewrite every bound view.
 */
package com.syvorix.yuyin.databinding;

import app.drawable.ImageBindings;
import app.drawable.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.model.voice.VoiceRewardData;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemResRewardBindingImpl extends ItemResRewardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No views are looked up by id, so all seven views come from layout tags.
    sViewsWithIds = null;
  }

  public ItemResRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-slot array, one per view, that the private constructor casts slot by
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemResRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Every view was found by tag, so each has its tag cleared once mapped.
    this.ivRewardType.setTag(null);
    this.ivUserAttest.setTag(null);
    this.ivUserHead.setTag(null);
    this.layoutRoot.setTag(null);
    this.tvRewardName.setTag(null);
    this.tvRewardNum.setTag(null);
    this.tvRewardTime.setTag(null);
    setRootTag(root);
    // Starts the first full bind, replacing the all-ones field default with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the binding id of the "m" variable
    if (1 == variableId) {
      setM((VoiceRewardData.VoiceRewardBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable VoiceRewardData.VoiceRewardBean Item) {
    // Moves observer slot 0 to the new model so its notices reach onFieldChange.
    updateRegistration(0, Item);
    this.mM = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeM((VoiceRewardData.VoiceRewardBean) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the binding dirty; single-property notices return false and trigger no
   * rebind.
   */
  private boolean onChangeM(VoiceRewardData.VoiceRewardBean Item, int fieldId) {
    // field id 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy then clear inside the lock, so a change during the pass sets a fresh bit and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemType = 0;
    java.lang.String itemAvatarPath = null;
    java.lang.String itemAmountJavaLangString = null;
    android.graphics.drawable.Drawable itemTypeDrawable = null;
    int itemAmount = 0;
    java.lang.String itemName = null;
    int itemNameColor = 0;
    java.lang.String itemAttestPath = null;
    boolean itemTypeIsZero = false;
    com.syvorix.yuyin.model.voice.VoiceRewardData.VoiceRewardBean item = mM;
    java.lang.String javaLangStringItemAddTime = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the amount stays 0 and becomes the text "0", the type stays 0 so the
        // gold icon is chosen, and the name colour stays 0.
        if (item != null) {
          // read item.amount
          itemAmount = item.getAmount();
          // read item.addTime
          javaLangStringItemAddTime = item.getAddTime();
          // read item.nameColor
          itemNameColor = item.getNameColor();
          // read item.attestPath
          itemAttestPath = item.getAttestPath();
          // read item.type
          itemType = item.getType();
          // read item.name
          itemName = item.getName();
          // read item.avatarPath
          itemAvatarPath = item.getAvatarPath();
        }


        // read (item.amount)
        itemAmountJavaLangString = java.lang.String.valueOf(itemAmount);
        // read item.type == 0
        itemTypeIsZero = (itemType == 0);
      if((dirtyFlags & 0x3L) != 0) {
        if(itemTypeIsZero) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // reward type icon chosen by item.type == 0
        itemTypeDrawable = AppCompatResources.getDrawable(ivRewardType.getContext(), itemTypeIsZero ? com.syvorix.yuyin.R.drawable.ic_currency_gold : com.syvorix.yuyin.R.drawable.ic_currency_coin);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The icon drawable is resolved on each pass from the context of ivRewardType: type 0 maps
      // to ic_currency_gold, and any other type, such as 2, maps to ic_currency_coin.
      ImageViewBindingAdapter.setImageDrawable(this.ivRewardType, itemTypeDrawable);
      // The badge image is requested with no placeholder and no error drawable, while the avatar
      // uses ic_avatar for both.
      ImageBindings.loadImage(this.ivUserAttest, itemAttestPath, null, null);
      ImageBindings.loadImage(this.ivUserHead, itemAvatarPath, AppCompatResources.getDrawable(ivUserHead.getContext(), com.syvorix.yuyin.R.drawable.ic_avatar), AppCompatResources.getDrawable(this.ivUserHead.getContext(), com.syvorix.yuyin.R.drawable.ic_avatar));
      TextViewBindingAdapter.setText(this.tvRewardName, itemName);
      this.tvRewardName.setTextColor(itemNameColor);
      // The amount is shown through String.valueOf, so 150 becomes "150"; the time string goes to
      // a ViewBindings helper as is.
      TextViewBindingAdapter.setText(this.tvRewardNum, itemAmountJavaLangString);
      ViewBindings.setRelativeTimeText(this.tvRewardTime, javaLangStringItemAddTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
    flag mapping end*/
}

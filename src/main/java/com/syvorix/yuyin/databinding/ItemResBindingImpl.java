/*
 * Implements the item_res binding: it locates the views, tracks pending changes as bits in
 * mDirtyFlags, and on each pass copies the model's cover URL, badge visibilities, name, item count
 * and download text into them. setM and a whole-object change notice from the model set bit 0x1,
 * invalidateAll sets 0x2, and each route schedules executeBindings. That method snapshots and
 * clears the bits under the object's lock; since either bit falls inside the mask 0x3, any pending
 * change rewrites every bound view.
 */
package com.syvorix.yuyin.databinding;

import app.drawable.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.voice.ResListData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemResBindingImpl extends ItemResBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no bound expression take slots 8 to 10, after the tagged views in slots
    // 0 to 7.
    sViewsWithIds.put(R.id.frame_res_cover, 8);
    sViewsWithIds.put(R.id.card_res_cover, 9);
    sViewsWithIds.put(R.id.layout_res_play_count, 10);
  }
  @NonNull
  private final android.widget.TextView tvItemCount;

  public ItemResBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 11-slot array before the private constructor casts each slot to its
    // view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemResBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[9]
        , (com.syvorix.yuyin.widget.RatioFrameLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // Views found by tag during mapping get the tag cleared; the three found by id keep theirs.
    this.ivResCover.setTag(null);
    this.ivResGold.setTag(null);
    this.ivResHomemade.setTag(null);
    this.ivResPrivate.setTag(null);
    this.layoutRoot.setTag(null);
    this.tvItemCount = (android.widget.TextView) bindings[6];
    this.tvItemCount.setTag(null);
    this.tvResName.setTag(null);
    this.tvResPlayCount.setTag(null);
    // Links this binding to the root view so later lookups from that view return this instance.
    setRootTag(root);
    // Starts the first full bind; this also replaces the all-ones field default with 0x2.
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
      setM((ResListData.VoiceBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable ResListData.VoiceBean Item) {
    // Moves observer slot 0 from the previous model to this one, so the new model's notices reach
    // onFieldChange.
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
        return onChangeM((ResListData.VoiceBean) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the binding dirty; a notice about a single property returns false and
   * causes no rebind.
   */
  private boolean onChangeM(ResListData.VoiceBean Item, int fieldId) {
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
      // Copy then clear inside the lock, so a change arriving during the pass sets a fresh bit and
      // schedules another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemVoiceCoverUrl = null;
    java.lang.String itemDownload = null;
    int itemGoldVisible = 0;
    java.lang.String itemName = null;
    int itemPrivateVisible = 0;
    int itemHomemadeVisible = 0;
    java.lang.String itemItemCountText = null;
    com.syvorix.yuyin.model.voice.ResListData.VoiceBean item = mM;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model each local keeps its default: texts stay null and visibilities stay 0,
        // which equals View.VISIBLE, so all three badges show.
        if (item != null) {
          // read item.voiceCoverUrl
          itemVoiceCoverUrl = item.getVoiceCoverUrl();
          // read item.goldVisible
          itemGoldVisible = item.getGoldVisible();
          // read item.privateVisible
          itemPrivateVisible = item.getPrivateVisible();
          // read item.name
          itemName = item.getName();
          // read item.itemCountText
          itemItemCountText = item.getItemCountText();
          // read item.homemadeVisible
          itemHomemadeVisible = item.getHomemadeVisible();
          // read item.download
          itemDownload = item.getDownload();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Placeholder and error drawables are looked up from the cover view's context on every pass;
      // the last argument is null.
      ImageBindings.loadImageSized(this.ivResCover, itemVoiceCoverUrl, AppCompatResources.getDrawable(ivResCover.getContext(), R.drawable.ic_img_placeholder), AppCompatResources.getDrawable(this.ivResCover.getContext(), R.drawable.ic_img_error), null);
      this.ivResGold.setVisibility(itemGoldVisible);
      this.ivResHomemade.setVisibility(itemHomemadeVisible);
      this.ivResPrivate.setVisibility(itemPrivateVisible);
      TextViewBindingAdapter.setText(this.tvItemCount, itemItemCountText);
      TextViewBindingAdapter.setText(this.tvResName, itemName);
      TextViewBindingAdapter.setText(this.tvResPlayCount, itemDownload);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
    flag mapping end*/
}

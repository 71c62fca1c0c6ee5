/*
 * Implements the item_res_detail binding: it locates the views, records pending changes as bits in
 * mDirtyFlags, and on each pass fills a row with the model's checked state, position, name,
 * download count, file size and audit label. setM and a whole-object notice from the model set bit
 * 0x1, invalidateAll sets 0x2, and both schedule executeBindings. That method takes and clears the
 * bits under the object's lock, then, when any bit in 0x3 was set, reads every property and
 * rewrites every bound view, deriving the checkbox visibility and the name colour from two boolean
 * flags.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.voice.ResDetailData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.drawable.ViewBindings;

public class ItemResDetailBindingImpl extends ItemResDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The two views with an id but no bound expression take slots 7 and 8, after the tagged views
    // in slots 0 to 6.
    sViewsWithIds.put(R.id.layout_res_download_hot, 7);
    sViewsWithIds.put(R.id.iv_voice_play, 8);
  }

  public ItemResDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 9-slot array that the private constructor casts slot by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemResDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Views found by tag get the tag cleared; ivVoicePlay and layoutResDownloadHot, found by id,
    // keep theirs.
    this.checkRes.setTag(null);
    this.layoutRoot.setTag(null);
    this.tvResAudit.setTag(null);
    this.tvResDownloadNumber.setTag(null);
    this.tvResDownloadSize.setTag(null);
    this.tvResName.setTag(null);
    this.tvResNumber.setTag(null);
    setRootTag(root);
    // Starts the first full bind, replacing the all-ones field default with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR leaves only the invalidation bit, which still lies inside the
        // 0x3 mask checked in executeBindings.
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
      setM((ResDetailData.ResItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable ResDetailData.ResItemBean Item) {
    // Moves observer slot 0 to the new model, so its notices reach onFieldChange.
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
        return onChangeM((ResDetailData.ResItemBean) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the binding dirty; single-property notices return false and trigger no
   * rebind.
   */
  private boolean onChangeM(ResDetailData.ResItemBean Item, int fieldId) {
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
    boolean itemChecked = false;
    boolean itemSearchHighLight = false;
    int itemSearchHighLightTextColor = 0;
    java.lang.String itemAuditText = null;
    boolean itemVisibility = false;
    int itemVisibilityVisibleGone = 0;
    long itemSize = 0;
    int itemCountDownload = 0;
    boolean itemShowAuditState = false;
    int itemAuditTextColor = 0;
    java.lang.String itemPosition = null;
    java.lang.String itemName = null;
    com.syvorix.yuyin.model.voice.ResDetailData.ResItemBean item = mM;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the defaults apply: checkbox unchecked and hidden, counts and size 0,
        // texts null, and the audit label is passed false for its visibility.
        if (item != null) {
          // read item.checked
          itemChecked = item.getChecked();
          // read item.searchHighLight
          itemSearchHighLight = item.isSearchHighLight();
          // read item.auditText
          itemAuditText = item.getAuditText();
          // read item.visibility
          itemVisibility = item.getVisibility();
          // read item.size
          itemSize = item.getSize();
          // read item.countDownload
          itemCountDownload = item.getCountDownload();
          // read item.showAuditState
          itemShowAuditState = item.isShowAuditState();
          // read item.auditTextColor
          itemAuditTextColor = item.getAuditTextColor();
          // read item.position
          itemPosition = item.getPosition();
          // read item.name
          itemName = item.getName();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemSearchHighLight) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemVisibility) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      // name color depends on whether the item matches a search
      itemSearchHighLightTextColor = ViewDataBinding.getColorFromResource(tvResName, itemSearchHighLight ? R.color.color_search_highlight : R.color.text_primary);
      // read item.visibility ? View.VISIBLE : View.GONE
      itemVisibilityVisibleGone = (itemVisibility) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.checkRes, itemChecked);
      // A true visibility flag gives View.VISIBLE and false gives View.GONE, so a hidden checkbox
      // takes no space in the row.
      this.checkRes.setVisibility(itemVisibilityVisibleGone);
      ViewBindings.setVisibleOrGone(this.tvResAudit, itemShowAuditState);
      TextViewBindingAdapter.setText(this.tvResAudit, itemAuditText);
      this.tvResAudit.setTextColor(itemAuditTextColor);
      // Count and size go through ViewBindings helpers taking raw numbers, so a null model passes
      // 0 to each.
      ViewBindings.setIntText(this.tvResDownloadNumber, itemCountDownload);
      ViewBindings.setFileSizeText(this.tvResDownloadSize, itemSize);
      TextViewBindingAdapter.setText(this.tvResName, itemName);
      // Applies the colour resolved from tvResName earlier; a null model gives text_primary, since
      // the highlight flag defaults to false.
      this.tvResName.setTextColor(itemSearchHighLightTextColor);
      TextViewBindingAdapter.setText(this.tvResNumber, itemPosition);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Keeps one package row in sync with a PayPackageBean. setM registers the bean in observable slot
 * 0, stores it, sets bit 0x1 and requests a rebind. A whole-object change notification from the
 * bean reaches onChangeM through onFieldChange and sets the same bit. executeBindings then copies
 * the name, prices, tag text, tag visibility and background from the bean into the views; 0x2 is
 * the invalidate-all bit.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.R;

public class ItemBalanceBuyBindingImpl extends ItemBalanceBuyBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The price container has no binding tag, so it is found by id and placed in the last slot, 5.
    sViewsWithIds.put(R.id.layout_vip_price, 5);
  }

  public ItemBalanceBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemBalanceBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 reserves one observable slot for the bean. Tagged views take slots in tag order:
      // root 0, tvTag 1, tvVipTitle 2, tvVipNewPrice 3, tvVipOldPrice 4.
      super(bindingComponent, root, 1
          , (android.widget.RelativeLayout) bindings[0]
          , (android.widget.LinearLayout) bindings[5]
          , (com.syvorix.yuyin.widget.SlantedTextView) bindings[1]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[2]
          );
      // layoutVipPrice is left out because it was found by id and carries no binding tag to clear.
      this.layoutRoot.setTag(null);
      this.tvTag.setTag(null);
      this.tvVipNewPrice.setTag(null);
      this.tvVipOldPrice.setTag(null);
      this.tvVipTitle.setTag(null);
      setRootTag(root);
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
      if (BR.m == variableId) {
          setM((com.syvorix.yuyin.model.apk.PayPackageData.PayPackageBean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setM(@Nullable com.syvorix.yuyin.model.apk.PayPackageData.PayPackageBean M) {
      // Registering before storing moves the listener off any previous bean, so only the current
      // bean can mark this row dirty.
      updateRegistration(0, M);
      this.mM = M;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.m);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeM((com.syvorix.yuyin.model.apk.PayPackageData.PayPackageBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(com.syvorix.yuyin.model.apk.PayPackageData.PayPackageBean M, int fieldId) {
      // Only BR._all, sent when the whole bean reports a change, marks the row dirty. A
      // notification for a single property returns false and triggers no rebind.
      if (fieldId == BR._all) {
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
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
        int mTagVisible = 0;
        java.lang.String mRawPriceText = null;
        com.syvorix.yuyin.model.apk.PayPackageData.PayPackageBean m = mM;
        java.lang.String mName = null;
        android.graphics.drawable.Drawable mBackground = null;
        java.lang.String mTag = null;
        java.lang.String mNewPriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean keeps the defaults: null texts and background, and visibility 0,
                // which is View.VISIBLE, so the empty tag still shows.
                if (m != null) {
                    mTagVisible = m.getTagVisible();
                    mRawPriceText = m.getRawPriceText();
                    mName = m.getName();
                    mBackground = m.getBackground();
                    mTag = m.getTag();
                    mNewPriceText = m.getNewPriceText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null background clears any drawable that was set earlier.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutRoot, mBackground);
            // The tag view is set directly, not through the TextView adapter used for the other
            // labels.
            this.tvTag.setText(mTag);
            this.tvTag.setVisibility(mTagVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipNewPrice, mNewPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipOldPrice, mRawPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipTitle, mName);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Copies a TaskData.TaskBean's box-state image, text and text colour into the item_task_box views.
 * Pending work is tracked in mDirtyFlags: setM and whole-object changes on the observed bean set
 * bit 0x1, and invalidateAll sets 0x2. Each of these requests a rebind. executeBindings later
 * takes and clears the flags, and it pushes values to the views when either bit is set. The bean
 * is registered as observable slot 0, so its change notifications arrive through onFieldChange.
 */
package com.syvorix.yuyin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.model.apk.TaskData;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTaskBoxBindingImpl extends ItemTaskBoxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // State variables
  private long mDirtyFlags = -1L;

  public ItemTaskBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three view slots are collected from the root. With no included layouts and no id table, each
    // slot is filled from a view's binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTaskBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the binding tags that mapBindings used to find these views.
    this.ivTaskBox.setTag(null);
    this.layoutTaskBox.setTag(null);
    this.tvTaskBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 is replaced. Both bits fall inside the 0x3
        // mask that executeBindings tests, so the result is the same full refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts at -1, so this already reports pending work before the constructor's
      // invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setM((TaskData.TaskBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setM(@Nullable TaskData.TaskBean m) {
    // Stops observing the previous bean and observes the new one in slot 0, the id that
    // onFieldChange checks.
    updateRegistration(0, m);
    this.mM = m;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeM((TaskData.TaskBean) object, fieldId);
  }

  private boolean onChangeM(TaskData.TaskBean m, int fieldId) {
    // Only field id 0, a whole-object change, marks the binding dirty. Any other field id returns
    // false and leaves the flags untouched.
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
      // Taking and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TaskData.TaskBean m = mM;
    String boxStateText = null;
    Drawable boxStateImage = null;
    int boxStateTextColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null bean the views get a null drawable, null text and colour 0, which is fully
      // transparent.
      if (m != null) {
        boxStateText = m.getBoxStateText();
        boxStateImage = m.getBoxStateImage();
        boxStateTextColor = m.getBoxStateTextColor();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.ivTaskBox, boxStateImage);
      TextViewBindingAdapter.setText(this.tvTaskBox, boxStateText);
      this.tvTaskBox.setTextColor(boxStateTextColor);
    }
  }

}

/*
 * Shows one FloatAppModel in a row. setM stores the model, sets the model-changed bit 0x1 and
 * requests a rebind, and 0x2 marks invalidate-all. executeBindings then copies app name, app id,
 * state text and state color into the three TextViews. The model is never registered as an
 * observable, so changes inside it reach the views only when setM or invalidateAll runs again.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvorix.yuyin.BR;

public class ItemAndroid13DataBindingImpl extends ItemAndroid13DataBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  public ItemAndroid13DataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Four tagged views fill slots 0 to 3; none is found by id only.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemAndroid13DataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Tag order puts tvTitle at 1, tvSubTitle at 2 and tvState at 3, so the casts follow the
      // constructor's parameter order rather than slot order.
      super(bindingComponent, root, 0
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[1]
          );
      this.layoutRoot.setTag(null);
      this.tvState.setTag(null);
      this.tvSubTitle.setTag(null);
      this.tvTitle.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 0x2 is the invalidate-all bit, kept apart from 0x1 so that both fall under the 0x3
          // mask in executeBindings.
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
          setM((com.syvorix.yuyin.model.FloatAppModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setM(@Nullable com.syvorix.yuyin.model.FloatAppModel M) {
      this.mM = M;
      synchronized(this) {
          // Sets the bit before the rebind request so executeBindings sees the change.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.m);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copies and clears the flags under the lock, so a setM that arrives while the views are
          // being updated sets a fresh flag and triggers another pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
        com.syvorix.yuyin.model.FloatAppModel m = mM;
        int mStateTextColor = 0;
        java.lang.String mAppId = null;
        boolean mState = false;
        java.lang.String mAppName = null;
        java.lang.String mStateText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stay: color 0, null texts and state false, which
                // selects the unauthorized string.
                if (m != null) {
                    mStateTextColor = m.stateTextColor();
                    mAppId = m.getAppId();
                    mAppName = m.getAppName();
                    mState = m.getState();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // state label: one string resource when the state is on, another when off
                mStateText = tvState.getResources().getString((mState) ? com.syvorix.yuyin.R.string.setting_permission_authorized : com.syvorix.yuyin.R.string.setting_permission_unauthorized);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, mStateText);
            // Color 0 is fully transparent, so with a null model the state label has text but
            // cannot be seen.
            this.tvState.setTextColor(mStateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, mAppId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mAppName);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

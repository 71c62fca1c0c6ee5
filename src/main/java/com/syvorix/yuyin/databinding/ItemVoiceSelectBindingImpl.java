/*
 * Fills a file selection row from a FileModel: the checkbox gets the checked state and a
 * visibility, and the two text views get the name and the size. setM and whole-object change
 * notices set bit 0x1 in mDirtyFlags and schedule a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock; when either bit is set, it reads all
 * four getters and writes all four views in one pass.
 */
package com.syvorix.yuyin.databinding;

import app.drawable.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.BR;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemVoiceSelectBindingImpl extends ItemVoiceSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemVoiceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root at index 0, the name at 1, the size at 2 and the
        // checkbox at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVoiceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkRes.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvResName.setTag(null);
        this.tvResSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the draw mask 0x3, so the first pass writes every view.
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
        // Variable id 1 is m; any other id returns false.
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.FileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.syvorix.yuyin.model.FileModel M) {
        // Registering before the field is stored moves notifications from the old model to the new
        // one.
        updateRegistration(0, M);
        this.mM = M;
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
                return onChangeM((com.syvorix.yuyin.model.FileModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.FileModel M, int fieldId) {
        // Only a whole-object notification redraws the row; single-property ids return false.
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
            // Taking and clearing under the lock lets a change during the pass trigger another
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mMChecked = false;
        boolean mMVisibility = false;
        com.syvorix.yuyin.model.FileModel m = mM;
        java.lang.String mMName = null;
        long mMLength = 0;
        int mMVisibilityVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, the length 0 and both flags false.
                if (m != null) {
                    // read m.length
                    mMLength = m.getLength();
                    // read m.checked
                    mMChecked = m.getChecked();
                    // read m.name
                    mMName = m.getName();
                    // read m.visibility
                    mMVisibility = m.getVisibility();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read m.visibility ? View.VISIBLE : View.GONE
                mMVisibilityVISIBLEGONE = ((mMVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter's setChecked skips the call when the box already holds that state, which
            // avoids extra checked-change callbacks.
            CompoundButtonBindingAdapter.setChecked(this.checkRes, mMChecked);
            // GONE rather than INVISIBLE, so a hidden checkbox takes no space in the row.
            this.checkRes.setVisibility(mMVisibilityVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvResName, mMName);
            // The size helper receives the raw length as a long.
            ViewBindings.setFileSizeText(this.tvResSize, mMLength);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

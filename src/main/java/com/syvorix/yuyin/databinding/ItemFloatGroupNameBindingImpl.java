/*
 * Shows a FileModel as one label: its name becomes the text of tvFloatGroupName, and its
 * background value goes to ViewBindings.setBackgroundRes on the same view. setM registers the
 * model as observable field 0 and sets flag 0x1. invalidateAll sets flag 0x2, and onChangeM sets
 * 0x1 when the field id is 0. Each of these paths ends in a rebind request. executeBindings clears
 * the flags under the lock and applies both values when either bit was set.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawable.ViewBindings;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemFloatGroupNameBindingImpl extends ItemFloatGroupNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFloatGroupNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single tagged view, so the array has one slot, and that slot holds the
        // root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFloatGroupNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        // The root is also the only bound view, so its layout tag is cleared here and setRootTag
        // then links the binding to that same view.
        this.tvFloatGroupName.setTag(null);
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
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.FileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.FileModel M) {
        // Registers the new model at field 0 before storing it, so its later change notices reach
        // onFieldChange.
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
    /**
     * Field id 0 sets the dirty bit and returns true. Any other field id returns false, so the
     * label is left as it is.
     */
    private boolean onChangeM(com.syvorix.yuyin.model.FileModel M, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.syvorix.yuyin.model.FileModel m = mM;
        java.lang.String mName = null;
        // If m is null, mBackground stays 0 and the name stays null, and both are still passed on
        // below.
        int mBackground = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.name
                    mName = m.getName();
                    // read m.background
                    mBackground = m.getBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls target the same TextView and read values from the same snapshot of m.
            ViewBindings.setBackgroundRes(this.tvFloatGroupName, mBackground);
            TextViewBindingAdapter.setText(this.tvFloatGroupName, mName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows one FileModel in a row: its name, size and last-modified time in three text views under a
 * LinearLayout root. setM stores the model and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads and clears those bits under the lock, then reads all three values from the
 * model and writes them out. Changes inside the model count only when it reports that all of its
 * properties changed.
 */
package com.syvorix.yuyin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ViewBindings;

import com.syvorix.yuyin.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCollectionFileBindingImpl extends ItemCollectionFileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/


    public ItemCollectionFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: index 0 is the root, and 1 to 3 are the name, size and time text views,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCollectionFileBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field, the FileModel at id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutRoot.setTag(null);
        this.tvCollectionName.setTag(null);
        this.tvCollectionSize.setTag(null);
        this.tvCollectionTime.setTag(null);
        setRootTag(root);
        // Runs the first bind at once, so before any model is set the views receive a null name
        // and a size and time of 0.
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
        // Moves the change listener to the new model before storing it, so onFieldChange only
        // hears from the current model.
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
        // Single-property notifications are ignored and return false; only an all-properties
        // notification marks the row for a rebind.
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
            // Clearing inside the lock keeps any bits set by a concurrent setM for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String mName = null;
        long mLastModified = 0;
        long mLength = 0;
        com.syvorix.yuyin.model.FileModel m = mM;

        if ((dirtyFlags & 0x3L) != 0) {

            // When the model is null, all three values keep their defaults, so the name is cleared
            // and the size and time are written as 0.
            if (m != null) {
                // read com.syvorix.yuyin.model.FileModel.getName()
                mName = m.getName();
                // read com.syvorix.yuyin.model.FileModel.getLength()
                mLength = m.getLength();
                // read com.syvorix.yuyin.model.FileModel.getLastModified()
                mLastModified = m.getLastModified();
            }


            if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.tvCollectionName, mName);
                ViewBindings.setText(this.tvCollectionSize, mLength);
                // The timestamp is passed with the pattern yyyy-MM-dd HH:mm:ss, while the size
                // goes to ViewBindings as a raw long and any formatting happens there.
                ViewBindings.setDate(this.tvCollectionTime, mLastModified, "yyyy-MM-dd HH:mm:ss");
            }
        }
    }
}

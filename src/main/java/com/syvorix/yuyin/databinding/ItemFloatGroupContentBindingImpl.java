/*
 * Fills a file row from a FileModel: the name goes to tvResName, and the length goes to tvResSize
 * through ViewBindings.setFileSizeText. The model is registered as observable field 0. A change it
 * reports with field id 0 therefore goes through onFieldChange, sets flag 0x1 and leads to a
 * rebind, the same as setM. executeBindings takes and clears the flags under the lock and
 * refreshes both texts whenever either bit is set. ivResPlay is only located by id and is never
 * written here.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawable.ViewBindings;

import com.syvorix.yuyin.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemFloatGroupContentBindingImpl extends ItemFloatGroupContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_res_play has an id but no bound value, so it is placed into slot 3 by id instead of
        // being found through a tag.
        sViewsWithIds.put(R.id.iv_res_play, 3);
    }

    public ItemFloatGroupContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFloatGroupContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that updateRegistration(0, M) uses in setM.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // ivResPlay is skipped here because it was found by id, not through a binding tag.
        this.layoutRoot.setTag(null);
        this.tvResName.setTag(null);
        this.tvResSize.setTag(null);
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
        // Registration runs before the field is stored. The old model stops reporting into
        // onFieldChange and the new one starts, before the rebind is requested.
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
        // Only local field 0, the registered model, exists. Any other index returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.syvorix.yuyin.model.FileModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the model's dirty bit and returns true. Any other field id returns
     * false, and the texts keep their values until the next setM or invalidateAll.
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
        // If m is null, the name stays null and the length stays 0L, and these defaults are still
        // passed to both views.
        long mLength = 0L;
        java.lang.String mName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.name
                    mName = m.getName();
                    // read m.length
                    mLength = m.getLength();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvResName, mName);
            ViewBindings.setFileSizeText(this.tvResSize, mLength);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

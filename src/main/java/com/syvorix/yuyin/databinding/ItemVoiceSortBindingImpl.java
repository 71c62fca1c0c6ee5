/*
 * Shows a resource item's name in a sortable row. setM and whole-object notices set bit 0x1 in
 * mDirtyFlags and invalidateAll sets 0x2, and each call requests a rebind. executeBindings takes
 * and clears the bits under the lock and, when either bit is set, writes the item's name, or null
 * for a null item, into tvResName. The drag handle is only looked up, never written.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.voice.ResDetailData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemVoiceSortBindingImpl extends ItemVoiceSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the drag handle has an id but no expression, so it takes index 2, after the root at
        // 0 and the name at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_drag_handle, 2);
    }

    public ItemVoiceSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVoiceSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only views that were found through binding tags have their tags cleared; the drag handle
        // was found by its id.
        this.layoutRoot.setTag(null);
        this.tvResName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the draw mask 0x3, so the first pass sets the name.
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
            setM((com.syvorix.yuyin.model.voice.ResDetailData.ResItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable ResDetailData.ResItemBean M) {
        // Registering before the field is stored moves notifications from the old item to the new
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
                return onChangeM((com.syvorix.yuyin.model.voice.ResDetailData.ResItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(ResDetailData.ResItemBean M, int fieldId) {
        // Only a whole-object notification redraws the name; any other property id returns false.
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
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvorix.yuyin.model.voice.ResDetailData.ResItemBean m = mM;
        java.lang.String mMName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves mMName null, so the text view is cleared.
                if (m != null) {
                    // read m.name
                    mMName = m.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvResName, mMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the search-result binding by putting the bean's name in tvResName, its download count
 * through ViewBindings.setIntText and its size through ViewBindings.setFileSizeText. setM and bean
 * change notifications set bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2. executeBindings
 * takes and clears the mask under a lock, then writes all three views when either bit is set. A
 * null bean passes name null, count 0 and size 0 to those calls.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvorix.yuyin.R;

import app.drawable.ViewBindings;

public class ItemSearchResItemBindingImpl extends ItemSearchResItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // layout_res_download_hot has an id but no binding expression, so it is located by id and
        // placed at array index 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_res_download_hot, 4);
    }

    public ItemSearchResItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 3 for the tagged views and 4 for the id-only layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchResItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: index 4 is the hot layout, 0 the root, 2 the
        // download count, 3 the size and 1 the name.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // No tag is cleared on the hot layout, which mapBindings found by its id.
        this.layoutRoot.setTag(null);
        this.tvResDownloadNumber.setTag(null);
        this.tvResDownloadSize.setTag(null);
        this.tvResName.setTag(null);
        setRootTag(root);
        // The first bind shows the null-bean values until setM is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, which passes the 0x3 test in executeBindings.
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
        // 1 is the id of the "m" variable
        if (1 == variableId) {
            // The cast fails for other types; null clears the bean.
            setM((com.syvorix.yuyin.model.voice.ResDetailData.ResItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.voice.ResDetailData.ResItemBean M) {
        // Moves the slot-0 observer to M so its whole-object notifications reach onFieldChange.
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
    private boolean onChangeM(com.syvorix.yuyin.model.voice.ResDetailData.ResItemBean M, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Property-level change ids are ignored; only fieldId 0 marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps bits set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMName = null;
        int mMCountDownload = 0;
        long mMSize = 0;
        com.syvorix.yuyin.model.voice.ResDetailData.ResItemBean m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // The size is read as a long and the count as an int; both stay 0 when m is null.
                if (m != null) {
                    // read m.name
                    mMName = m.getName();
                    // read m.countDownload
                    mMCountDownload = m.getCountDownload();
                    // read m.size
                    mMSize = m.getSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The count and size go through ViewBindings helpers rather than setText, so their
                // text format is decided there.
                ViewBindings.setIntText(this.tvResDownloadNumber, mMCountDownload);
                ViewBindings.setFileSizeText(this.tvResDownloadSize, mMSize);
                TextViewBindingAdapter.setText(this.tvResName, mMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

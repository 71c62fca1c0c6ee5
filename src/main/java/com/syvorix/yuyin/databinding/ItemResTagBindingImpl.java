/*
 * Implements the tag binding by writing the bean's name, text color and checked state into the
 * single TextView. setM stores the bean, marks bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets 0x2 to force a full refresh. Either bit passes the 0x3 test in
 * executeBindings. The bean is observed in local slot 0, so whole-object change notifications also
 * mark 0x1. A null bean gives null text, color 0 and the unchecked background.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemResTagBindingImpl extends ItemResTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemResTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView is at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemResTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.tvResTag.setTag(null);
        setRootTag(root);
        // The first bind shows the null-bean state until setM is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, which executeBindings accepts through its 0x3 test.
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
            setM((com.syvorix.yuyin.model.voice.ResTagData.ResTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.voice.ResTagData.ResTagBean M) {
        // Moves the slot-0 observer from the previous bean to M.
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
                return onChangeM((com.syvorix.yuyin.model.voice.ResTagData.ResTagBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.voice.ResTagData.ResTagBean M, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Only fieldId 0 (whole object) triggers a rebind; individual property ids return
            // false.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps any bits set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvorix.yuyin.model.voice.ResTagData.ResTagBean m = mM;
        java.lang.String mMName = null;
        int mMTextColor = 0;
        boolean mMChecked = false;
        android.graphics.drawable.Drawable binding2rawValue1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If m is null: name null, color 0 and checked false.
                if (m != null) {
                    // read m.name
                    mMName = m.getName();
                    // read m.textColor
                    mMTextColor = m.getTextColor();
                    // read m.checked
                    mMChecked = m.getChecked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // checked true picks shape_res_tag_checked and false picks shape_res_tag_normal.
                binding2rawValue1 = AppCompatResources.getDrawable(this.tvResTag.getContext(), mMChecked ? com.syvorix.yuyin.R.drawable.shape_res_tag_checked : com.syvorix.yuyin.R.drawable.shape_res_tag_normal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindingAdapter.setBackground(this.tvResTag, binding2rawValue1);
                TextViewBindingAdapter.setText(this.tvResTag, mMName);
                // The color is applied as a raw ARGB int, so a bean value of 0 makes the text
                // fully transparent.
                this.tvResTag.setTextColor(mMTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

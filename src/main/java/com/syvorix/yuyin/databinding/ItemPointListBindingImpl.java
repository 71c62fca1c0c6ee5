/*
 * Binds one point bean to item_point_list: numText and numTextColor go to tvBalanceListNum, time
 * goes to tvBalanceListTime and remark goes to tvBalanceListTitle. In the dirty mask, bit 0x1
 * marks a new or wholly changed bean and 0x2 marks a full invalidation. setM and the bean's change
 * callback set 0x1 and request a rebind. executeBindings clears the mask under the lock and
 * rewrites all four properties in one pass. The root LinearLayout is kept privately in mboundView0
 * because the base class does not expose it.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPointListBindingImpl extends ItemPointListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root view at index 0, kept here so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPointListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Four entries: 0 is the root, 1 the title, 2 the time and 3 the number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPointListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the bean.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags on the root and the three text views, then setRootTag tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.tvBalanceListNum.setTag(null);
        this.tvBalanceListTime.setTag(null);
        this.tvBalanceListTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass runs before any bean arrives.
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
            // The initial all-ones value also counts as pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    // binding
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts id 1 only. A value that is neither a PointBean nor null makes the cast throw.
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.user.PointData.PointBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.user.PointData.PointBean M) {
        // Moves slot 0 to the new bean before storing it, so the old bean stops triggering
        // rebinds.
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
        // Slot 0 is the only slot registered.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.syvorix.yuyin.model.user.PointData.PointBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.user.PointData.PointBean M, int fieldId) {
        // Only BR._all marks the bean dirty; single-property notifications return false.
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
            // Reads and clears the mask in one locked step, so changes made during the pass are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvorix.yuyin.model.user.PointData.PointBean point = mM;
        java.lang.String pointTime = null;
        java.lang.String pointNumText = null;
        // With a null bean this stays 0, a fully transparent ARGB color, next to null strings.
        int pointNumTextColor = 0;
        java.lang.String pointRemark = null;

        // Either bit passes the 0x3 test, so each pass reads all four properties together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (point != null) {
                    // read m.time
                    pointTime = point.getTime();
                    // read m.numText
                    pointNumText = point.getNumText();
                    // read m.numTextColor
                    pointNumTextColor = point.getNumTextColor();
                    // read m.remark
                    pointRemark = point.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvBalanceListNum, pointNumText);
            // setTextColor takes a resolved ARGB int, not a resource id. For example, 0xFFFF0000
            // shows opaque red.
            this.tvBalanceListNum.setTextColor(pointNumTextColor);
            TextViewBindingAdapter.setText(this.tvBalanceListTime, pointTime);
            TextViewBindingAdapter.setText(this.tvBalanceListTitle, pointRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

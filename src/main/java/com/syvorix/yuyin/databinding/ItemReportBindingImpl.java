/*
 * Binds one report model to item_report, writing its reason as the check box label and its checked
 * flag as the box state. In the dirty mask, 0x1 marks the model and 0x2 marks a full invalidation.
 * setM and the model's change callback set 0x1 and request a rebind, and executeBindings clears
 * the mask under the lock before setting both values. Binding here goes one way: the class sets
 * the box from the model but registers nothing that copies a tap back into it.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.BR;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemReportBindingImpl extends ItemReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id map. The constructor assigns and untags both views at indices 0 and 1.
        sViewsWithIds = null;
    }

    public ItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Two entries: 0 is the root LinearLayout and 1 is the check box.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the model.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.ckReason.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass runs with a null model and leaves the box unchecked with
        // null text.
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
        // Accepts id 1 only. A value that is neither a ReportModel nor null makes the cast throw.
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.apk.ReportModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.apk.ReportModel M) {
        // Moves slot 0 to the new model before storing it, so the old model stops triggering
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
                return onChangeM((com.syvorix.yuyin.model.apk.ReportModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.apk.ReportModel M, int fieldId) {
        // Only BR._all marks the model dirty; a single-property change such as checked alone
        // returns false and leaves the box as it is.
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
            // Reads and clears the mask in one locked step, so changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvorix.yuyin.model.apk.ReportModel report = mM;
        java.lang.String reportReason = null;
        boolean reportChecked = false;

        // Either bit passes the 0x3 test, so every pass reads both properties.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model keeps the reason null and the checked state false.
                if (report != null) {
                    // read m.reason
                    reportReason = report.getReason();
                    // read m.checked
                    reportChecked = report.getChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the checked state before the label; both run on every pass that has any dirty
            // bit set.
            CompoundButtonBindingAdapter.setChecked(this.ckReason, reportChecked);
            // A check box is a TextView, so the text adapter sets its label.
            TextViewBindingAdapter.setText(this.ckReason, reportReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

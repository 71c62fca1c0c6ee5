/*
 * Links the user-management layout to its typed handle with no variables or expressions. The
 * constructor maps four slots, tags the root with this binding and calls invalidateAll, which sets
 * the single dirty bit and requests a pass. executeBindings only resets that bit, so the binding
 * writes to no view.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public class ActivityUserManageBindingImpl extends ActivityUserManageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 3 hold the toolbar, the refresh layout and the list, looked up by view id; slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 1);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_refresh, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.rv_content, 3);
    }
    private final LinearLayout rootLayout;

    public ActivityUserManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, with 0 observable local fields.
        super(bindingComponent, root, 0
            , (PageRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 marks the one pending full rebind.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the switch has no cases and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions the pass only clears the flag, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

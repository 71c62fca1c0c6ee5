/*
 * Links the follow-list layout to its typed handle; the layout has no variables or expressions, so
 * the binding work reduces to tracking one dirty bit. Construction maps four views, clears the
 * root tag, stores the binding on the root and requests a first pass through invalidateAll.
 * executeBindings then only resets the flag.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class ActivityUserFollowBindingImpl extends ActivityUserFollowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id occupy slots 1 to 3; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 1);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tab_layout, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.vp_content, 3);
    }
    private final LinearLayout rootLayout;

    public ActivityUserFollowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the toolbar, the tab layout and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (tabs, toolbar, pager), with 0
        // observable local fields.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (Toolbar) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; hasPendingBindings reports true until executeBindings
                // clears it.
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
        // There are no observed fields, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions the pass only resets the flag, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

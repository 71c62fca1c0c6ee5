/*
 * Turns the main screen's view tree into typed fields. The public constructor collects the views
 * into a six-slot array by id. The private one casts each slot, hands it to the parent class, then
 * forces a first rebind. The only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock. Nothing is bound from
 * variables or observed fields, so a rebind only clears that flag.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(com.syvorix.yuyin.R.id.vp_content, 1);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.bottom_navigation, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.menu_main, 3);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.menu_item_b, 4);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.menu_item_a, 5);
    }

    /**
     * Starts at -1, with every bit set, so the binding reads as pending even before invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0 plus the five mapped ids at 1 to 5. Mapping an id to 6
        // would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 2, the
        // bottom_navigation view, comes first, and the root, slot 0, comes second.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.clans.fab.FloatingActionButton) bindings[5]
            , (com.github.clans.fab.FloatingActionButton) bindings[4]
            , (com.github.clans.fab.FloatingActionMenu) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

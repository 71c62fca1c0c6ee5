/*
 * Maps the eight ids of activity_res_extract to slots 1 to 8, collects those views plus the
 * LinearLayout root in one mapBindings pass, and casts them into the fields of
 * ActivityResExtractBinding. There are no variables or observed fields. The rebind cycle therefore
 * only sets a dirty flag in invalidateAll and clears it in executeBindings.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityResExtractBindingImpl extends ActivityResExtractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because there are no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 1);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_target_res, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_target_res_name, 3);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_save_path, 4);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_save_group_name, 5);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_save_name, 6);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_save_name, 7);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_extract_start, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResExtractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots means 8 ids plus the root at slot 0. For example, R.id.tv_extract_start maps to
        // 8, bindings[8] holds that view, and it reaches tvExtractStart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResExtractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is alphabetical, not slot order: layoutSaveName from slot 6 comes
        // first, and tvTargetResName from slot 3 comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The cast requires the layout's root element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup on that view returns it.
        setRootTag(root);
        // Runs after the fields are set; it marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout, written under the same lock as the
                // reads below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The binding counts as pending while any bit is set, including the all-ones
                // starting value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, since no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there is nothing to react to, and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag, since there are no expressions to evaluate; hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

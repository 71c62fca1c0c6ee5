/*
 * Maps the nine ids of activity_res_edit to slots, has mapBindings gather the matching views in
 * one pass over the tree, and casts them into the fields of ActivityResEditBinding. There are no
 * variables and no observed fields, so the rebind cycle only sets and clears a dirty flag. The
 * constructor's invalidateAll sets the flag and schedules executeBindings, which resets it to 0.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityResEditBindingImpl extends ActivityResEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because there are no included layouts to bind.
        sIncludes = null;
        // Ids take slots 1 to 9, because slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 1);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_res_cover, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_res_cover, 3);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_res_name, 4);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.edit_res_name, 5);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_res_tag, 6);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_res_tag, 7);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_res_desc, 8);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.edit_res_desc, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots means 9 ids plus the root. For example, R.id.edit_res_name maps to 5,
        // bindings[5] holds that view, and it reaches the field editResName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's alphabetical order, not slot order: editResDesc from
        // bindings[9] comes first, and the toolbar from slot 1 comes eighth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root must be a LinearLayout, or this cast fails during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this instance to the root, so a later lookup from that view returns it.
        setRootTag(root);
        // Called last, so the scheduled rebind sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout; the lock matches the reads in
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is outstanding. The flag starts as all ones and drops to 0
            // only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables to set; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled, and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag; views keep what the XML and caller code set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

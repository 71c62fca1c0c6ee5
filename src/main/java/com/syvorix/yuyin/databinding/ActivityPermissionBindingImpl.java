/*
 * Connects the permission layout's twenty-eight views to typed fields. The public constructor has
 * mapBindings fill a 28-slot array by id. The private one casts twenty-seven slots into the
 * parent's constructor and keeps slot 0 as its own root LinearLayout. It then clears that root's
 * tag, records itself on the root and requests a first rebind. mDirtyFlags, read and written only
 * under the instance lock, is the sole mutable state. No variables or observed fields are bound,
 * so executeBindings does no view work and only resets the flag.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Ids come in runs of four, matching the casts below: a ConstraintLayout, a TextView, a
        // state TextView and an ImageView, at 2-5, 6-9, 10-13, 14-17, 18-21 and 22-25. Slots 26
        // and 27 are single TextViews.
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 1);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_permission_manage, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_permission_manage, 3);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_permission_manage_state, 4);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_right_manage, 5);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_permission_app_list, 6);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_permission_app_list, 7);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_permission_package_state, 8);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_right_package, 9);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_permission_for_android, 10);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_permission_android, 11);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_permission_android_state, 12);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_right_android, 13);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_permission_for_all, 14);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_permission_all, 15);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_permission_all_state, 16);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_right_all, 17);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_permission_for_single, 18);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_permission_single, 19);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_permission_single_state, 20);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_right_single, 21);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_permission_shizuku, 22);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_permission_shizuku, 23);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_permission_shizuku_state, 24);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_right_shizuku, 25);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_permission_desc, 26);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_clear_permission, 27);
    }
    /**
     * The root LinearLayout at slot 0; the parent has no field for it, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The flag is -1 at construction, 1 after invalidateAll and 0 once executeBindings runs; only
     * 0 makes hasPendingBindings false.
     */
    private long mDirtyFlags = -1L;

    public ActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root at 0 plus the 27 ids mapped to 1 through 27; an id mapped beyond 27 needs
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not id order. The first
        // argument, ivRightAll, is slot 17, and tvClearPermission is slot 27 though it comes
        // fourteenth. A cast fails with ClassCastException if the layout's view type at a slot
        // changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which in turn calls executeBindings.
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, matching the 0 local fields passed to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Links activity_crash's DrawerLayout root and eight views with ids to ActivityCrashBinding. Here
 * the root itself is a base-class field, so no separate root reference is kept. The constructor
 * clears the root's tag through that field and schedules one pass. Each pass only resets
 * mDirtyFlags.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActivityCrashBindingImpl extends ActivityCrashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.ll_crash_a, 1);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_crash_a, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_crash_c, 3);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_crash_c, 4);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_crash_b, 5);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_crash_b, 6);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.ll_crash_b, 7);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_crash_a, 8);
    }

    /**
     * Starts fully dirty; the constructor's invalidateAll changes it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCrashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCrashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is the root, bindings[0]. The rest follow the base constructor's
        // order, so the ImageViews come from slots 2, 5 and 4 because iv_crash_a, iv_crash_b and
        // iv_crash_c map there.
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3]
        );
        // The root tag is cleared through dlCrashDrawer, since the base class now holds the root
        // passed in from slot 0.
        this.dlCrashDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written while holding the instance lock, like every other access to the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores no variable but reports success for all ids.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag; the views are left as inflated.
            mDirtyFlags = 0;
        }
    }
}

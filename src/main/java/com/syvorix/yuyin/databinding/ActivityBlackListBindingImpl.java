/*
 * Links activity_black_list's root LinearLayout and three views with ids to
 * ActivityBlackListBinding. The constructor maps them, keeps the root, tags it with this binding
 * and schedules one pass. With nothing to bind, that pass and any later one only reset
 * mDirtyFlags.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBlackListBindingImpl extends ActivityBlackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 1);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_refresh, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.rv_content, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Pending from the start: -1 before construction, 0x1 after invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityBlackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size four: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBlackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The refresh layout comes from bindings[2], the list from bindings[3] and the toolbar
        // from bindings[1], in base constructor order.
        super(bindingComponent, root, 0, (com.drake.brv.PageRefreshLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root tag mapBindings consumed, then marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock orders this write with the reads elsewhere in the class.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, yet true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because the field count passed up was 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state without changing any view.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout whose root LinearLayout holds a toolbar, a PageRefreshLayout and a RecyclerView,
 * and exposes those views through the superclass fields. The layout declares no variables, so the
 * dirty state is a single bit. The static id table maps each view id to its slot in the array that
 * mapBindings fills, and the constructor casts those slots into the superclass. invalidateAll then
 * schedules one rebind, and executeBindings only clears that bit.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityFeedMessageListBindingImpl extends ActivityFeedMessageListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root view, so the ids take slots 1 to 3; the casts of
        // bindings[1..3] in the constructor depend on these numbers matching.
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 1);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_refresh, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.rv_content, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length 4 must cover slot 0 plus the three id slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, so onFieldChange never has a
        // field to handle.
        super(bindingComponent, root, 0
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. The field starts with all bits set, and this assignment
                // narrows it to one pending bit.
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
            // Accepts every id and ignores the value, since there is nothing to bind.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so execution only clears the pending bit, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Attaches activity_browser's root RelativeLayout and its three views with ids to
 * ActivityBrowserBinding. After mapping, the constructor keeps the root, tags it with this binding
 * and requests one pass. Passes only clear the dirty flag, since no data flows into the views.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 1);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.view_browser, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.loadingbar_progress, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Treated as dirty until the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The loading bar is bindings[3], the toolbar bindings[1] and the browser view
        // bindings[2], ordered as the base constructor expects.
        super(bindingComponent, root, 0, (com.syvorix.yuyin.widget.LoadingBar) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[1], (com.syvorix.yuyin.widget.BrowserView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag used for mapping, then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock as the reads in hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending while the flag is non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only effect is resetting the flag to 0.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding behind FragmentSearchResultBinding. The table maps one id, rv_group, to slot 1,
 * and mapBindings fills a 2-entry array whose slot 0 is the root. The private constructor passes
 * both views to the superclass. After construction only the dirty flag changes, through
 * invalidateAll and executeBindings.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    private static final ViewDataBinding.IncludedLayouts _sIncludes;
    private static final SparseIntArray _sViewsWithIds;
    static {
        _sIncludes = null;

        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.rv_group, 1);
    }

    private long mDirtyFlags = -1L;
    public FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 2: the root plus rv_group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, _sIncludes, _sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes layoutRefresh, so the refresh layout is the root view and
        // rvGroup is found beneath it.
        super(bindingComponent, root, 0
            , (com.drake.brv.PageRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the root's tag, records this binding on root, then marks the binding dirty and
        // schedules the first rebind.
        this.layoutRefresh.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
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

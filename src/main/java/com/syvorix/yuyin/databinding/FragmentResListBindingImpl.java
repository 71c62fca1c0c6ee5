/*
 * Concrete binding behind FragmentResListBinding. A static table assigns 9 view ids to slots 1–9,
 * and the public constructor fills a 10-entry array through mapBindings. The private constructor
 * casts each slot into the superclass fields and keeps the root in a private field. After
 * construction only mDirtyFlags changes, through invalidateAll and executeBindings.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

public class FragmentResListBindingImpl extends FragmentResListBinding {

    private static final ViewDataBinding.IncludedLayouts _sIncludes;
    /**
     * Slot numbers must match the bindings[n] reads below. Slot 0 holds the root and is not
     * listed.
     */
    private static final SparseIntArray _sViewsWithIds;
    static {
        _sIncludes = null;

        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.layout_new_list, 1);
        _sViewsWithIds.put(R.id.tv_new_publish, 2);
        _sViewsWithIds.put(R.id.tv_new_update, 3);
        _sViewsWithIds.put(R.id.layout_hot_list, 4);
        _sViewsWithIds.put(R.id.tv_hot_week, 5);
        _sViewsWithIds.put(R.id.tv_hot_month, 6);
        _sViewsWithIds.put(R.id.tv_hot_all, 7);
        _sViewsWithIds.put(R.id.layout_refresh, 8);
        _sViewsWithIds.put(R.id.rv_group, 9);
    }
    /**
     * The root LinearLayout from slot 0. The superclass has no field for it, so it is kept here to
     * clear its tag. Here the refresh layout is slot 8 rather than the root.
     */
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentResListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, _sIncludes, _sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. For example, the first
     * argument is slot 4 (layout_hot_list) and goes to layoutHotList.
     */
    private FragmentResListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tag clearing targets mboundView0 because it is this layout's root. setRootTag then
        // records the binding on root, and invalidateAll schedules the first rebind.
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

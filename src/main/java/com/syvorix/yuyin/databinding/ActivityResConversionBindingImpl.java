/*
 * Concrete binding for activity_res_conversion. A static id-to-slot table lets mapBindings collect
 * the inflated views into an eleven-element array, and the constructor casts each slot into the
 * matching parent field. Because the layout has no variables or observed fields, the rebind cycle
 * only sets and clears one dirty flag.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvorix.yuyin.R;

public class ActivityResConversionBindingImpl extends ActivityResConversionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 0 is the root and ids take slots 1 to 10; for example
        // R.id.tv_transform_start maps to slot 10, the last one.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_target_res, 2);
        sViewsWithIds.put(R.id.tv_target_res_name, 3);
        sViewsWithIds.put(R.id.layout_save_path, 4);
        sViewsWithIds.put(R.id.tv_save_group_name, 5);
        sViewsWithIds.put(R.id.layout_target_type, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.layout_delete_target, 8);
        sViewsWithIds.put(R.id.checkbox, 9);
        sViewsWithIds.put(R.id.tv_transform_start, 10);
    }

    public ActivityResConversionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten views with ids. The count must cover the highest slot in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots reach the parent constructor in field order, so bindings[0], the root, becomes
     * layoutContent, the second view argument.
     */
    private ActivityResConversionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // There is no separate root field here. The root slot is already kept as layoutContent, so
        // its tag is cleared through that field before setRootTag links this binding to the root.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag bit and asks the base class for a rebind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings resets the flag to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports success, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the dirty flag under the
        // same lock the setters use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

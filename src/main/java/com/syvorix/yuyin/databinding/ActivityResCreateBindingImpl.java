/*
 * Concrete binding for activity_res_create. A static table assigns each of the eighteen view ids a
 * slot in the array that mapBindings fills from the inflated tree, and the constructor casts each
 * slot into the parent field of the same view. The layout has no variables and no observed fields,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag
 * under the instance lock.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvorix.yuyin.R;

public class ActivityResCreateBindingImpl extends ActivityResCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 0 is the root and ids take slots 1 to 18 in layout order; for
        // example R.id.edit_res_cost maps to 17 and R.id.switch_add_feed to 18.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_res_cover, 2);
        sViewsWithIds.put(R.id.iv_res_cover, 3);
        sViewsWithIds.put(R.id.layout_res_name, 4);
        sViewsWithIds.put(R.id.edit_res_name, 5);
        sViewsWithIds.put(R.id.layout_res_tag, 6);
        sViewsWithIds.put(R.id.tv_res_tag, 7);
        sViewsWithIds.put(R.id.layout_res_desc, 8);
        sViewsWithIds.put(R.id.edit_res_desc, 9);
        sViewsWithIds.put(R.id.layout_res_original, 10);
        sViewsWithIds.put(R.id.switch_original, 11);
        sViewsWithIds.put(R.id.layout_res_permission, 12);
        sViewsWithIds.put(R.id.layout_radio, 13);
        sViewsWithIds.put(R.id.radio_permission_default, 14);
        sViewsWithIds.put(R.id.radio_permission_cost, 15);
        sViewsWithIds.put(R.id.layout_res_cost, 16);
        sViewsWithIds.put(R.id.edit_res_cost, 17);
        sViewsWithIds.put(R.id.switch_add_feed, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus eighteen views with ids. The count has to exceed the
        // largest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are handed over in the parent's alphabetical parameter order, so the first argument,
     * editResCost, takes bindings[17], and toolbar, near the end, takes bindings[1].
     */
    private ActivityResCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept in its own field because no public field refers to it. Its tag is
        // cleared once mapBindings has used it, then setRootTag stores this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever set after construction, and any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as the writers, so it sees the latest flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with zero local fields, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Evaluates nothing and only resets the flag, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

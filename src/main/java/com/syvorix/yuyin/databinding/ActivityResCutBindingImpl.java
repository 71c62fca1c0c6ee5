/*
 * Concrete binding for activity_res_cut. A static table gives each of the fifteen view ids a slot
 * in the array that mapBindings fills from the inflated tree. The private constructor casts those
 * slots into the parent's fields, then marks the binding dirty. Since the layout binds no
 * variables and observes no fields, the rebind cycle only sets, tests and clears one dirty flag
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

public class ActivityResCutBindingImpl extends ActivityResCutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 0 is the root and ids take slots 1 to 15; for example
        // R.id.seekbar maps to 13, so bindings[13] becomes the seekbar field.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_target_res, 2);
        sViewsWithIds.put(R.id.tv_target_res_name, 3);
        sViewsWithIds.put(R.id.layout_save_path, 4);
        sViewsWithIds.put(R.id.tv_save_group_name, 5);
        sViewsWithIds.put(R.id.layout_save_name, 6);
        sViewsWithIds.put(R.id.tv_save_name, 7);
        sViewsWithIds.put(R.id.layout_delete_target, 8);
        sViewsWithIds.put(R.id.checkbox, 9);
        sViewsWithIds.put(R.id.layout_seekbar, 10);
        sViewsWithIds.put(R.id.tv_cut_time, 11);
        sViewsWithIds.put(R.id.tv_cut_size, 12);
        sViewsWithIds.put(R.id.seekbar, 13);
        sViewsWithIds.put(R.id.tv_media_play, 14);
        sViewsWithIds.put(R.id.tv_transform_start, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen views with ids. The count has to exceed the highest
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityResCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, so tvCutSize takes
        // bindings[12] and tvCutTime takes bindings[11], the reverse of their order in the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.syvorix.yuyin.widget.DoubleSlideSeekBar) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // The root has no public field, so it is kept here. Its tag is cleared once resolved, and
        // setRootTag then stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until a pass runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass through the base class; that pass calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers so the latest flag value is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Evaluates no expressions and only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a FloatFunctionModel to one row: the model's VIP flag goes to the ivFloatVip badge, its
 * resource id to the icon and its name to the label, each through a view adapter. setM and
 * invalidateAll set bits in mDirtyFlags under the object lock and then ask for a rebind.
 * executeBindings later takes and clears those bits and, if either is set, reads the model and
 * updates all three views. The model is not registered as an observable, so changes made inside it
 * after setM reach the views only through another setM or invalidateAll.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawable.ViewBindings;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemFloatFunctionSwitchBindingImpl extends ItemFloatFunctionSwitchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFloatFunctionSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the tagged views under root. There are no
        // included layouts and no views found only by id, so every slot comes from a tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFloatFunctionSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches setM never calling
        // updateRegistration. Slot 0 is the RelativeLayout root, 1 the icon, 2 the VIP badge and 3
        // the label.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.ivFloatVip.setTag(null);
        this.ivItemFloatFunction.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvItemFloatFunction.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first executeBindings pass fills every view even if setM is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it also replaces the initial all-ones
                // value and leaves only the 0x2 bit.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.FloatFunctionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.FloatFunctionModel M) {
        // The field is written before the dirty bit is set, so the pass that the rebind request
        // schedules reads the new model.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step. A setM that runs during the
            // pass therefore sets its bit again and causes another pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvorix.yuyin.model.FloatFunctionModel m = mM;
        boolean mFunctionIsVip = false;
        int mFunctionResId = 0;
        java.lang.String mFunctionNameId = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so this block
        // runs. With m still null, the defaults false, 0 and null are what reach the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.functionIsVip
                    mFunctionIsVip = m.getFunctionIsVip();
                    // read m.functionResId
                    mFunctionResId = m.getFunctionResId();
                    // read m.functionNameId
                    mFunctionNameId = m.getFunctionNameId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setVisibleOrGone(this.ivFloatVip, mFunctionIsVip);
            ViewBindings.setImageRes(this.ivItemFloatFunction, mFunctionResId);
            TextViewBindingAdapter.setText(this.tvItemFloatFunction, mFunctionNameId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

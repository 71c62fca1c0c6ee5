/*
 * Connects the profile-edit layout to its typed handle with no binding variables or expressions.
 * The constructor maps ten slots, the root plus nine id-mapped views, and calls invalidateAll,
 * which sets bit 0x1 and requests a rebind. executeBindings then only clears that flag, because
 * nothing in the layout is bound to data.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityUserEditBindingImpl extends ActivityUserEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 9 are looked up by view id; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 1);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_head, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_user_avatar, 3);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_name, 4);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_name, 5);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_sex, 6);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_sex, 7);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_sign, 8);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_sign, 9);
    }
    private final LinearLayout rootLayout;

    public ActivityUserEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: the root plus the nine views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, so onFieldChange never
        // has a field to route.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (Toolbar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag used during mapping before setRootTag stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a full rebind as pending.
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
        // With no observed fields the switch has no cases, and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is the whole pass; after it, hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

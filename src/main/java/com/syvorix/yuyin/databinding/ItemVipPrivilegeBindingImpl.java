/*
 * Pushes a VipActivity.VipPrivilege into a list row: its name goes to the title text and its icon
 * resource to the image view. setM stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * lock, then applies both values when either bit is set. The model is a plain field with no
 * observable registration, and onFieldChange always returns false. Changes made inside the same
 * object therefore only show after setM or invalidateAll is called again.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ViewBindings;

import com.syvorix.yuyin.module.wallet.vip.VipActivity;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemVipPrivilegeBindingImpl extends ItemVipPrivilegeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemVipPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots are mapped: index 0 is the root layout, 1 the icon and 2 the title,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVipPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // tag slot is free for other code.
        this.ivIcon.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind even before any model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed; 0x2 alone still passes
                // the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id is rejected with false, and
        // a value of the wrong type fails the cast.
        if (1 == variableId) {
            setM((VipActivity.VipPrivilege) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(VipActivity.VipPrivilege m) {
        this.mM = m;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 1 are told first, and then the rebind is queued.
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
            // The flags are copied and reset under the same lock, so a setM arriving during
            // binding marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int privilegeIcon = 0;
        java.lang.String tvTitleAndroidStringStringPrivilegeName = null;
        VipActivity.VipPrivilege privilege = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay in place: resource id 0 and null text are
                // still passed to the views below.
                if (privilege != null) {
                    // read privilege.name
                    tvTitleAndroidStringStringPrivilegeName = privilege.getName();
                    // read privilege.icon
                    privilegeIcon = privilege.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setImageRes(this.ivIcon, privilegeIcon);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringStringPrivilegeName);
        }
    }
}

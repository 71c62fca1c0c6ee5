/*
 * Binds the balance screen layout to the view fields of ActivityBalanceBinding, with no variables
 * or observed fields. The static id table gives each view with an id its own slot in the array
 * that mapBindings fills. The constructor hands those slots to the base class, and mDirtyFlags
 * records whether a binding pass is still due. Because executeBindings only clears that flag,
 * every view keeps the state it was inflated with.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBalanceBindingImpl extends ActivityBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 1);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_balance_top_up, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_gold, 3);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_balance_gold, 4);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_balance_gold, 5);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.view_bottom_line, 6);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_balance_coin, 7);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_balance_coin, 8);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_balance_server, 9);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_balance_detail, 10);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_balance_shop, 11);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_sign_in, 12);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_sign_in_now, 13);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_invite, 14);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_invite_now, 15);
    }

    /**
     * The root view, taken from slot 0. It has no id entry in the table, so this class keeps it
     * instead of passing it to the base constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor calls invalidateAll. After
     * that, 0x1 means a pass is pending and 0 means the views are up to date.
     */
    private long mDirtyFlags = -1L;

    public ActivityBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is one root slot plus the fifteen mapped ids. A smaller count would leave no
        // slot for the id mapped to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot the table gave that view, so the arguments follow the base
        // constructor's order, not the slot order. The first argument, for example, is
        // bindings[7], the slot of iv_balance_coin. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[4], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayoutCompat) bindings[3], (Toolbar) bindings[1], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[13], (View) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock, which hasPendingBindings and executeBindings also
            // take, so all three see the same flag value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every id, so callers see success whatever variable
        // they pass.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is registered and this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass: no view is touched, and hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}

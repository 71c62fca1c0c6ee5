/*
 * Connects the activity_balance_buy layout to the fields declared in ActivityBalanceBuyBinding.
 * mapBindings walks the inflated tree and places each view with an id into the slot given by the
 * static table. The constructor casts those slots into the base fields, keeps the root
 * LinearLayout itself, and schedules one binding pass. No variable or observable field feeds the
 * views, so each pass only resets the dirty flag.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityBalanceBuyBindingImpl extends ActivityBalanceBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 1);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_my_balance, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_balance_gold, 3);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_balance_gold, 4);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.rv_content, 5);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_pay_wx, 6);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.radio_pay_wx, 7);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_pay_ali, 8);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.radio_pay_ali, 9);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_vip_bottom, 10);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_bottom_total, 11);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_bottom_unit, 12);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_bottom_price, 13);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_pay_now, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Reads as fully dirty until invalidateAll replaces it with 0x1 during construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityBalanceBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 15 covers slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityBalanceBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. ivBalanceGold receives bindings[3]
        // because iv_balance_gold maps to 3, and tvPayNow, last, receives bindings[14].
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (RelativeLayout) bindings[10], (RadioButton) bindings[9], (RadioButton) bindings[7], (RecyclerView) bindings[5], (Toolbar) bindings[1], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[14]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag after mapping has used it, then ties this binding to the root
        // through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings returns true until executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write ordered with the reads in hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, always returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since the base class was told to track zero fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the views keep whatever the layout gave them.
            mDirtyFlags = 0;
        }
    }
}

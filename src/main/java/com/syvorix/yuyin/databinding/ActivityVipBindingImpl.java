/*
 * Builds the concrete binding for activity_vip. A static table gives each view with an id a slot,
 * the library fills a 24-slot array by walking the root view, and the constructor passes those
 * slots to the parent as typed fields. The layout binds no variables and observes no fields, so
 * the dirty-flag methods only track whether a first pass is pending. The constructor raises the
 * flag, requestRebind schedules the pass, and executeBindings clears the flag without touching any
 * view.
 */
package com.syvorix.yuyin.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Slot 0 holds the root, so the ids take
     * indexes 1 to 23.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indexes must match the casts in the private constructor. For example, R.id.ck_pay
        // maps to 18, and bindings[18] is cast to CheckBox to become ckPay.
        sViewsWithIds.put(R.id.layout_appbar, 1);
        sViewsWithIds.put(R.id.layout_toolbar, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.tv_expire_time, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.layout_vip_package, 7);
        sViewsWithIds.put(R.id.rv_vip_privilege, 8);
        sViewsWithIds.put(R.id.tv_vip_quota_tip, 9);
        sViewsWithIds.put(R.id.rv_vip_package, 10);
        sViewsWithIds.put(R.id.layout_pay_wx, 11);
        sViewsWithIds.put(R.id.radio_pay_wx, 12);
        sViewsWithIds.put(R.id.layout_pay_ali, 13);
        sViewsWithIds.put(R.id.radio_pay_ali, 14);
        sViewsWithIds.put(R.id.tv_use_code, 15);
        sViewsWithIds.put(R.id.tv_contact_service, 16);
        sViewsWithIds.put(R.id.layout_vip_bottom, 17);
        sViewsWithIds.put(R.id.ck_pay, 18);
        sViewsWithIds.put(R.id.tv_vip_service, 19);
        sViewsWithIds.put(R.id.tv_bottom_total, 20);
        sViewsWithIds.put(R.id.tv_bottom_unit, 21);
        sViewsWithIds.put(R.id.tv_bottom_price, 22);
        sViewsWithIds.put(R.id.tv_pay_now, 23);
    }
    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the array: the root plus 23 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The slots are passed in the parent's alphabetical parameter
        // order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending, so the first executeBindings runs after construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        
        return true;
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
    /**
     * Starts with all bits set. Field initializers run after the super call and before the rest of
     * the constructor, so the constructor's invalidateAll replaces this value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

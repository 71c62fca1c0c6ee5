/*
 * Resolves every id-bearing view of activity_res_detail into the fields of
 * ActivityResDetailBinding, and runs the rebind cycle for a layout with no variables or
 * expressions. A static table maps each R.id to a slot. The public constructor has mapBindings
 * walk the inflated tree once, filling an Object array, and the private constructor casts each
 * slot to its field type. Construction ends with invalidateAll, which marks the binding dirty and
 * schedules executeBindings. That method only clears the dirty flag, so views keep whatever state
 * the layout XML or the owning code gives them.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityResDetailBindingImpl extends ActivityResDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts need bindings of their own.
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids take slots 1 to 46. The table is static and
        // shared by every instance, which only reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.appbar, 1);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_toolbar, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_head_content, 3);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_res_background, 4);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_head, 5);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.view_head, 6);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.card_res_cover, 7);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_res_cover, 8);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_res_name, 9);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_user, 10);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_user_head, 11);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_user_attest, 12);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_name, 13);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_follow, 14);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_res_tag, 15);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_res_desc, 16);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_function, 17);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_function_like, 18);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_res_like, 19);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_res_like, 20);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_function_star, 21);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_res_star, 22);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_res_star, 23);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_function_share, 24);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_function_select, 25);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 26);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_title, 27);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_center_tab, 28);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_recommend, 29);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_res_to_top, 30);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_voice_reward, 31);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_voice_reward, 32);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_voice_upload, 33);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_voice_upload, 34);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_price, 35);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_res_price, 36);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_state, 37);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.rv_content, 38);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_default_action, 39);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tvMultiSelect, 40);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tvMultiDelete, 41);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tvMultiDownload, 42);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_audit_action, 43);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_res_audit_select, 44);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_res_audit_pass, 45);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_res_audit_refused, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the array size: 46 mapped ids plus the root at slot 0. For example,
        // R.id.tv_res_name maps to 9, mapBindings stores that view in bindings[9], and it arrives
        // in the field tvResName. A new table entry with a higher slot also needs this count
        // raised, or the store runs past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityResDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The casts follow the superclass's
        // alphabetical parameter order, not slot order: appbar is bindings[1], cardResCover is
        // bindings[7] and ivResBackground is bindings[4]. A cast throws ClassCastException here if
        // the view type in the XML differs.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (com.drake.brv.PageRefreshLayout) bindings[37]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (com.syvorix.yuyin.widget.MarqueeTextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root, so the layout's root element must be a LinearLayout for this cast to
        // succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to recognise the root, leaving the view's tag free for
        // other code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Must run after every field is assigned, because the rebind it schedules reaches
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written here and read in hasPendingBindings and executeBindings under the
        // same lock, so threads see a consistent value.
        synchronized(this) {
                // A single bit, 0x1, stands for the whole layout; requestRebind then schedules
                // executeBindings instead of calling it directly.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The flag starts as all ones, becomes 1 after
            // the constructor's invalidateAll, and becomes 0 once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with zero local fields nothing is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so the only work is clearing the flag;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

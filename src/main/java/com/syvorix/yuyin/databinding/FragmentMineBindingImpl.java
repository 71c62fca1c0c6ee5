/*
 * Binds a fragment layout's views to typed fields and keeps a single dirty flag for that binding.
 * A static table assigns 55 view ids to slots 1–55. The public constructor has the library fill a
 * 56-entry array from the inflated tree, and the private constructor casts each slot and passes it
 * to the superclass. The binding declares no variables and observes no fields, so mDirtyFlags is
 * its only state. invalidateAll sets that flag, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings and only views found
     * directly under root are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts _sIncludes;
    /**
     * Each number is the array index that the private constructor reads with bindings[n]. Slot 0
     * is not listed because it holds the root view, which the constructor reads as layoutRefresh.
     * If a number here changes but its matching cast does not, the wrong view lands in a field or
     * the cast fails.
     */
    private static final SparseIntArray _sViewsWithIds;
    static {
        _sIncludes = null;

        // view id -> slot in the bindings array
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.view_scroll, 1);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.view_head_bg, 2);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.view_bg_gradient, 3);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar_empty, 4);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_mine_login, 5);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_mine_login, 6);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_mine_user, 7);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_user_info, 8);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_user_avatar, 9);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_user_attest, 10);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_name, 11);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_user_vip, 12);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_level, 13);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_id, 14);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_user_activity, 15);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_activity, 16);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_user_voice, 17);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_voice, 18);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_user_follow, 19);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_follow, 20);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_user_fans, 21);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_fans, 22);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_download_count, 23);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_download_tip, 24);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_task, 25);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_invite, 26);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_point, 27);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_vip, 28);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_ad, 29);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_voice_download, 30);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_qq_config, 31);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_qq_config, 32);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_custom_icon, 33);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_custom_icon, 34);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_pendant, 35);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_delay_time, 36);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_delay_time, 37);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_clear_wx, 38);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_clear_wx, 39);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_conversion, 40);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_extract, 41);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_cut, 42);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_record, 43);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_group, 44);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_help, 45);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_user_service, 46);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_setting, 47);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_history, 48);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_admin, 49);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_voice_audit, 50);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_voice_tag, 51);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_user_manage, 52);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 53);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_user, 54);
        _sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_right, 55);
    }

    /**
     * Starts with every bit set. invalidateAll narrows it to 0x1 and executeBindings clears it to
     * 0, so any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * Entry point used by the library. mapBindings walks root once and fills a 56-entry array: the
     * root plus 55 listed ids. Delegating through this(...) lets that array exist before the
     * superclass constructor needs the views.
     */
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, _sIncludes, _sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order. For example,
     * the first view passed is slot 34, the view with id iv_custom_icon, cast to RoundedImageView.
     * A view whose real type differs from its cast throws ClassCastException here. The 0 is the
     * local field count, consistent with onFieldChange never having a field to watch.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[55]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[54]
            , (android.widget.ImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[43]
            , (com.drake.brv.PageRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.Toolbar) bindings[53]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.syvorix.yuyin.widget.ObservableScrollView) bindings[1]
            );
        // Slot 0 is the root, so layoutRefresh is the root view itself. Its tag is cleared,
        // setRootTag records this binding on root, and invalidateAll then marks the binding dirty
        // and schedules the first rebind.
        this.layoutRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the instance lock, then asks the library to schedule
     * executeBindings. The lock keeps this write from interleaving with executeBindings clearing
     * the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever mDirtyFlags is non-zero, that is, from invalidateAll until the next
     * executeBindings. There are no child bindings, so nothing else is checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The binding has no variables, so the id and value are ignored, nothing is stored, and true
     * is returned for any input.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count is 0, so no observable field is ever registered and there is never a
     * change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to any view because the binding has no expressions. The method only
     * clears the dirty flags so that hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

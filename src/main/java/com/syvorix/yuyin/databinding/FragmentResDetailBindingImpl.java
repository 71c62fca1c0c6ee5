/*
 * Concrete binding behind FragmentResDetailBinding. A static table assigns 12 view ids to slots
 * 1–12, the public constructor has mapBindings fill a 13-entry array from the tree, and the
 * private constructor casts each slot into the superclass fields. Only mDirtyFlags changes after
 * construction: it is set by invalidateAll and cleared by executeBindings.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

public class FragmentResDetailBindingImpl extends FragmentResDetailBinding {

    private static final ViewDataBinding.IncludedLayouts _sIncludes;
    /**
     * Slot numbers must match the bindings[n] reads in the private constructor. Slot 0 is the root
     * and is not listed.
     */
    private static final SparseIntArray _sViewsWithIds;
    static {
        _sIncludes = null;

        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.view_res_detail_bg, 1);
        _sViewsWithIds.put(R.id.card_res_big_cover, 2);
        _sViewsWithIds.put(R.id.iv_res_big_cover, 3);
        _sViewsWithIds.put(R.id.tv_res_big_name, 4);
        _sViewsWithIds.put(R.id.view_line, 5);
        _sViewsWithIds.put(R.id.tv_res_time, 6);
        _sViewsWithIds.put(R.id.layout_res_tag_parent, 7);
        _sViewsWithIds.put(R.id.layout_res_tag, 8);
        _sViewsWithIds.put(R.id.tv_res_big_desc, 9);
        _sViewsWithIds.put(R.id.layout_res_detail_bottom, 10);
        _sViewsWithIds.put(R.id.tv_res_detail_edit, 11);
        _sViewsWithIds.put(R.id.tv_res_detail_delete, 12);
    }

    /**
     * Starts with every bit set. Any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    public FragmentResDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 13: the root plus the 12 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, _sIncludes, _sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order. Slot 0, the root, becomes layoutResDetail,
     * so that RelativeLayout field is the root view. As another example, slot 12
     * (tv_res_detail_delete) goes to tvResDetailDelete.
     */
    private FragmentResDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.syvorix.yuyin.widget.MarqueeTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Clears the root's tag, registers this binding on root, then marks the binding dirty and
        // schedules its first rebind.
        this.layoutResDetail.setTag(null);
        setRootTag(root);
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

    /**
     * The binding has no variables; both arguments are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, because there are no expressions to write into views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

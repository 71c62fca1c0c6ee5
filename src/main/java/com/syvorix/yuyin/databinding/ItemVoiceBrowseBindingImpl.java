/*
 * Maps the item_voice_browse views into the holder without binding any data to them. The root
 * takes slot 0 and four child views are found by resource id. Because there are no variables,
 * setVariable and executeBindings only deal with the pending flag, and calling code fills in the
 * views.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.widget.RatioFrameLayout;

public class ItemVoiceBrowseBindingImpl extends ItemVoiceBrowseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Children are looked up by resource id rather than by binding tags; each number is that
        // view's slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_res_cover, 1);
        sViewsWithIds.put(R.id.card_res_cover, 2);
        sViewsWithIds.put(R.id.iv_res_cover, 3);
        sViewsWithIds.put(R.id.tv_res_name, 4);
    }
    private long mDirtyFlags = -1L;

    public ItemVoiceBrowseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVoiceBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (RatioFrameLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // Only the root's tag is cleared, because the children were matched by id above.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here; it just keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Returns true for any id and stores nothing, since the layout has no variable to receive
        // the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the pending flag is cleared; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

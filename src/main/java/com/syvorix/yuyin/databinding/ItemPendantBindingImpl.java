/*
 * Binds one pendant bean to item_pendant by loading its cover URL into the image view, with an
 * error drawable, and writing its name into the text view. The dirty mask uses 0x1 for the bean
 * and 0x2 for a full invalidation. setM and the bean's change callback set 0x1 and request a
 * rebind. executeBindings clears the mask under the instance lock, reads the bean, then updates
 * both views together. The bean is observed in slot 0, the only slot.
 */
package com.syvorix.yuyin.databinding;

import app.drawable.ImageBindings;
import androidx.appcompat.content.res.AppCompatResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPendantBindingImpl extends ItemPendantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id map. The constructor assigns all three views at indices 0 to 2 and clears
        // their tags.
        sViewsWithIds = null;
    }

    public ItemPendantBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three entries: 0 is the root, 1 is the cover image and 2 is the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPendantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tags of all three views, then setRootTag tags the root with this binding.
        this.ivPendantCover.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvPendantName.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass runs with a null bean and passes a null URL and a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    // binding
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts id 1 only. A value that is neither a PendantBean nor null makes the cast throw.
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.apk.PendantData.PendantBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.apk.PendantData.PendantBean M) {
        // Moves slot 0 to the new bean before storing it, so the previous bean stops triggering
        // rebinds.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.syvorix.yuyin.model.apk.PendantData.PendantBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.apk.PendantData.PendantBean M, int fieldId) {
        // Only BR._all marks the bean dirty. A single-property notification returns false and
        // leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step, so a change made during the pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pendantCoverUrl = null;
        com.syvorix.yuyin.model.apk.PendantData.PendantBean pendant = mM;
        java.lang.String pendantName = null;

        // Both bits lead to the same work: 0x1 & 0x3 and 0x2 & 0x3 are each nonzero, so either one
        // reads the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the URL and the name null.
                if (pendant != null) {
                    // read m.coverUrl
                    pendantCoverUrl = pendant.getCoverUrl();
                    // read m.name
                    pendantName = pendant.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The fourth argument is the ic_img_error drawable, resolved from the image view's
            // context on each pass; the third and fifth arguments are null.
            ImageBindings.loadImage(this.ivPendantCover, pendantCoverUrl, null, AppCompatResources.getDrawable(ivPendantCover.getContext(), com.syvorix.yuyin.R.drawable.ic_img_error), null);
            TextViewBindingAdapter.setText(this.tvPendantName, pendantName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

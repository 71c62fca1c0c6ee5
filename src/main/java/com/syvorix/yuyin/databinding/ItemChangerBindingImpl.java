/*
 * Keeps a row layout in step with a ChangerModel: it shows a cover image picked by the model's
 * cover id and the model's name in a text view. setM, or setVariable with id 1, stores the model,
 * registers it for change notifications, sets dirty bit 0x1 and asks for a rebind. A later
 * executeBindings takes and clears the dirty bits under the binding's lock, reads both values from
 * the model and writes them to the views. mDirtyFlags is the only state these methods share, and
 * every access to it synchronizes on the binding.
 */
package com.syvorix.yuyin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ImageBindings;

import com.syvorix.yuyin.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemChangerBindingImpl extends ItemChangerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/


    public ItemChangerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots because the layout has three bound views: index 0 is the RelativeLayout
        // root, 1 the cover ImageView and 2 the name TextView, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChangerBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only the model at id 0 is watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivChangerCover.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvChangerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it in is enough, because 0x2 alone passes the
                // 0x3 test in executeBindings and so rebinds every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.ChangerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.ChangerModel M) {
        // Registering before storing moves the change listener from the previous model to the new
        // one, so only the current model's notifications reach onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.syvorix.yuyin.model.ChangerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.ChangerModel M, int fieldId) {
        // Only an all-properties notification marks the model dirty. A single-property
        // notification returns false and schedules no rebind, so the views refresh only after a
        // whole-object change or a new setM.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setM that arrives while the views are being written
            // sets fresh bits, and those bits drive another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int mCoverId = 0;
        java.lang.String mName = null;
        com.syvorix.yuyin.model.ChangerModel m = mM;

        if ((dirtyFlags & 0x3L) != 0) {
            // read m.getCoverId() and m.getName()
            mCoverId = m != null ? m.getCoverId() : 0;
            mName = m != null ? m.getName() : null;


            if ((dirtyFlags & 0x3L) != 0) {

                ImageBindings.loadImage(this.ivChangerCover, mCoverId, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivChangerCover.getContext(), com.syvorix.yuyin.R.drawable.ic_img_error), null);
                TextViewBindingAdapter.setText(this.tvChangerName, mName);
            }
        }
    }
}

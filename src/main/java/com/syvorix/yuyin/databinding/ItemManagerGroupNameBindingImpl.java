/*
 * Styles a group heading from a FileModel. The single TextView, which is also the layout root,
 * takes its background from the model's background resource id and its text from the model's name.
 * setM observes the model in slot 0, so a new model or a whole-object change notification sets bit
 * 0 of mDirtyFlags and requests a rebind; invalidateAll sets bit 1. executeBindings snapshots and
 * clears those bits under the lock and writes both properties whenever either bit is set.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ViewBindings;

import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.model.FileModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemManagerGroupNameBindingImpl extends ItemManagerGroupNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; the label is found through its binding tag.
        sViewsWithIds = null;
    }

    public ItemManagerGroupNameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: the root view and the label are the same TextView, so bindings[0]
        // serves as both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemManagerGroupNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.tvManagerGroupName.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the label is written on the first pass even without setM.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.m == variableId) {
            setM((FileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable FileModel M) {
        // Registration moves the slot-0 listener from any previous model to M; with M null, the
        // old listener is only dropped.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((FileModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(FileModel m, int fieldId) {
        // Only a notification covering every property (BR._all) triggers a rebind; a notification
        // for a single property returns false.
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
            mDirtyFlags = 0;
        }
        int mMBackground = 0;
        java.lang.String mMName = null;
        com.syvorix.yuyin.model.FileModel m = mM;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the name null and the background id 0, and both values are
                // still passed on.
                if (m != null) {
                    // read m.name
                    mMName = m.getName();
                    // read m.background
                    mMBackground = m.getBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background is set before the text. An id of 0 is handed to
            // ViewBindings.setBackgroundRes as is.
            ViewBindings.setBackgroundRes(this.tvManagerGroupName, mMBackground);
            TextViewBindingAdapter.setText(this.tvManagerGroupName, mMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

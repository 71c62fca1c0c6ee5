/*
 * Copies a FileModel into a file row. The name goes to the name label, the length goes to the size
 * label through ViewBindings.setFileSizeText, checked goes to the checkbox, and visibility decides
 * whether the checkbox is VISIBLE or INVISIBLE. setM observes the model in slot 0, so a new setM
 * or a whole-object change notification from the model sets bit 0 of mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, then rewrites all four
 * properties together.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ViewBindings;

import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.model.FileModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemManagerGroupContentBindingImpl extends ItemManagerGroupContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; every view in this layout carries a binding expression and
        // is found through its tag.
        sViewsWithIds = null;
    }

    public ItemManagerGroupContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: 0 the root, 1 the name, 2 the size and 3 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemManagerGroupContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the FileModel observed in slot 0.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.checkRes.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvResName.setTag(null);
        this.tvResSize.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the row is written on the first pass even before any setM.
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
        // Registration moves the slot-0 listener from any previous model to M before the field is
        // replaced; with M null, the old listener is only dropped.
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
        // Only a notification covering every property (BR._all) marks m dirty; a notification for
        // a single property returns false.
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
        long mMLength = 0;
        boolean mMChecked = false;
        java.lang.String mMName = null;
        boolean mMVisibility = false;
        int mMVisibilityViewVisibleViewInvisible = 0;
        com.syvorix.yuyin.model.FileModel m = mM;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local keeps its default, so the row shows an unchecked,
                // hidden checkbox, a null name and a size of 0.
                if (m != null) {
                    // read m.length
                    mMLength = m.getLength();
                    // read m.checked
                    mMChecked = m.getChecked();
                    // read m.name
                    mMName = m.getName();
                    // read m.visibility
                    mMVisibility = m.getVisibility();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read m.visibility ? View.VISIBLE : View.INVISIBLE
            mMVisibilityViewVisibleViewInvisible = mMVisibility ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The checked state and the visibility are both written on every pass, so a hidden
            // checkbox still reflects m.checked.
            CompoundButtonBindingAdapter.setChecked(this.checkRes, mMChecked);
            this.checkRes.setVisibility(mMVisibilityViewVisibleViewInvisible);
            TextViewBindingAdapter.setText(this.tvResName, mMName);
            // The long length is passed unchanged; ViewBindings.setFileSizeText decides how it
            // appears as text.
            ViewBindings.setFileSizeText(this.tvResSize, mMLength);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag 2 (0x4L): m.visibility is false
        flag 3 (0x8L): m.visibility is true
    flag mapping end*/
}

/*
 * Keeps one row of the import list in step with a FileModel. setM stores the model, registers it
 * for change callbacks and marks the binding dirty. executeBindings then copies the model's name,
 * size, date, icon and checked state into the row, and uses its two booleans to set visibility.
 * Dirty state lives in mDirtyFlags, where bit 0x1 means the model changed and 0x2 means a full
 * refresh, and every write to it happens under the instance lock. A change reported by the model
 * itself arrives through onFieldChange and onChangeM, which set the same 0x1 bit, so both paths
 * end in the same rebind.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.drawable.ViewBindings;

public class ItemImportBindingImpl extends ItemImportBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-mapped views, so
     * mapBindings finds all seven views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ItemImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 sizes the array that mapBindings fills; each index is the slot a view's tag
        // assigns, and the private constructor's casts rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the FileModel that setM
        // registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers used to find the views, so those tags are
        // free once mapping is done.
        this.checkRes.setTag(null);
        this.ivItemImportIcon.setTag(null);
        this.layoutFileListInfo.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvFileListDate.setTag(null);
        this.tvFileListSize.setTag(null);
        this.tvItemImportName.setTag(null);
        // Ties this binding to the root view so that data binding lookups on that root return this
        // instance.
        setRootTag(root);
        // Forces a first pass so the views are filled even before a model is set; with no model,
        // every field falls back to its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites mDirtyFlags instead of OR-ing into it; 0x2 alone is enough
                // because executeBindings treats any bit of 0x3 as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones starting value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false, so the caller
        // can tell that the value was not applied.
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.FileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(com.syvorix.yuyin.model.FileModel M) {
        // Registering under local field 0 moves the observer from any earlier model to this one.
        // Later property changes of M then reach onFieldChange with localFieldId 0.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the id handled in setVariable, so anything listening to this binding learns
        // that the variable was replaced.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.syvorix.yuyin.model.FileModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.FileModel M, int fieldId) {
        // Only fieldId 0 marks the row dirty; a callback with any other field id returns false and
        // leaves the views as they are.
        if (fieldId == 0) {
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
        // Reading and clearing the flags in one locked step matters. A change that arrives while
        // views are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMFileImage = 0;
        java.lang.String mMFormatFileDate = null;
        java.lang.String mMFileSize = null;
        boolean mMIsDirectory = false;
        boolean mMChecked = false;
        java.lang.String mMName = null;
        boolean mMVisibility = false;
        com.syvorix.yuyin.model.FileModel M = mM;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model every read is skipped: the icon is 0, all three texts are
                    // null, the box is unchecked, and both booleans are false.
                    if (M != null) {
                        // read M.fileImage
                        mMFileImage = M.getFileImage();
                        // read M.formatFileDate
                        mMFormatFileDate = M.getFormatFileDate();
                        // read M.fileSize
                        mMFileSize = M.getFileSize();
                        // read M.isDirectory
                        mMIsDirectory = M.isDirectory();
                        // read M.checked
                        mMChecked = M.getChecked();
                        // read M.name
                        mMName = M.getName();
                        // read M.visibility
                        mMVisibility = M.getVisibility();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mMIsDirectory) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mMVisibility) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        int mMIsDirectoryViewGONEViewVISIBLE = 0;
        int mMVisibilityViewVISIBLEViewGONE = 0;

        // Example: a folder (isDirectory true) removes the size-and-date block with GONE, while a
        // file shows it. visibility true shows the checkbox; false removes it with GONE so it
        // takes no space.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read M.isDirectory ? View.GONE : View.VISIBLE
                    mMIsDirectoryViewGONEViewVISIBLE = ((mMIsDirectory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read M.visibility ? View.VISIBLE : View.GONE
                    mMVisibilityViewVISIBLEViewGONE = ((mMVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views are written together whenever bit 0x1 or 0x2 is set; no view is ever
            // updated on its own.
            CompoundButtonBindingAdapter.setChecked(this.checkRes, mMChecked);
            this.checkRes.setVisibility(mMVisibilityViewVISIBLEViewGONE);
            ViewBindings.setImageRes(this.ivItemImportIcon, mMFileImage);
            this.layoutFileListInfo.setVisibility(mMIsDirectoryViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvFileListDate, mMFormatFileDate);
            TextViewBindingAdapter.setText(this.tvFileListSize, mMFileSize);
            TextViewBindingAdapter.setText(this.tvItemImportName, mMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag 2 (0x4L): m.isDirectory is false
        flag 3 (0x8L): m.isDirectory is true
        flag 4 (0x10L): m.visibility is false
        flag 5 (0x20L): m.visibility is true
    flag mapping end*/
}

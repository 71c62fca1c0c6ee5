/*
 * Shows a FileModel as a selectable row: a name text, a size text built from its length by
 * ViewBindings.setFileSizeText, and a check box whose checked state and visibility come from the
 * model. setM registers the model in observable slot 0, so BR._all notifications mark the row
 * dirty again. Bit 0x1 records model changes and 0x2 a full invalidation. executeBindings clears
 * the flags under the lock and writes all four values when either bit is set.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ViewBindings;

import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.model.FileModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemVoiceMultiEditBindingImpl extends ItemVoiceMultiEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits start set, and the constructor's invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemVoiceMultiEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the name at 1, the size at 2 and the check box at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVoiceMultiEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observable slot that setM registers the model in.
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
        // Queues the first bind, so the row shows its defaults before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1 with 0x2, which still passes the 0x3 test in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false, and a non-FileModel value fails the cast.
        if (1 == variableId) {
            setM((FileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(FileModel m) {
        // Registration moves to the new model, so a reused row stops receiving the previous
        // model's notifications; passing null only unregisters.
        updateRegistration(0, m);
        this.mM = m;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 1 listeners hear of the change before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only registered object sits in slot 0, so events for other slots return
                // false.
                return onChangeM((FileModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(FileModel m, int fieldId) {
        // Only BR._all is handled, so a notification naming one property does not refresh the row
        // until a full change, setM or invalidateAll.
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
            // The flags are read and reset under one lock, so a change that lands during the view
            // updates triggers a later pass.
            mDirtyFlags = 0;
        }
        // These defaults apply to a null model: length 0, unchecked, and a visibility flag of
        // false, which later becomes INVISIBLE.
        long fileLength = 0L;
        boolean fileChecked = false;
        boolean fileFileVisibility = false;
        int checkResVisibility = 0;
        FileModel file = this.mM;
        java.lang.String tvResNameAndroidStringStringFileName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (file != null) {
                    // read file.length
                    fileLength = file.getLength();
                    // read file.checked
                    fileChecked = file.getChecked();
                    // read file.name
                    tvResNameAndroidStringStringFileName = file.getName();
                    // read file.visibility
                    fileFileVisibility = file.getVisibility();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(fileFileVisibility) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // INVISIBLE is used rather than GONE, so the check box keeps its layout space when it
            // is hidden.
            if((dirtyFlags & 0x3L)!= 0) {
                // read file.visibility ? View.VISIBLE : View.INVISIBLE
                checkResVisibility = ((fileFileVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the value
            // differs, so re-binding the same state does not fire checked-change listeners.
            CompoundButtonBindingAdapter.setChecked(this.checkRes, fileChecked);
            this.checkRes.setVisibility(checkResVisibility);
            TextViewBindingAdapter.setText(this.tvResName, tvResNameAndroidStringStringFileName);
            // The raw length is passed through, and ViewBindings.setFileSizeText turns it into the
            // displayed size text.
            ViewBindings.setFileSizeText(this.tvResSize, fileLength);
        }
    }
}

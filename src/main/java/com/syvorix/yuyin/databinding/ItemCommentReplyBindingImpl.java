/*
 * Binds a comment reply row, a FrameLayout root holding one text view, to a CommentBean. setM or
 * setVariable stores the bean, sets a dirty bit and requests a rebind; executeBindings later reads
 * and clears the bits, takes getContentText2 from the bean and hands it to
 * ViewBindings.setRichText. The dirty-flag word is shared by the setters, the change callback and
 * executeBindings, and is only touched under the instance lock.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ViewBindings;

import com.syvorix.yuyin.model.feed.CommentData;

public class ItemCommentReplyBindingImpl extends ItemCommentReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemCommentReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots: slot 0 is the root frame and slot 1 the reply text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommentReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the comment bean registered in
        // setM.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        this.tvCommentReply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; both it and the bean bit 0x1 fall under the 0x3
                // mask in executeBindings.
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
        // Variable id 1 is the only one accepted; any other id leaves the binding untouched and
        // returns false.
        if (1 == variableId) {
            setM((CommentData.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable CommentData.CommentBean M) {
        // Puts the bean in observed slot 0, so its change notices arrive at onFieldChange.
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
                return onChangeM((CommentData.CommentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(CommentData.CommentBean M, int fieldId) {
        // field id 0 stands for a change of the whole object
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
        // Copying and clearing under the lock means a change that lands during binding sets a
        // fresh bit and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentData.CommentBean m = mM;
        java.lang.String mM2 = null;

        // Example: after setM only bit 0x1 is set and 0x1 & 0x3 is nonzero, so the text is
        // refreshed; a null bean leaves mM2 null and that is what gets passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.contentText2
                    mM2 = m.getContentText2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setRichText(this.tvCommentReply, mM2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

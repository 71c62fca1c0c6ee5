/*
 * Binds one message bean to the item_message views, and writes only the sender's name into
 * tvMessageUser. A 64-bit dirty mask records what changed: 0x1 for the bean's user, 0x2 for the
 * bean itself and 0x4 for a full invalidation. setM and the change callbacks set bits and request
 * a rebind. executeBindings later reads and clears the mask under the instance lock and updates
 * the view. The bean is watched in observable slot 1 and its user in slot 0, and slot 0 is
 * registered again on every pass so it follows whichever user the current bean returns.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped.
        sIncludes = null;

        // Maps each view id to its index in the bindings array. Indices 0 and 1 are absent from
        // this map, so the root and tvMessageUser are not located by id through it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_message_user, 2);
        sViewsWithIds.put(R.id.iv_message_user2, 3);
        sViewsWithIds.put(R.id.iv_message_user1, 4);
        sViewsWithIds.put(R.id.iv_message_user, 5);
        sViewsWithIds.put(R.id.iv_user_attest, 6);
        sViewsWithIds.put(R.id.tv_message_title, 7);
        sViewsWithIds.put(R.id.tv_message_content, 8);
        sViewsWithIds.put(R.id.tv_message_time, 9);
        sViewsWithIds.put(R.id.tv_message_raw_content, 10);
    }

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 11 entries, one for each index from 0 to 10 that the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable slots, then unpacks the array by index: 0 is the ConstraintLayout
        // root, 1 is the user-name text, and 2 to 10 are the views listed in sViewsWithIds.
        super(bindingComponent, root, 2
            , (RoundedImageView) bindings[5]
            , (RoundedImageView) bindings[4]
            , (RoundedImageView) bindings[3]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Clears the tags on the two views that are not in the id map. setRootTag then tags the
        // root with this binding.
        this.layoutRoot.setTag(null);
        this.tvMessageUser.setTag(null);
        setRootTag(root);
        // Starts with only the 0x4 bit set, so the first pass runs even with no bean and sets the
        // name text from a null value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it in, because 0x4 alone already passes the
                // 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the all-ones starting value, means a binding pass is
            // still owed.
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
        // Only variable id 1 is accepted. Any other id returns false so the caller knows the value
        // was not taken, and a value that is neither a MessageBean nor null makes the cast throw.
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.message.MessageListData.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.message.MessageListData.MessageBean M) {
        // Registers slot 1 on the new bean before storing it. This moves the listener off any
        // previous bean, so that bean's changes no longer mark this binding dirty.
        updateRegistration(1, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports id 1, the same id that setVariable accepts, to this binding's listeners, then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the user and 1 is the message. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMUser((com.syvorix.yuyin.model.user.UserData.UserBean) object, fieldId);
            case 1 :
                return onChangeM((com.syvorix.yuyin.model.message.MessageListData.MessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMUser(com.syvorix.yuyin.model.user.UserData.UserBean MUser, int fieldId) {
        // Only a whole-object change (BR._all) marks the user dirty. A notification for a single
        // property returns false, which tells the base class that nothing needs rebinding, so a
        // name change reaches the view only when it is reported as _all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.message.MessageListData.MessageBean M, int fieldId) {
        // Same rule for the message: only BR._all sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask in one locked step. A change that arrives during the pass
            // sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageUserName = null;
        com.syvorix.yuyin.model.message.MessageListData.MessageBean message = mM;
        com.syvorix.yuyin.model.user.UserData.UserBean messageUser = null;

        // Any of the three bits recomputes the name. For example, setM alone leaves 0x2, and 0x2 &
        // 0x7 is nonzero, so the user is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (message != null) {
                    // read m.user
                    messageUser = message.getUser();
                }
                // Runs even when messageUser is null, which removes the listener from the previous
                // user when the new message has no user.
                updateRegistration(0, messageUser);


                // A null message or a null user leaves messageUserName null, and the text view
                // then receives null.
                if (messageUser != null) {
                    // read m.user.name
                    messageUserName = messageUser.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask test as the read above, so every pass that reads the name also
            // writes it.
            TextViewBindingAdapter.setText(this.tvMessageUser, messageUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m.user
        flag 1 (0x2L): m
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Fills the item_user views from a UserBean: the avatar from its avatar path, the name text and
 * the name colour. setM registers the bean as observed field 0, stores it, sets dirty bit 0x1 and
 * requests a rebind. A whole-bean change notification sets the same bit through onFieldChange and
 * onChangeM. executeBindings then takes and clears the bits and, if bit 0x1 or the invalidateAll
 * bit 0x2 is set, reads the bean and updates the views.
 */
package com.syvorix.yuyin.databinding;

import app.drawable.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemUserBindingImpl extends ItemUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_user is looked up by its id into slot 3 of the 4-slot array; the other three
        // views come from their binding tags.
        sViewsWithIds.put(R.id.layout_user, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivUserAvatar.setTag(null);
        // Slot 0 is the root CardView; it is kept in a private field because the base class
        // exposes no field for it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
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
            setM((com.syvorix.yuyin.model.user.UserData.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.user.UserData.UserBean M) {
        // Moves the change listener from the old bean to M before storing it, so later
        // notifications from M mark this binding dirty.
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
        // Local field 0 is the bean registered in setM; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.syvorix.yuyin.model.user.UserData.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.user.UserData.UserBean m, int fieldId) {
        // Only a change reported for all properties (BR._all) marks the views dirty; a change to a
        // single property returns false and leaves them as they are.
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
        java.lang.String mMName = null;
        int mMNameColor = 0;
        java.lang.String mMAvatarPath = null;
        com.syvorix.yuyin.model.user.UserData.UserBean m = mM;

        // With m null the name becomes null and the colour 0, which as an ARGB value is fully
        // transparent.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.name
                    mMName = m.getName();
                    // read m.nameColor
                    mMNameColor = m.getNameColor();
                    // read m.avatarPath
                    mMAvatarPath = m.getAvatarPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The default avatar drawable serves as both the placeholder and the error image.
            ImageBindings.loadImage(this.ivUserAvatar, mMAvatarPath, AppCompatResources.getDrawable(ivUserAvatar.getContext(), R.drawable.ic_user_default_avatar), AppCompatResources.getDrawable(ivUserAvatar.getContext(), R.drawable.ic_user_default_avatar));
            TextViewBindingAdapter.setText(this.tvUserName, mMName);
            this.tvUserName.setTextColor(mMNameColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

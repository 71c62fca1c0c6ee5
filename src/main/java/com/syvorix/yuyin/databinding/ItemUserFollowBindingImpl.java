/*
 * Fills the item_user_follow views from a UserBean: the attest and avatar images, the follow
 * view's background, text, text colour and visibility, and the name, name colour and signature.
 * setM registers the bean as observed field 0, stores it, sets dirty bit 0x1 and requests a
 * rebind; a whole-bean change notification sets the same bit via onChangeM. executeBindings takes
 * and clears the bits and, when bit 0x1 or the invalidateAll bit 0x2 is set, reads all nine values
 * and applies them together.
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

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemUserFollowBindingImpl extends ItemUserFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the name row is found by id, into slot 6 of the 7-slot array; slots 0 to 5 are the
        // bound views, taken from their binding tags.
        sViewsWithIds.put(R.id.layout_user_name, 6);
    }

    public ItemUserFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is the attest icon, 1 the avatar, 5 the
        // follow text, 3 the name and 4 the signature.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivUserAttest.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvUserFollow.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserSign.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills all views before any bean is set.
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
        // Moves the change listener to the new bean before storing it, so whole-bean notifications
        // from it reach onFieldChange.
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
                return onChangeM((com.syvorix.yuyin.model.user.UserData.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.user.UserData.UserBean m, int fieldId) {
        // Only BR._all marks the views dirty; a single-property change returns false and triggers
        // no refresh.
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
            // Read and reset under the lock so a setM arriving during the update gets its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMFollowVisible = 0;
        java.lang.String mMSignatureText = null;
        java.lang.String mMFollowText = null;
        android.graphics.drawable.Drawable mMFollowBackground = null;
        int mMNameColor = 0;
        java.lang.String mMAttestPath = null;
        java.lang.String mMName = null;
        int mMFollowTextColor = 0;
        java.lang.String mMAvatarPath = null;
        com.syvorix.yuyin.model.user.UserData.UserBean m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With m null, visibility stays 0, which is View.VISIBLE, so the follow view
                // remains shown with empty text, colour 0 and no background.
                if (m != null) {
                    // read m.followVisible
                    mMFollowVisible = m.getFollowVisible();
                    // read m.signatureText
                    mMSignatureText = m.getSignatureText();
                    // read m.followText
                    mMFollowText = m.getFollowText();
                    // read m.followBackground
                    mMFollowBackground = m.getFollowBackground();
                    // read m.nameColor
                    mMNameColor = m.getNameColor();
                    // read m.attestPath
                    mMAttestPath = m.getAttestPath();
                    // read m.name
                    mMName = m.getName();
                    // read m.followTextColor
                    mMFollowTextColor = m.getFollowTextColor();
                    // read m.avatarPath
                    mMAvatarPath = m.getAvatarPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The attest icon gets no placeholder or error drawable; the avatar uses the default
            // avatar for both.
            ImageBindings.loadImage(this.ivUserAttest, mMAttestPath, null, null);
            ImageBindings.loadImage(this.ivUserAvatar, mMAvatarPath, AppCompatResources.getDrawable(ivUserAvatar.getContext(), R.drawable.ic_user_default_avatar), AppCompatResources.getDrawable(ivUserAvatar.getContext(), R.drawable.ic_user_default_avatar));
            ViewBindingAdapter.setBackground(this.tvUserFollow, mMFollowBackground);
            TextViewBindingAdapter.setText(this.tvUserFollow, mMFollowText);
            this.tvUserFollow.setTextColor(mMFollowTextColor);
            // followVisible goes straight to setVisibility, so the bean must hold a View
            // visibility constant.
            this.tvUserFollow.setVisibility(mMFollowVisible);
            TextViewBindingAdapter.setText(this.tvUserName, mMName);
            this.tvUserName.setTextColor(mMNameColor);
            TextViewBindingAdapter.setText(this.tvUserSign, mMSignatureText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

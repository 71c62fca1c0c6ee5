/*
 * Fills a recommended voice item from a VoiceBean and from the UserBean nested in it. setM and the
 * change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later takes
 * those bits, reads only the getters they call for, and writes images and text to the views. Bit
 * 0x1 stands for the bean, 0x2 for its user and 0x4 for a full invalidation, so the voice views
 * redraw on mask 0x5 and the user views on mask 0x7. The user is registered again on each pass, so
 * notifications follow whichever user the bean currently returns.
 */
package com.syvorix.yuyin.databinding;

import app.drawable.ImageBindings;
import app.drawable.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemVoiceRecommendBindingImpl extends ItemVoiceRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get indexes 8 to 10, placed after the
        // expression-bound views at 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_cover, 8);
        sViewsWithIds.put(R.id.layout_user, 9);
        sViewsWithIds.put(R.id.layout_weight, 10);
    }

    public ItemVoiceRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array, one slot for each view the layout
        // tags or lists by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVoiceRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the bean and slot 1 for its user.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings found these views by their binding tags; clearing the tags after the
        // references are stored leaves each view's tag free for other uses.
        this.ivUserAttest.setTag(null);
        this.ivUserHead.setTag(null);
        this.ivVoiceCover.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVoiceName.setTag(null);
        this.tvVoiceNum.setTag(null);
        this.tvVoiceWeight.setTag(null);
        // setRootTag links the root view back to this binding, so a later bind on the same view
        // can find it.
        setRootTag(root);
        // Marks the binding dirty so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is enough, because both draw masks, 0x5 and 0x7, include it.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is m; any other id returns false, which tells the caller that this layout
        // lacks the variable.
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.voice.ResListData.VoiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.syvorix.yuyin.model.voice.ResListData.VoiceBean M) {
        // Registers slot 0 before the field is stored, so the new bean's notifications reach
        // onFieldChange and the previous bean's no longer do.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells the binding's own listeners that m changed; requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the bean and 1 for its user.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.syvorix.yuyin.model.voice.ResListData.VoiceBean) object, fieldId);
            case 1 :
                return onChangeMUser((com.syvorix.yuyin.model.user.UserData.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.voice.ResListData.VoiceBean M, int fieldId) {
        // Only a whole-object notification marks the bean dirty; any other property id returns
        // false and triggers no redraw.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMUser(com.syvorix.yuyin.model.user.UserData.UserBean MUser, int fieldId) {
        // The same rule applies to the user; its bit 0x2 redraws only the user views, because 0x5
        // does not include it.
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
            // Copying and clearing under the lock means that a change arriving during the pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mPosition = 0;
        com.syvorix.yuyin.model.voice.ResListData.VoiceBean m = mM;
        java.lang.String mVoiceCoverUrl = null;
        int mItemPosition = 0;
        java.lang.String mMName = null;
        java.lang.String mMUserGetAvatarPath = null;
        int mW = 0;
        int mMUserGetNameColor = 0;
        java.lang.String mMUserGetAttestPath = null;
        com.syvorix.yuyin.model.user.UserData.UserBean mMUser = null;
        java.lang.String mMUserGetName = null;

        // Voice fields are read on a bean change or a full invalidation, but not on a change to
        // the user alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean, the URL and name stay null and the weight and itemPosition
                // stay 0. The +1 below still makes the shown number 1; for example, an
                // itemPosition of 4 shows 5.
                if (m != null) {
                    // read m.voiceCoverUrl
                    mVoiceCoverUrl = m.getVoiceCoverUrl();
                    // read m.itemPosition
                    mItemPosition = m.getItemPosition();
                    // read m.name
                    mMName = m.getName();
                    // read m.weight
                    mW = m.getWeight();
                }


                // read m.itemPosition + 1
                mPosition = (mItemPosition) + (1);
        }
        // The user views depend on both the bean and its user, so any of the three bits reaches
        // this block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (m != null) {
                    // read m.user
                    mMUser = m.getUser();
                }
            // Moves slot 1 to the user the bean returns now; a null user removes the registration.
            updateRegistration(1, mMUser);


                // When the bean or its user is null, the paths and the name stay null and the name
                // color stays 0, which setTextColor applies as fully transparent.
                if (mMUser != null) {
                    // read m.user.avatarPath
                    mMUserGetAvatarPath = mMUser.getAvatarPath();
                    // read m.user.nameColor
                    mMUserGetNameColor = mMUser.getNameColor();
                    // read m.user.attestPath
                    mMUserGetAttestPath = mMUser.getAttestPath();
                    // read m.user.name
                    mMUserGetName = mMUser.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindings.loadImage(this.ivUserAttest, mMUserGetAttestPath, null, null);
            // The avatar call passes ic_avatar in both drawable arguments, while the attest badge
            // above passes null for both.
            ImageBindings.loadImage(this.ivUserHead, mMUserGetAvatarPath, AppCompatResources.getDrawable(ivUserHead.getContext(), R.drawable.ic_avatar), AppCompatResources.getDrawable(this.ivUserHead.getContext(), R.drawable.ic_avatar));
            TextViewBindingAdapter.setText(this.tvUserName, mMUserGetName);
            this.tvUserName.setTextColor(mMUserGetNameColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Cover loading passes ic_cover_big and ic_img_error as its drawable arguments and
            // null as the last one.
            ImageBindings.loadImageSized(this.ivVoiceCover, mVoiceCoverUrl, AppCompatResources.getDrawable(ivVoiceCover.getContext(), R.drawable.ic_cover_big), AppCompatResources.getDrawable(this.ivVoiceCover.getContext(), R.drawable.ic_img_error), null);
            TextViewBindingAdapter.setText(this.tvVoiceName, mMName);
            // tvVoiceNum gets the 1-based position and tvVoiceWeight gets the raw weight, both as
            // ints.
            ViewBindings.setIntText(this.tvVoiceNum, mPosition);
            ViewBindings.setIntText(this.tvVoiceWeight, mW);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): m.user
        flag 2 (0x4L): null
    flag mapping end*/
}

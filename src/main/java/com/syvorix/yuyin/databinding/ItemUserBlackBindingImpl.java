/*
 * Fills the item_user_black views from a UserBean: name text, name colour and signature text. setM
 * registers the bean as observed field 0, stores it, sets dirty bit 0x1 and requests a rebind; a
 * whole-bean change notification sets the same bit through onChangeM. executeBindings takes and
 * clears the bits and, when bit 0x1 or the invalidateAll bit 0x2 is set, reads the bean and
 * updates the two text views. The avatar, attest icon and name row are exposed but never set here.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemUserBlackBindingImpl extends ItemUserBlackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id into slots 3 to 5 of the 6-slot array; slots 0 to 2
        // come from binding tags.
        sViewsWithIds.put(R.id.iv_user_avatar, 3);
        sViewsWithIds.put(R.id.iv_user_attest, 4);
        sViewsWithIds.put(R.id.layout_user_name, 5);
    }

    public ItemUserBlackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three views found by binding tag have their tags cleared here.
        this.layoutRoot.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserSign.setTag(null);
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
        // Variable id 1 is the only one accepted; other ids return false.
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
        // Moves the change listener to the new bean before storing it, so later whole-bean
        // notifications reach onFieldChange.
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
        // Only BR._all marks the views dirty; single-property changes return false.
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
            // Reset under the lock so a setM arriving during the update schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mMName = null;
        int mMNameColor = 0;
        java.lang.String mMSignatureText = null;
        com.syvorix.yuyin.model.user.UserData.UserBean m = mM;

        // If m is null the texts become null and the colour 0, a fully transparent ARGB value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.name
                    mMName = m.getName();
                    // read m.nameColor
                    mMNameColor = m.getNameColor();
                    // read m.signatureText
                    mMSignatureText = m.getSignatureText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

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

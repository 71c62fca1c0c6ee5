/*
 * Writes a ResListData.VoiceBean into the item_index_voice_item_item views. The cover image is
 * loaded from the voice's cover URL, the name label shows the voice name, and the introduction
 * label shows the name of the voice's nested item. setM registers the bean in observable slot 0,
 * so a whole-object change notification from the bean marks the binding dirty just as a new setM
 * does. Both paths set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock and rewrites all three views when bit 0 or bit 1 is set.
 */
package com.syvorix.yuyin.databinding;

import app.drawable.ImageBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.voice.ResListData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemIndexVoiceItemItemBindingImpl extends ItemIndexVoiceItemItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card and the play icon have ids but no binding expressions, so they are found by id
        // and placed in slots 4 and 5.
        sViewsWithIds.put(R.id.card_cover, 4);
        sViewsWithIds.put(R.id.iv_voice_play, 5);
    }

    public ItemIndexVoiceItemItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 the root ConstraintLayout, 1 the cover image, 2 the name, 3 the
        // introduction, 4 the card and 5 the play icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIndexVoiceItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the VoiceBean observed through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivVoiceCover.setTag(null);
        this.layoutVoiceitem.setTag(null);
        this.tvVoiceIntroduce.setTag(null);
        this.tvVoiceName.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even without a setM call, leaving null
        // texts and a null image URL.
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
            setM((ResListData.VoiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable ResListData.VoiceBean M) {
        // Registration happens before the field is stored. It moves the slot-0 listener from any
        // previous bean to M; with M null, the old listener is only dropped.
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
        // Slot 0 is the only registered observable, so any other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeM((ResListData.VoiceBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(ResListData.VoiceBean m, int fieldId) {
        // Only a notification covering every property (BR._all) marks m dirty. A change reported
        // for one specific property returns false and causes no rebind here.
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
        // The snapshot and reset run under the lock shared with setM and onChangeM, so bits set
        // during this pass carry over to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvorix.yuyin.model.voice.ResListData.VoiceBean m = mM;
        java.lang.String mVoiceCoverUrl = null;
        com.syvorix.yuyin.model.voice.ResListData.VoiceItemBean mItem = null;
        java.lang.String mItemName = null;
        java.lang.String mName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the URL, name and item null. A null item then leaves the
                // introduction text null.
                if (m != null) {
                    // read m.voiceCoverUrl
                    mVoiceCoverUrl = m.getVoiceCoverUrl();
                    // read m.name
                    mName = m.getName();
                    // read m.item
                    mItem = m.getItem();
                }

                if (mItem != null) {
                    // read m.item.name
                    mItemName = mItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover is loaded through ImageBindings.loadImageSized with two shape drawables
            // from resources and a null last argument. Both drawables are fetched again on every
            // pass.
            ImageBindings.loadImageSized(this.ivVoiceCover, mVoiceCoverUrl, AppCompatResources.getDrawable(this.ivVoiceCover.getContext(), R.drawable.shape_cat_f8f8f8), AppCompatResources.getDrawable(this.ivVoiceCover.getContext(), R.drawable.shape_cat_dddddd), null);
            TextViewBindingAdapter.setText(this.tvVoiceIntroduce, mItemName);
            TextViewBindingAdapter.setText(this.tvVoiceName, mName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

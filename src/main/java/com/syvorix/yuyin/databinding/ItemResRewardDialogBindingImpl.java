/*
 * Implements the reward-dialog binding by copying the bean's amount, type and background into the
 * three views. setM and invalidateAll mark bits in mDirtyFlags and call requestRebind, and the
 * later executeBindings takes and clears that mask under a lock. Bit 0x1 means m was set or
 * changed and 0x2 means a full refresh; either one updates every view. updateRegistration lets the
 * bean's own change notifications reach onFieldChange, which marks 0x1 again. A null bean shows
 * amount "0", the type-0 icon and a null background.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemResRewardDialogBindingImpl extends ItemResRewardDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemResRewardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array indexed by each tagged view's binding index; with no
        // includes and no id-only views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemResRewardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the bean. Array index 1 is the icon, 0
        // the root layout and 2 the count text.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout-assigned tags that were used to locate these views.
        this.ivResRewardType.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvResRewardCount.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the null-bean state until setM is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2; executeBindings treats this like a change to m
                // because it tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending, including the all-ones start value held until
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "m" variable
        if (1 == variableId) {
            // The cast throws ClassCastException for any other type; null is accepted and clears
            // the bean.
            setM((com.syvorix.yuyin.model.voice.VoiceRewardData.VoiceRewardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.voice.VoiceRewardData.VoiceRewardBean M) {
        // Registers M in local slot 0, replacing the previous bean, so notifications from M are
        // routed to onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners that property id 1, the m variable, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.syvorix.yuyin.model.voice.VoiceRewardData.VoiceRewardBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.voice.VoiceRewardData.VoiceRewardBean M, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind; any other fieldId returns false, so only
            // whole-object changes are tracked.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means bits set during binding stay in mDirtyFlags
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMAmountjavaLangObjectNull = null;
        com.syvorix.yuyin.model.voice.VoiceRewardData.VoiceRewardBean m = mM;
        int mMAmount = 0;
        int mMType = 0;
        android.graphics.drawable.Drawable mMBackground = null;
        boolean mMTypeInt0 = false;
        android.graphics.drawable.Drawable binding2rawValue1 = null;

        // Entered when 0x1 (m set or changed) or 0x2 (invalidateAll) is in the taken mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // If m is null the defaults stay: amount 0, type 0 and background null.
                if (m != null) {
                    // read m.amount
                    mMAmount = m.getAmount();
                    // read m.type
                    mMType = m.getType();
                    // read m.background
                    mMBackground = m.getBackground();
                }


                // read "" + m.amount
                mMAmountjavaLangObjectNull = ("" + (mMAmount));


                // read m.type == 0
                mMTypeInt0 = (mMType) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(mMTypeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Type 0 selects ic_currency_gold and every other type selects ic_currency_coin,
                // so type 1 shows the coin icon. The amount text is "" + amount, so 25 becomes
                // "25".
                binding2rawValue1 = AppCompatResources.getDrawable(this.ivResRewardType.getContext(), mMTypeInt0 ? com.syvorix.yuyin.R.drawable.ic_currency_gold : com.syvorix.yuyin.R.drawable.ic_currency_coin);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // All three views are written together from the values read above.
                ImageViewBindingAdapter.setImageDrawable(this.ivResRewardType, binding2rawValue1);
                ViewBindingAdapter.setBackground(this.layoutRoot, mMBackground);
                TextViewBindingAdapter.setText(this.tvResRewardCount, mMAmountjavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the reward-task binding from an inflated view tree. The static table gives 37 view ids
 * slots 1 to 37, and mapBindings fills an array whose slot 0 is the root linear layout. The
 * private constructor casts each slot to its view type and passes them in the parent's
 * alphabetical field order, so slot numbers and argument positions differ. The root is kept in a
 * private field. The layout has no variables or observable fields, so the dirty flag only records
 * whether a binding pass is owed.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

public class ActivityRewardTaskBindingImpl extends ActivityRewardTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every slot number here must match the index the private constructor reads for the same
        // view. For example, rvSignIn is put in slot 6 and cast from bindings[6] as the sixteenth
        // argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layoutAd, 2);
        sViewsWithIds.put(R.id.cardSignIn, 3);
        sViewsWithIds.put(R.id.tvSignInTitle, 4);
        sViewsWithIds.put(R.id.tvSignInSubtitle, 5);
        sViewsWithIds.put(R.id.rvSignIn, 6);
        sViewsWithIds.put(R.id.tvSignIn, 7);
        sViewsWithIds.put(R.id.layoutSignButtons, 8);
        sViewsWithIds.put(R.id.tvSignNormal, 9);
        sViewsWithIds.put(R.id.tvSignDouble, 10);
        sViewsWithIds.put(R.id.cardBox, 11);
        sViewsWithIds.put(R.id.tvBoxTitle, 12);
        sViewsWithIds.put(R.id.tvBoxSubtitle, 13);
        sViewsWithIds.put(R.id.rvBox, 14);
        sViewsWithIds.put(R.id.cardVipAd, 15);
        sViewsWithIds.put(R.id.layoutVipIconContainer, 16);
        sViewsWithIds.put(R.id.tvVipAd, 17);
        sViewsWithIds.put(R.id.tvVipAdReward, 18);
        sViewsWithIds.put(R.id.tvVipAdGo, 19);
        sViewsWithIds.put(R.id.cardRedGift, 20);
        sViewsWithIds.put(R.id.cardDayTask, 21);
        sViewsWithIds.put(R.id.tvDayTitle, 22);
        sViewsWithIds.put(R.id.layoutVoiceShare, 23);
        sViewsWithIds.put(R.id.layoutShareIcon, 24);
        sViewsWithIds.put(R.id.tvVoiceShare, 25);
        sViewsWithIds.put(R.id.tvVoiceShareReward, 26);
        sViewsWithIds.put(R.id.tvVoiceShareGo, 27);
        sViewsWithIds.put(R.id.layoutVoiceLike, 28);
        sViewsWithIds.put(R.id.layoutLikeIcon, 29);
        sViewsWithIds.put(R.id.tvVoiceLike, 30);
        sViewsWithIds.put(R.id.tvVoiceLikeReward, 31);
        sViewsWithIds.put(R.id.tvVoiceLikeGo, 32);
        sViewsWithIds.put(R.id.layoutDownloadCount, 33);
        sViewsWithIds.put(R.id.layoutDownloadIcon, 34);
        sViewsWithIds.put(R.id.tvDownloadCount, 35);
        sViewsWithIds.put(R.id.tvDownloadCountReward, 36);
        sViewsWithIds.put(R.id.tvDownloadCountGo, 37);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRewardTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 38 is slot 0 for the root plus the 37 id slots, so the highest index read, 37,
        // stays inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityRewardTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order. cardBox comes first
        // from slot 11, and toolbar comes seventeenth from slot 1. A wrong index between two views
        // of the same type would pass the cast and bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // The root layout has no field in the parent class, so it is kept here privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag that located the root view during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, resetting it to 1 and
        // queuing the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; any set bit means a pass
                // is owed.
                mDirtyFlags = 0x1L;
        }
        // The request is made outside the lock, after the flag is set, so a pass that runs reads
        // the flag as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial all-ones value and the value 1 count as pending; only zero means
            // the binding is current.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as accepted and stores nothing, since the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observable fields registered, the empty switch falls through and every change is
        // reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view changes because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

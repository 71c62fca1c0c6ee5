/*
 * Fills a download row from a ResDetailData.ResItemBean: name, size, progress and speed texts, a
 * state label, and a progress bar value. setM registers the item as observable slot 0, so a
 * BR._all notification from the item marks the row dirty again through onFieldChange and
 * onChangeM. Bit 0x1 means the item changed and 0x2 means invalidateAll. executeBindings takes and
 * clears both under the lock, then rewrites all six views together when either bit is set.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.model.voice.ResDetailData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemVoiceDownloadBindingImpl extends ItemVoiceDownloadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemVoiceDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, then name 1, size 2, progress text 3, bar 4, speed 5 and
        // state 6, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVoiceDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setM fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.itemLayout.setTag(null);
        this.progressBar.setTag(null);
        this.tvVoiceName.setTag(null);
        this.tvVoiceProgress.setTag(null);
        this.tvVoiceSize.setTag(null);
        this.tvVoiceSpeed.setTag(null);
        this.tvVoiceState.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row is written once even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending 0x1, and 0x2 on its own still satisfies the 0x3
                // test when binding.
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
        // Id 1 is the item variable; any other id returns false, and a value of another type fails
        // the cast.
        if (1 == variableId) {
            setM((ResDetailData.ResItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(ResDetailData.ResItemBean m) {
        // Registration is moved from the previous item to this one, so a recycled row stops
        // following the old item's changes; null only removes it.
        updateRegistration(0, m);
        this.mM = m;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 1 listeners are notified first, then the rebind request follows.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered object; events for any other slot are ignored.
                return onChangeM((ResDetailData.ResItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(ResDetailData.ResItemBean m, int fieldId) {
        // Only whole-object notifications count. A change reported for a single property id
        // returns false and is not shown until a BR._all change, setM or invalidateAll.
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
            // The copy and the reset happen under one lock, so a change that arrives while views
            // are being written sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvVoiceSpeedAndroidStringStringResItemDownloadSpeed = null;
        int progressBarProgress = 0;
        java.lang.String tvVoiceProgressAndroidStringStringResItemDownloadProgress = null;
        java.lang.String tvVoiceSizeAndroidStringStringResItemDownloadSize = null;
        ResDetailData.ResItemBean resItem = this.mM;
        java.lang.String tvVoiceNameAndroidStringStringResItemName = null;
        java.lang.String tvVoiceStateAndroidStringStringResItemDownloadStateText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, progress stays 0 and every text stays null, and these values
                // are still applied to the views below.
                if (resItem != null) {
                    // read resItem.downloadSpeed
                    tvVoiceSpeedAndroidStringStringResItemDownloadSpeed = resItem.getDownloadSpeed();
                    // read resItem.downloadProgress
                    tvVoiceProgressAndroidStringStringResItemDownloadProgress = resItem.getDownloadProgress();
                    // read resItem.downloadSize
                    tvVoiceSizeAndroidStringStringResItemDownloadSize = resItem.getDownloadSize();
                    // read resItem.name
                    tvVoiceNameAndroidStringStringResItemName = resItem.getName();
                    // read resItem.downloadStateText
                    tvVoiceStateAndroidStringStringResItemDownloadStateText = resItem.getDownloadStateText();
                    // read resItem.progress
                    progressBarProgress = resItem.getProgress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The bar takes the int from getProgress, while tvVoiceProgress shows the separate
            // getDownloadProgress string.
            this.progressBar.setProgress(progressBarProgress);
            TextViewBindingAdapter.setText(this.tvVoiceName, tvVoiceNameAndroidStringStringResItemName);
            TextViewBindingAdapter.setText(this.tvVoiceProgress, tvVoiceProgressAndroidStringStringResItemDownloadProgress);
            TextViewBindingAdapter.setText(this.tvVoiceSize, tvVoiceSizeAndroidStringStringResItemDownloadSize);
            TextViewBindingAdapter.setText(this.tvVoiceSpeed, tvVoiceSpeedAndroidStringStringResItemDownloadSpeed);
            TextViewBindingAdapter.setText(this.tvVoiceState, tvVoiceStateAndroidStringStringResItemDownloadStateText);
        }
    }
}

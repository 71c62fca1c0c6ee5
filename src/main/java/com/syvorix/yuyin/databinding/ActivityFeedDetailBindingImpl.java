/*
 * Concrete binding for activity_feed_detail. mapBindings fills a 14-slot array with three kinds of
 * slot: slots 0 to 3 are views carrying expressions or the root, slot 4 is the included item_feed
 * binding, and slots 5 to 13 come from the id table. setM registers the bean, sets dirty bit 0x2
 * and requests a rebind. executeBindings then works out the footer visibility and the comment hint
 * from the bean and forwards the bean to the included binding. The dirty bits mean: 0x1 the
 * included binding changed, 0x2 M changed, and 0x8 invalidate everything.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.drawable.ViewBindings;

public class ActivityFeedDetailBindingImpl extends ActivityFeedDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the length of the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside slot 1 (layoutFeed), and its binding, built from item_feed,
        // lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_feed"},
            new int[] {4},
            new int[] {com.syvorix.yuyin.R.layout.item_feed});
        // Only views without expressions are resolved here. Slots 0 to 3 are filled through view
        // tags instead of this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCoordinator, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.layoutToolbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.layoutCommentType, 9);
        sViewsWithIds.put(R.id.ivCommentType, 10);
        sViewsWithIds.put(R.id.tvCommentType, 11);
        sViewsWithIds.put(R.id.layoutRefresh, 12);
        sViewsWithIds.put(R.id.rvContent, 13);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the included binding and 1 is M, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.syvorix.yuyin.databinding.ItemFeedBinding) bindings[4]
            , (com.drake.brv.PageRefreshLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Resets the tags on the views that were found by tag, before setRootTag claims the root.
        this.layoutBottomOperate.setTag(null);
        this.layoutFeed.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutIncludeFeed);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 also passes the 0xa test in executeBindings, so the next pass recomputes
                // every expression even if setM was never called.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child as well, because executeBindingsOn only has work to run when the
        // child has pending changes.
        layoutIncludeFeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too, so flushing
        // the parent also flushes the child.
        if (layoutIncludeFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 route to setV and setM. A value of the wrong type throws ClassCastException
        // at the cast.
        if (2 == variableId) {
            setV((com.syvorix.yuyin.module.feed.detail.FeedActivity) variable);
        }
        else if (1 == variableId) {
            setM((com.syvorix.yuyin.model.feed.FeedData.FeedBean) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.syvorix.yuyin.module.feed.detail.FeedActivity V) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mV = V;
    }
    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.feed.FeedData.FeedBean M) {
        // Registers M under local field 1, and onFieldChange routes that field to onChangeM.
        updateRegistration(1, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners that property 1 changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as the parent.
        layoutIncludeFeed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutIncludeFeed((com.syvorix.yuyin.databinding.ItemFeedBinding) object, fieldId);
            case 1 :
                return onChangeM((com.syvorix.yuyin.model.feed.FeedData.FeedBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutIncludeFeed(com.syvorix.yuyin.databinding.ItemFeedBinding LayoutIncludeFeed, int fieldId) {
        // Only whole-object notifications count. Bit 0x1 is outside 0xa, so this change does not
        // recompute the parent's own expressions.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.feed.FeedData.FeedBean M, int fieldId) {
        // Bit 0x2 is inside 0xa, so any whole-object change to M recomputes the visibility and the
        // hint on the next pass.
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
            // Copies and clears the flags under the lock. Changes made during this pass then set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMIsLockCommentInputText = null;
        com.syvorix.yuyin.model.feed.FeedData.FeedBean m = mM;
        boolean mMIdPositive = false;
        boolean mMIsLock = false;
        long mMId = 0;

        // The mask 0xa is 0x8 plus 0x2. For example, after setM alone dirtyFlags is 0x2, and 0x2 &
        // 0xa is non-zero, so the block runs. A change that touches only the included binding
        // (0x1) skips it.
        if ((dirtyFlags & 0xaL) != 0) {



                // If m is null, mMId stays 0 and mMIsLock stays false. The result is false for
                // visibility and the unlocked hint.
                if (m != null) {
                    // read m.id
                    mMId = m.getId();
                    // read m.isLock()
                    mMIsLock = m.isLock();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(mMIsLock) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read m.id > 0
                mMIdPositive = mMId > 0;
                // locked and unlocked feeds use different comment input texts
                mMIsLockCommentInputText = tvCommentInput.getResources().getString(mMIsLock ? R.string.feed_comment_hint_locked : R.string.feed_comment_hint);
        }
        // Example: a bean with id 42 and isLock true passes true to setVisibleOrGone for
        // layoutBottomOperate and sets the feed_comment_hint_locked string. A bean with id 0
        // passes false and gets feed_comment_hint.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindings.setVisibleOrGone(this.layoutBottomOperate, mMIdPositive);
            // Forwards the same bean, or null, to the included binding, which applies it during
            // executeBindingsOn below.
            this.layoutIncludeFeed.setM(m);
            TextViewBindingAdapter.setText(this.tvCommentInput, mMIsLockCommentInputText);
        }
        // Runs on every pass, even when the parent's expressions were skipped, so the child's
        // pending changes are always flushed.
        executeBindingsOn(layoutIncludeFeed);
    }
}

/*
 * Builds the publish screen's binding by locating its 26 view slots, including the nested
 * item_feed_content binding, and keeps that nested binding in step with this one. Setting m
 * registers it at local field 1 and sets dirty bit 0x2. A change notification from the bean or
 * from the included binding sets a bit through onFieldChange. executeBindings takes and clears the
 * bits under the lock, passes m to the nested binding when bit 0x2 or 0x8 is set, and always runs
 * the nested binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also reach the nested binding, so the two act as one unit.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.BR;

public class ActivityFeedPublishBindingImpl extends ActivityFeedPublishBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 is the root RelativeLayout, 1 the LinearLayout that holds the include, 2 the
        // included binding, and 3 to 25 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Inside the view at slot 1, the item_feed_content include gets slot 2, where mapBindings
        // stores a nested binding instead of a View.
        sIncludes.setIncludes(1, 
            new String[] {"item_feed_content"},
            new int[] {2},
            new int[] {com.syvorix.yuyin.R.layout.item_feed_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 3);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.edit_reply_commit, 4);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.rv_image, 5);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_publish_bottom_bar, 6);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_record, 7);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.view_record_play, 8);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_record_close, 9);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_feed_voice, 10);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.card_voice_cover, 11);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_voice_cover, 12);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_voice_name, 13);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_voice_delete, 14);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_topic, 15);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_feed_topic, 16);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_feed_topic_name, 17);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_feed_topic_close, 18);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_publish_operate_image, 19);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_publish_operate_recorder, 20);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_publish_operate_voice, 21);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_publish_operate_at, 22);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_publish_operate_topic, 23);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_publish_operate_keyboard, 24);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.view_recorder, 25);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityFeedPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // This count must match the IncludedLayouts size and exceed the highest slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityFeedPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the included binding and 1 for m, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.syvorix.yuyin.widget.atedittext.AtEditText) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.syvorix.yuyin.databinding.ItemFeedContentBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.syvorix.yuyin.widget.VoiceItemView) bindings[8]
            , (com.syvorix.yuyin.widget.VoiceRecorderView) bindings[25]
            );
        // Sends the nested binding's rebind requests through this binding, which runs it via
        // executeBindingsOn.
        setContainedBinding(this.layoutIncludeFeed);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll uses layoutIncludeFeed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of executeBindings' 0xa mask, so the
                // next pass sends m to the nested binding again even if m never changed.
                mDirtyFlags = 0x8L;
        }
        // Also resets the nested binding so its own views refresh on the next pass.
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
        // Pending work in the nested binding also counts, because executeBindings runs it.
        if (layoutIncludeFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stays true for m and v and turns false for any other id, which tells the caller the
        // variable isn't part of this layout.
        boolean variableSet = true;
        if (BR.m == variableId) {
            setM((com.syvorix.yuyin.model.feed.FeedData.FeedBean) variable);
        }
        else if (BR.v == variableId) {
            setV((com.syvorix.yuyin.module.feed.publish.FeedPublishActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(com.syvorix.yuyin.model.feed.FeedData.FeedBean Feed) {
        // Registers the bean at field 1 before storing it. Passing a new bean moves the listener
        // to it, so the old bean's notifications stop arriving.
        updateRegistration(1, Feed);
        this.mM = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.m);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public void setV(com.syvorix.yuyin.module.feed.publish.FeedPublishActivity Activity) {
        // v is only stored. It sets no bit and schedules no rebind because executeBindings never
        // reads it.
        this.mV = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the registration slots: 0 is the included binding and 1 is m. Any other id
        // is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutIncludeFeed((com.syvorix.yuyin.databinding.ItemFeedContentBinding) object, fieldId);
            case 1 :
                return onChangeM((com.syvorix.yuyin.model.feed.FeedData.FeedBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutIncludeFeed(com.syvorix.yuyin.databinding.ItemFeedContentBinding LayoutIncludeFeed, int fieldId) {
        // Only a whole-object change (BR._all) counts. Bit 0x1 lies outside the 0xa mask, so it
        // causes a pass without sending m again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.feed.FeedData.FeedBean Feed, int fieldId) {
        // A whole-object change on the bean sets the same bit as setM, so the nested binding
        // receives m again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes under the same lifecycle.
        layoutIncludeFeed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during execution
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvorix.yuyin.model.feed.FeedData.FeedBean feed = mM;

        // 0xa is 0x2 (m) plus 0x8 (invalidateAll). Example: after construction the flags are 0x8,
        // and 0x8 & 0xa is nonzero, so the nested binding gets mM, which is null if setM was never
        // called.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutIncludeFeed.setM(feed);
        }
        // Sits outside the if so the nested binding runs its own pending changes even when only
        // bit 0x1 was set.
        executeBindingsOn(layoutIncludeFeed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutIncludeFeed
        flag 1 (0x2L): m
        flag 3 (0x8L): null
    flag mapping end*/
}

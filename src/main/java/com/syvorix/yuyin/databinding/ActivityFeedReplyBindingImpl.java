/*
 * Builds the reply screen's binding. The root LinearLayout doubles as layoutContent, and the
 * included item_comment layout becomes a nested binding that this one drives. setM registers the
 * comment at local field 0 and sets bit 0x1. executeBindings clears the flags under the lock,
 * hands m to the nested binding when bit 0x1 or the full-refresh bit 0x8 is set, and then always
 * runs the nested binding's pending work.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.BR;

public class ActivityFeedReplyBindingImpl extends ActivityFeedReplyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the item_comment include placed directly under it, and 2 to
        // 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_comment"},
            new int[] {1},
            new int[] {com.syvorix.yuyin.R.layout.item_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 2);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_feed_detail, 3);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_refresh, 4);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.rv_content, 5);
    }

    public ActivityFeedReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutContent is bindings[0], the root view itself, so there is no separate root field.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.syvorix.yuyin.databinding.ItemCommentBinding) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutContent.setTag(null);
        // Sends the nested binding's rebind requests through this binding.
        setContainedBinding(this.layoutIncludeComment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0x9 mask, so a full refresh sends m to the nested binding
                // again.
                mDirtyFlags = 0x8L;
        }
        layoutIncludeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutIncludeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.m == variableId) {
            setM((com.syvorix.yuyin.model.feed.CommentData.CommentBean) variable);
        }
        else if (BR.v == variableId) {
            setV((com.syvorix.yuyin.module.feed.detail.FeedReplyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(com.syvorix.yuyin.model.feed.CommentData.CommentBean Comment) {
        // Field 0 holds the comment. Passing a new bean moves the listener off the previous one.
        updateRegistration(0, Comment);
        this.mM = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    public void setV(com.syvorix.yuyin.module.feed.detail.FeedReplyActivity Activity) {
        // Only stored; it sets no bit and schedules no rebind because no expression reads v.
        this.mV = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here 0 is m and 1 is the included binding, the reverse of the publish binding's order.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.syvorix.yuyin.model.feed.CommentData.CommentBean) object, fieldId);
            case 1 :
                return onChangeLayoutIncludeComment((com.syvorix.yuyin.databinding.ItemCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.feed.CommentData.CommentBean Comment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIncludeComment(com.syvorix.yuyin.databinding.ItemCommentBinding LayoutIncludeComment, int fieldId) {
        // Bit 0x2 lies outside the 0x9 mask, so this schedules a pass that only runs the nested
        // binding without sending m again.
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
        layoutIncludeComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvorix.yuyin.model.feed.CommentData.CommentBean comment = mM;

        // 0x9 is 0x1 (m) plus 0x8 (invalidateAll). Example: flags of 0x2 give 0x2 & 0x9 = 0, so
        // setM is skipped but executeBindingsOn below still runs.
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutIncludeComment.setM(comment);
        }
        executeBindingsOn(layoutIncludeComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): layoutIncludeComment
        flag 3 (0x8L): null
    flag mapping end*/
}

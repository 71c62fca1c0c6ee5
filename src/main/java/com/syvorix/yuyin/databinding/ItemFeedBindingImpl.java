/*
 * Binds one feed item from a FeedBean: avatar and badge images, the user's name and its colour, a
 * top marker shown or hidden by isTop, browse text, relative time, like, comment and repost counts
 * and the like state, then passes the same bean to the nested binding of the included content
 * layout. Three objects are observed: the bean in slot 0, the nested binding in slot 1 and the
 * bean's user in slot 2, and each change sets a bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, reads only the groups the bits call for, writes the matching
 * views and then runs the nested binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all extend to the nested binding too.
 */
package com.syvorix.yuyin.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.drawable.ImageBindings;
import app.drawable.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvorix.yuyin.model.feed.FeedData;
import com.syvorix.yuyin.model.user.UserData;

public class ItemFeedBindingImpl extends ItemFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen view slots in all; the root at slot 0 includes item_feed_content, whose binding
        // lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"item_feed_content"},
            new int[] {10},
            new int[] {com.syvorix.yuyin.R.layout.item_feed_content});
        // Views found by id rather than by a binding tag go in slots 11 to 15; they carry no
        // expressions, so the constructor leaves their tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_feed_user_follow, 11);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_feed_bottom_operate, 12);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_feed_like, 13);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_feed_comment, 14);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_feed_forward, 15);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observed-field count; each index in the casts below must match the slot
        // mapBindings filled for that view.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (RoundedImageView) bindings[2]
            , (RoundedImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[0]
            , (ItemFeedContentBinding) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            );
        this.ivFeedTop.setTag(null);
        this.ivUserAttest.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.layoutFeedRoot.setTag(null);
        // Links the included binding to this one, so that rebind requests from the included layout
        // are routed to this binding.
        setContainedBinding(this.layoutIncludeFeedContent);
        this.tvFeedBrowser.setTag(null);
        this.tvFeedComment.setTag(null);
        this.tvFeedForward.setTag(null);
        this.tvFeedLike.setTag(null);
        this.tvFeedTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation; it falls in both the 0x9 and 0xd masks, so
                // every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        layoutIncludeFeedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutIncludeFeedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutIncludeFeedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setM((FeedData.FeedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable FeedData.FeedBean M) {
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            // Bit 0x1 lies in both masks, so a new bean refreshes the feed views and the user
            // fields alike.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((FeedData.FeedBean) object, fieldId);
            case 1 :
                // Sets bit 0x2, which neither mask tests, so this alone rewrites none of this
                // binding's own views; the nested binding still runs at the end of
                // executeBindings.
                return onChangeLayoutIncludeFeedContent((ItemFeedContentBinding) object, fieldId);
            case 2 :
                return onChangeMUser((UserData.UserBean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeM(FeedData.FeedBean M, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIncludeFeedContent(ItemFeedContentBinding LayoutIncludeFeedContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMUser(UserData.UserBean User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        int feedTextViewCountComment = 0;
        // Every local below keeps its default (null, 0 or false) when the bean or its user is
        // null, and those defaults are written to the views as they are.
        FeedData.FeedBean feed = mM;
        UserData.UserBean UserInFeed = null;
        boolean feedTop = false;
        int feedTextViewCountRepost = 0;
        java.lang.String feedAttestUrl = null;
        int userNameColor = 0;
        java.lang.String FeedAvatarUrl = null;
        java.lang.String feedTextViewAddTime = null;
        int feedTextViewCountLike = 0;
        java.lang.String feedBrowserText = null;
        boolean feedLike = false;

        // Example: a user change sets 0x4; 0x4 & 0x9 is 0, so the feed reads and views are
        // skipped, while 0x4 & 0xd is 4, so only the user block runs.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    if (feed != null) {
                        // read Feed.attestUrl
                        feedAttestUrl = feed.getAttestUrl();
                        // read Feed.browserText
                        feedBrowserText = feed.getBrowserText();
                        // read Feed.addTime
                        feedTextViewAddTime = feed.getAddTime();
                        // read Feed.top
                        feedTop = feed.isTop();
                        // read Feed.countLike
                        feedTextViewCountLike = feed.getCountLike();
                        // read Feed.avatarUrl
                        FeedAvatarUrl = feed.getAvatarUrl();
                        // read Feed.like
                        feedLike = feed.isLike();
                        // read Feed.countComment
                        feedTextViewCountComment = feed.getCountComment();
                        // read Feed.countRepost
                        feedTextViewCountRepost = feed.getCountRepost();
                    }
            }



                // The user is read again on every pass through this block, so slot 2 always
                // follows the user the bean holds now.
                if (feed != null) {
                    // read Feed.user
                    UserInFeed = feed.getUser();
                }


                UserData.UserBean User1InFeed = UserInFeed;

                // Re-registers slot 2 with the current user, dropping the old one; a null user
                // ends the watch.
                updateRegistration(2, User1InFeed);


                if (User1InFeed != null) {
                    // read User1.nameColor
                    userNameColor = User1InFeed.getNameColor();
                    // read User1.name
                    userName = User1InFeed.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindings.setVisibleOrGone(this.ivFeedTop, feedTop);
            ImageBindings.loadImageSized(this.ivUserAttest, feedAttestUrl, null, null, null);
            // The avatar gets two drawables from resources, ic_img_placeholder and ic_avatar,
            // while the badge image gets none.
            ImageBindings.loadImageSized(this.ivUserAvatar, FeedAvatarUrl, AppCompatResources.getDrawable(this.ivUserAvatar.getContext(), com.syvorix.yuyin.R.drawable.ic_img_placeholder), AppCompatResources.getDrawable(this.ivUserAvatar.getContext(), com.syvorix.yuyin.R.drawable.ic_avatar), null);
            // The nested content binding receives the same bean, or null, whenever the feed bits
            // are set.
            this.layoutIncludeFeedContent.setM(feed);
            TextViewBindingAdapter.setText(this.tvFeedBrowser, feedBrowserText);
            ViewBindings.setIntText(this.tvFeedComment, feedTextViewCountComment);
            ViewBindings.setIntText(this.tvFeedForward, feedTextViewCountRepost);
            ViewBindings.setIntText(this.tvFeedLike, feedTextViewCountLike);
            ViewBindings.setRelativeTimeText(this.tvFeedTime, feedTextViewAddTime);
            // setActivated exists only from API level 11, hence the build check; the like text
            // reflects the bean's like state through it.
            if(getBuildSdkInt() >= 11) {
                this.tvFeedLike.setActivated(feedLike);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvUserName, userName);
            // With no user the colour stays 0, which as an ARGB int is fully transparent.
            this.tvUserName.setTextColor(userNameColor);
        }
        // Runs the nested binding's own pending work after the bean was passed to it above.
        executeBindingsOn(layoutIncludeFeedContent);
    }
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): layoutIncludeFeedContent
        flag 2 (0x4L): m.user
        flag 3 (0x8L): null
    flag mapping end*/
}

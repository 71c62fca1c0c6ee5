/*
 * Fills a comment row from a CommentBean and the user it holds. Two objects are observed: the
 * comment as local field 0 and its user as field 1. The user is registered again on each comment,
 * user or full pass, because the comment may now hold a different user. Dirty bits 0x1, 0x2 and
 * 0x4 choose what executeBindings recomputes: 0x5 covers comment fields, counters, visibility and
 * images, and 0x7 covers name, boldness and colour. Higher bits exist only on the local copy
 * during a pass and choose how the counters become text.
 */
package com.syvorix.yuyin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ImageBindings;
import app.drawable.ViewBindings;

import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.feed.CommentData;
import com.syvorix.yuyin.model.user.UserData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get slots 10 to 13, after the ten tagged
     * views at 0 to 9, which is why mapBindings is given 14 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_comment_more, 10);
        sViewsWithIds.put(R.id.layout_comment_content, 11);
        sViewsWithIds.put(R.id.layout_comment_comment, 12);
        sViewsWithIds.put(R.id.rv_reply, 13);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): m.user
        flag 2 (0x4L): null
        flag 3 (0x8L): m.user.vip == null
        flag 4 (0x10L): m.user.vip != null
        flag 5 (0x20L): m.countLike <= 0
        flag 6 (0x40L): m.countLike > 0
        flag 7 (0x80L): m.countReply <= 0
        flag 8 (0x100L): m.countReply > 0
    flag mapping end*/


    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observed local fields: the comment at id 0 and its user at id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views at indexes 0 to 9 have their tags cleared; the id-only views at 10 to 13
        // are left as they are.
        this.ivUserAttest.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.layoutCommentReply.setTag(null);
        this.layoutCommentRoot.setTag(null);
        this.tvCommentAll.setTag(null);
        this.tvCommentComment.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvCommentLike.setTag(null);
        this.tvFeedTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks, so a full invalidation recomputes
                // the comment fields and the user fields alike.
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
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.feed.CommentData.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.feed.CommentData.CommentBean M) {
        // Moves the listener for field 0 to the new comment. The user listener moves later, in
        // executeBindings, when the new comment's user is read.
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
                return onChangeM((com.syvorix.yuyin.model.feed.CommentData.CommentBean) object, fieldId);
            // Field 1 is the user registered during executeBindings, so its notifications can
            // arrive only after at least one pass has run.
            case 1 :
                return onChangeMUser((com.syvorix.yuyin.model.user.UserData.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.feed.CommentData.CommentBean M, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMUser(com.syvorix.yuyin.model.user.UserData.UserBean MUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A user change sets only 0x2. That bit passes the 0x7 mask but not 0x5, so
                    // the next pass refreshes the name, boldness and colour without rereading the
                    // comment fields.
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
            dirtyFlags = mDirtyFlags;
            // Bits set by a setM that arrives during this pass stay in mDirtyFlags and drive the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.String mCommentContentText = null;
        java.lang.String mCommentAllText = null;
        java.lang.String mCountReplyText = null;
        List<CommentData.CommentBean> mMCommentGetReply = null;
        int mMCommentGetReplySize = 0;
        boolean mMCommentGetReplySizeInteger0 = false;
        int userNameTextColor = 0;
        java.lang.String mUserAvatarUrl = null;
        boolean mCommentIsLike = false;
        int commentCountLike = 0;
        java.lang.String mUserAttestUrl = null;
        java.lang.String mCountLikeText = null;
        boolean mCommentCountReplyInteger0 = false;
        boolean commentCountLike0 = false;
        boolean mCommentCountReplyInteger3 = false;
        java.lang.String mMCommentGetAddTime = null;
        java.lang.String mUserName = null;
        int commentCountReply = 0;
        boolean mMCommentGetContentIsEmpty = false;
        boolean mCommentContentNotEmpty = false;
        boolean mMUserGetVipNotNull = false;
        CommentData.CommentBean m = mM;
        UserData.UserBean mMUser = null;
        UserData.UserVip mMUserGetVip = null;
        java.lang.String mMCommentGetContent = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Entered for a new comment or a full invalidation. A user-only change skips every
            // comment read and leaves these locals at their defaults.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null comment, every value here keeps its default: counts 0, strings and
                // reply list null, isLike false.
                if (m != null) {
                    // read comment.contentText
                    mCommentContentText = m.getContentText();
                    // read comment.commentAllText
                    mCommentAllText = m.getCommentAllText();
                    // read comment.getCountLike()
                    commentCountLike = m.getCountLike();
                    // read comment.getAttestUrl()
                    mUserAttestUrl = m.getAttestUrl();
                    // read comment.getReply()
                    mMCommentGetReply = m.getReply();
                    // read comment.getAddTime()
                    mMCommentGetAddTime = m.getAddTime();
                    // read comment.getAvatarUrl()
                    mUserAvatarUrl = m.getAvatarUrl();
                    // read comment.isLike()
                    mCommentIsLike = m.isLike();
                    // read comment.getContent()
                    mMCommentGetContent = m.getContent();
                    // read comment.getCountReply()
                    commentCountReply = m.getCountReply();
                }


                // read comment.getCountLike() > 0
                commentCountLike0 = commentCountLike > 0;
                // read comment.getCountReply() > 0
                mCommentCountReplyInteger0 = commentCountReply > 0;
                // read comment.getCountReply() > 3
                mCommentCountReplyInteger3 = commentCountReply > 3;

                // Records on the local copy whether the like count is positive. For example,
                // countLike 5 sets 0x40 and the text later becomes "5", while countLike 0 sets
                // 0x20 and the text ends up empty.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(commentCountLike0) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // The same choice for replies, using 0x100 and 0x80. The separate greater-than-3
                // test only controls whether tvCommentAll is visible: countReply 4 gives the text
                // "4" and shows it, while countReply 2 gives "2" and hides it.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(mCommentCountReplyInteger0) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read comment.getReply().size()
                mMCommentGetReplySize = mMCommentGetReply != null ? mMCommentGetReply.size() : 0;
                // read comment.getContent().isEmpty()
                mMCommentGetContentIsEmpty = mMCommentGetContent != null ? mMCommentGetContent.isEmpty() : false;
                // read comment.getReply().size() > 0
                mMCommentGetReplySizeInteger0 = mMCommentGetReplySize > 0;
                // read !comment.getContent().isEmpty()
                mCommentContentNotEmpty = !mMCommentGetContentIsEmpty;
            }

            // Runs for any of 0x1, 0x2 or 0x4, so the user is read again from the current comment
            // even when only the user object reported a change.
            if (m != null) {
                // read comment.getUser()
                mMUser = m.getUser();
            }
            // Re-registering on each pass attaches the field-1 listener to whichever user the
            // comment holds now.
            updateRegistration(1, mMUser);

            // With no user, both the name and the vip stay null, so the name is cleared and drawn
            // plain in text_primary.
            if (mMUser != null) {
                // read comment.getUser().getName()
                mUserName = mMUser.getName();
                // read comment.getUser().getVip()
                mMUserGetVip = mMUser.getVip();
            }

            // read comment.getUser().getVip() != null
            mMUserGetVipNotNull = mMUserGetVip != null;

            // These bits mark whether a vip is present on the local copy only. The writes below
            // use the boolean, not these bits.
            if ((dirtyFlags & 0x7L) != 0) {
                if(mMUserGetVipNotNull) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

            // the user name color depends on whether the user has a vip
            userNameTextColor = getColorFromResource(this.tvUserName, mMUserGetVipNotNull ? R.color.color_name_vip : R.color.text_primary);
        }

        // 0x100 is set only when countReply was positive in this pass, so a count is turned into
        // text only for positive values.
        if ((dirtyFlags & 0x100L) != 0) {
            mCountReplyText = "" + commentCountReply;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            mCountLikeText = "" + commentCountLike;
        }

        // On a comment pass, counts of zero or below become empty strings. Outside such a pass the
        // texts are reset to null, but they are applied only inside the 0x5 block, so nothing is
        // written.
        if ((dirtyFlags & 0x5L) != 0) {
            // counts of zero are shown as empty text
            if (!commentCountLike0) {
                mCountLikeText = "";
            }
            if (!mCommentCountReplyInteger0) {
                mCountReplyText = "";
            }
        } else {
            mCountLikeText = null;
            mCountReplyText = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The badge and avatar are loaded only on a comment pass. The avatar call passes the
            // ic_img_placeholder and ic_avatar drawables, and the badge call passes none.
            ImageBindings.loadImage(this.ivUserAttest, mUserAttestUrl, null, null, null);
            android.widget.ImageView view = this.ivUserAvatar;
            ImageBindings.loadImage(view, mUserAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivUserAvatar.getContext(), R.drawable.ic_img_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivUserAvatar.getContext(), R.drawable.ic_avatar), null);
            // A null or empty reply list hides the reply container.
            ViewBindings.setVisibility(this.layoutCommentReply, mMCommentGetReplySizeInteger0);
            ViewBindings.setVisibility(this.tvCommentAll, mCommentCountReplyInteger3);
            TextViewBindingAdapter.setText(this.tvCommentAll, mCommentAllText);
            TextViewBindingAdapter.setText(this.tvCommentComment, mCountReplyText);
            ViewBindings.setVisibility(this.tvCommentContent, mCommentContentNotEmpty);
            ViewBindings.setContent(this.tvCommentContent, mCommentContentText);
            TextViewBindingAdapter.setText(this.tvCommentLike, mCountLikeText);
            ViewBindings.setFeedCreateTime(this.tvFeedTime, mMCommentGetAddTime);
            // setActivated exists only from API level 11, hence the SDK check; the like counter's
            // activated state follows isLike.
            if (getBuildSdkInt() >= 11) {

                this.tvCommentLike.setActivated(mCommentIsLike);
            }
        }
        // Runs for a comment, user or full pass. The vip test drives both the boldness and the
        // colour picked above, so a user with a vip gets bold text in color_name_vip.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindings.setBold(this.tvUserName, mMUserGetVipNotNull);
            TextViewBindingAdapter.setText(this.tvUserName, mUserName);
            this.tvUserName.setTextColor(userNameTextColor);
        }
    }
}

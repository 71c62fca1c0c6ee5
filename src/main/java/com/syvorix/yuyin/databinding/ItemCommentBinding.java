/*
 * Holds the typed view references and the comment model slot for the item_comment layout, plus
 * static factories that return a binding for it. It keeps fourteen views, among them two
 * RoundedImageViews, a RecyclerView, an AppCompatTextView and several plain text views and
 * containers. The inflate and bind overloads without a component supply DataBindingUtil's default
 * component and forward to deprecated overloads. Those pass R.layout.item_comment to
 * ViewDataBinding and cast the concrete binding it returns. setM is abstract, so a subclass
 * defines how a CommentBean is shown.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.feed.CommentData;

public abstract class ItemCommentBinding extends ViewDataBinding {

    /**
     * The model last given to setM; getM returns it unchanged, and it may be null.
     */
    protected CommentData.CommentBean mM;

    public ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCommentMore
        , com.makeramen.roundedimageview.RoundedImageView ivUserAttest
        , com.makeramen.roundedimageview.RoundedImageView ivUserAvatar
        , android.widget.RelativeLayout layoutCommentComment
        , android.widget.FrameLayout layoutCommentContent
        , android.widget.LinearLayout layoutCommentReply
        , androidx.constraintlayout.widget.ConstraintLayout layoutCommentRoot
        , androidx.recyclerview.widget.RecyclerView rvReply
        , android.widget.TextView tvCommentAll
        , android.widget.TextView tvCommentComment
        , androidx.appcompat.widget.AppCompatTextView tvCommentContent
        , android.widget.TextView tvCommentLike
        , android.widget.TextView tvFeedTime
        , android.widget.TextView tvUserName
    ) {
        // The count passed here is how many observable objects the subclass watches; it does not
        // depend on how many views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommentMore = ivCommentMore;
        this.ivUserAttest = ivUserAttest;
        this.ivUserAvatar = ivUserAvatar;
        this.layoutCommentComment = layoutCommentComment;
        this.layoutCommentContent = layoutCommentContent;
        this.layoutCommentReply = layoutCommentReply;
        this.layoutCommentRoot = layoutCommentRoot;
        this.rvReply = rvReply;
        this.tvCommentAll = tvCommentAll;
        this.tvCommentComment = tvCommentComment;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentLike = tvCommentLike;
        this.tvFeedTime = tvFeedTime;
        this.tvUserName = tvUserName;
    }

    public abstract void setM(@Nullable CommentData.CommentBean M);
    public CommentData.CommentBean getM() {
        return mM;
    }


    public final android.widget.ImageView ivCommentMore;
    public final com.makeramen.roundedimageview.RoundedImageView ivUserAttest;
    public final com.makeramen.roundedimageview.RoundedImageView ivUserAvatar;
    public final android.widget.RelativeLayout layoutCommentComment;
    public final android.widget.FrameLayout layoutCommentContent;
    public final android.widget.LinearLayout layoutCommentReply;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCommentRoot;
    /**
     * Only a reference is kept; nothing in this class sets an adapter or a layout manager on the
     * list.
     */
    public final androidx.recyclerview.widget.RecyclerView rvReply;
    public final android.widget.TextView tvCommentAll;
    public final android.widget.TextView tvCommentComment;
    /**
     * Typed as AppCompatTextView, so the view at this position in the layout must be that type, or
     * a subclass of it, for the subclass's cast to succeed.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvCommentContent;
    public final android.widget.TextView tvCommentLike;
    public final android.widget.TextView tvFeedTime;
    public final android.widget.TextView tvUserName;

        public static ItemCommentBinding inflate(@NonNull android.view.LayoutInflater inflater,
                @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot,
            /* bindingComponent*/ DataBindingUtil.getDefaultComponent());
        }

        public static ItemCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater,
            /* bindingComponent*/ DataBindingUtil.getDefaultComponent());
        }

        public static ItemCommentBinding bind(@NonNull android.view.View view) {
            return bind(view,
            /* bindingComponent*/ DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static ItemCommentBinding bind(@NonNull android.view.View view,
        @Nullable Object bindingComponent) {
            // The view must be the root of an item_comment layout for the returned binding to have
            // this type.
            return (ItemCommentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_comment);
        }

        @Deprecated
        public static ItemCommentBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
            // When attachToRoot is true, inflation adds the root view to the given parent.
            return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
        }

        @Deprecated
        public static ItemCommentBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
            // Inflates with no parent and attachToRoot false, which leaves placing the root view
            // to the caller.
            return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, null, false, bindingComponent);
        }

}

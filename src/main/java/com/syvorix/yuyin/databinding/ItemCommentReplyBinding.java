/*
 * Holds the view references and the comment model slot for the item_comment_reply layout, a
 * FrameLayout root around one AppCompatTextView, and provides static inflate and bind entry
 * points. The overloads without a component supply DataBindingUtil's default component and forward
 * to deprecated overloads. Those hand R.layout.item_comment_reply to ViewDataBinding and cast the
 * result. setM is abstract, so a subclass decides how a CommentBean reaches the text view.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.feed.CommentData;

public abstract class ItemCommentReplyBinding extends ViewDataBinding {

    /**
     * The model last given to setM; getM returns it unchanged, and it may be null.
     */
    protected CommentData.CommentBean mM;

    public ItemCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layoutRoot
        , androidx.appcompat.widget.AppCompatTextView tvCommentReply
    ) {
        // _localFieldCount is the number of observable objects the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvCommentReply = tvCommentReply;
    }

    public abstract void setM(@Nullable CommentData.CommentBean M);
    public CommentData.CommentBean getM() {
        return mM;
    }


    public final android.widget.FrameLayout layoutRoot;
    public final androidx.appcompat.widget.AppCompatTextView tvCommentReply;

        public static ItemCommentReplyBinding inflate(@NonNull android.view.LayoutInflater inflater,
                @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot,
            /* bindingComponent*/ DataBindingUtil.getDefaultComponent());
        }

        public static ItemCommentReplyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater,
            /* bindingComponent*/ DataBindingUtil.getDefaultComponent());
        }

        public static ItemCommentReplyBinding bind(@NonNull android.view.View view) {
            return bind(view,
            /* bindingComponent*/ DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static ItemCommentReplyBinding bind(@NonNull android.view.View view,
        @Nullable Object bindingComponent) {
            // The view must be the root of an item_comment_reply layout for the result to have
            // this type.
            return (ItemCommentReplyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_comment_reply);
        }

        @Deprecated
        public static ItemCommentReplyBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
            // With attachToRoot true, inflation adds the root view to the given parent.
            return (ItemCommentReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_reply, root, attachToRoot, bindingComponent);
        }

        @Deprecated
        public static ItemCommentReplyBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
            // Uses no parent and attachToRoot false, so the caller places the root view.
            return (ItemCommentReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_reply, null, false, bindingComponent);
        }

}

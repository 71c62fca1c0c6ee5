/*
 * Posts a comment or reply for the activity's feed, then updates the list in place instead of
 * reloading it. A negative position, such as -1, means a top-level comment. A position such as 3
 * makes the model at adapter index 3 the comment being replied to.
 */
package com.syvorix.yuyin.module.feed.detail

import app.net.api.ApiConfig
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.Post
import com.syvorix.yuyin.model.feed.CommentData
import com.syvorix.yuyin.widget.dialog.InputDialogFragment
import kotlinx.coroutines.CoroutineScope

/** 发布评论；position 不小于 0 时作为该位置评论的回复 */
internal suspend fun CoroutineScope.publishComment(
    dialog: InputDialogFragment,
    position: Int,
    activity: FeedActivity,
    content: String
) {
    val url = ApiConfig.CommentApi.instance.getComment()
    val response = Post<CommentData>(url) {
            z("id", activity.feedId)
            if (position >= 0) {
                val comment = activity.binding.rvContent.bindingAdapter.getModel<CommentData.CommentBean>(position)
                z("commentId", comment.id)
            }
            A("content", content)
        }.await()
    // Reached only when the post succeeds, so on failure the dialog stays open with its text.
    dialog.dismiss()
    if (position < 0) {
        // The new comment goes in at index 0, matching the scroll to the top.
        activity.binding.rvContent.addModels(listOf(response.detail), true, 0)
        activity.binding.rvContent.smoothScrollToPosition(0)
        activity.binding.layoutRefresh.showContent()
    } else {
        // The reply is appended to the target comment, and the whole list is reassigned to redraw
        // it. A null model list is reassigned as null.
        val replies = activity.binding.rvContent.bindingAdapter.models?.toMutableList()
        if (replies != null) {
            val comment = replies[position] as CommentData.CommentBean
            comment.reply.add(response.detail)
            replies[position] = comment
        }

        activity.binding.rvContent.models = replies
    }
}

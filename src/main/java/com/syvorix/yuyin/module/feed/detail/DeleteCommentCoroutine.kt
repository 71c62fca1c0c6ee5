/*
 * Sends a DELETE with the comment id as the query parameter id. The event is sent only after await
 * returns, so a failed request broadcasts nothing.
 */
package com.syvorix.yuyin.module.feed.detail

import app.net.api.ApiConfig
import com.drake.channel.sendEvent
import com.drake.net.Delete
import com.syvorix.yuyin.model.feed.CommentData
import kotlinx.coroutines.CoroutineScope

/** 删除评论，完成后以标签 "2006" 发送该评论的 id */
internal suspend fun CoroutineScope.deleteCommentAndNotify(
    bean: CommentData.CommentBean
) {
    val url = ApiConfig.CommentApi.instance.getComment()
    Delete<String>(url) {
        setQuery("id", bean.id)
    }.await()
    sendEvent(bean.id, "2006")
}

/*
 * Requests page rv.index of 50 comments for activity.feedId, sorted by sort, and appends the
 * result to rv.
 */
package com.syvorix.yuyin.module.feed.detail

import app.net.api.ApiConfig
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.syvorix.yuyin.model.feed.CommentData
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadComments(
    rv: PageRefreshLayout,
    activity: FeedActivity,
    sort: Int
) {
    val data = Get<CommentData>(ApiConfig.CommentApi.getComment()) {
            param("page", rv.index)
            param("take", 50) // 获取50个评论
            param("id", activity.feedId)
            param("sort", sort)
        }.await()
    // Paging stops once index reaches count / 50 + 1; count 120 gives 3, so page 3 is last.
    rv.addData(data.result) { rv.index < data.count / 50 + 1 }
}

package com.syvorix.yuyin.module.feed.detail

import app.net.api.ApiConfig
import com.drake.brv.PageRefreshLayout
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadComments(
    rv: PageRefreshLayout,
    activity: FeedActivity,
    sort: Int
) {
    val data = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        return@async getCommentData(ApiConfig.CommentApi.getComment(), null) {
            u("page", rv.index)
            u("take", 50) // 获取50个评论
            u("id", activity.feedId)
            u("sort", sort)
        }
    }).await()
    // The divisor must match take above. For example, count 120 gives 120/50+1 = 3, so more is
    // reported while index is below 3.
    rv.addData(data.result) { rv.index < data.count / 50 + 1 }
}

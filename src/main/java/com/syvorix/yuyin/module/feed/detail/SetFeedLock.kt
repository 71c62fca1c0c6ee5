package com.syvorix.yuyin.module.feed.detail

import app.net.api.ApiConfig
import com.drake.net.Put
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.apk.BaseResultModel
import kotlinx.coroutines.CoroutineScope
import v4.ToastUtils

/**
 * Sends a PUT with the feed id and an isLock flag derived from isTop, then shows a done toast.
 */
internal suspend fun CoroutineScope.setFeedLock(activity: FeedActivity) {
    val url = ApiConfig.ActivityApi.instance.activity
    Put<BaseResultModel>(url) {
        z("id", activity.feedId)
        // This flag is worked out from feed.isTop, not from any lock state: 1 when the feed is
        // unpinned, 0 when pinned.
        z("isLock", if (!activity.feed.isTop) 1 else 0)
    }.await()
    ToastUtils.show(R.string.Accomplish)
}

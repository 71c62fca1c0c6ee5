package com.syvorix.yuyin.module.feed.detail

import app.net.api.ApiConfig
import com.drake.net.Put
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.apk.BaseResultModel
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

/** Toggles the feed's pinned state with a PUT, then shows a done toast. */
internal suspend fun CoroutineScope.setFeedTop(activity: FeedActivity) {
    val url = ApiConfig.ActivityApi.instance.activity
    Put<BaseResultModel>(url) {
        z("id", activity.feedId)
        // Sends the opposite of the local isTop: 1 when unpinned, 0 when pinned. This function
        // never updates feed.isTop itself.
        z("isTop", if (!activity.feed.isTop) 1 else 0)
    }.await()
    ToastUtils.show(R.string.Accomplish)
}

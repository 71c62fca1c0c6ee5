package com.syvorix.yuyin.module.feed.detail

import app.net.api.ApiConfig
import com.drake.net.Put
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.apk.BaseResultModel
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

/**
 * Sends a PUT with the feed id and the toggled isLock flag, then shows a done toast.
 */
internal suspend fun CoroutineScope.setFeedLock(activity: FeedActivity) {
    val url = ApiConfig.ActivityApi.instance.activity
    Put<BaseResultModel>(url) {
        z("id", activity.feedId)
        // Sends the opposite of the local isLock: 1 when unlocked, 0 when locked.
        z("isLock", if (!activity.feed.isLock) 1 else 0)
    }.await()
    ToastUtils.show(R.string.Accomplish)
}

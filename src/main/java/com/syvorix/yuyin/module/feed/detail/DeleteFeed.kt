package com.syvorix.yuyin.module.feed.detail

import app.net.api.ApiConfig
import com.drake.channel.sendEvent
import com.drake.net.Delete
import kotlinx.coroutines.CoroutineScope

/** Deletes the feed, notifies listeners with tag "2004" and closes the screen. */
internal suspend fun CoroutineScope.deleteFeed(activity: FeedActivity) {
    val url = ApiConfig.ActivityApi.instance.activity
    Delete<String>(url) {
        setQuery("id", activity.feedId)
    }.await()
    // This runs after the delete returns and before finish, so listeners hear of it before the
    // screen closes.
    sendEvent(activity.feedId, "2004")
    activity.finish()
}

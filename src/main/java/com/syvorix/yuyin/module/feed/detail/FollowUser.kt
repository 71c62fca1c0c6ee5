package com.syvorix.yuyin.module.feed.detail

import android.view.View
import android.widget.TextView
import app.net.api.ApiConfig
import com.drake.net.Post
import com.syvorix.yuyin.model.apk.BaseResultModel
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the feed's author, then marks the user as followed and hides the follow button.
 */
internal suspend fun CoroutineScope.followUser(
    activity: FeedActivity,
    followButton: TextView,
) {
    val url = ApiConfig.UserApi.instance.follow
    Post<BaseResultModel>(url) {
        z("id", activity.feed.user.id)
    }.await()
    // This runs only after await returns, so the local flag and the hidden button follow a
    // finished request, not a pending one.
    activity.feed.user.isFollow = true
    followButton.visibility = View.GONE
}

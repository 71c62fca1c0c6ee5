/*
 * Posts the voice owner's user id to the follow endpoint and, once await returns, hides the follow
 * button.
 */
package com.syvorix.yuyin.module.voice.detail

import app.net.api.ApiConfig
import com.drake.net.Post
import com.syvorix.yuyin.model.apk.BaseResultModel
import u7.CoroutineScope
import androidx.core.view.isVisible

internal suspend fun CoroutineScope.hideFollowButton(activity: ResDetailActivity) {
    Post<BaseResultModel>(ApiConfig.UserApi.instance.follow) {
        param("id", activity.voice.user.id)
    }.await()
    activity.binding.tvUserFollow.isVisible = false
}

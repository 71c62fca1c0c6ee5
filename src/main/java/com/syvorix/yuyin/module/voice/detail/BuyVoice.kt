/*
 * Sends a buy request for the activity's voice and then records the purchase in the UI.
 */
package com.syvorix.yuyin.module.voice.detail

import app.net.api.ApiConfig
import com.drake.net.Post
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.apk.BaseResultModel
import u7.CoroutineScope
import toast.ToastUtils
import androidx.core.view.isVisible

internal suspend fun CoroutineScope.buyVoice(activity: ResDetailActivity) {
    Post<BaseResultModel>(ApiConfig.VoiceApi.instance.buy) {
        param("id", activity.voiceId)
    }.await()
    // Reached only after await returns, so a thrown error leaves state unchanged.
    ToastUtils.showToast(R.string.tips_buy_res_success)
    activity.voice.buy = true
    activity.binding.layoutPrice.isVisible = false
}

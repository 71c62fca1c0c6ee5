/*
 * Deletes the current voice on the server by its id, then shows a toast, closes the screen and
 * sends a tag.
 */
package com.syvorix.yuyin.module.voice.detail

import com.drake.channel.sendTag
import com.drake.net.Delete
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.apk.BaseResultModel
import app.net.api.ApiConfig
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

/**
 * 删除
 */
internal suspend fun ResDetailActivity.deleteVoice(lifecycleScope: CoroutineScope) {
    // await suspends until the request finishes; if it throws, the toast, finish and tag below do
    // not run.
    lifecycleScope.Delete<BaseResultModel>(ApiConfig.getVoice()) {
        param("id", voice.id)
    }.await()

    ToastUtils.show(R.string.delete_success)
    finish()
    sendTag("4003")
}

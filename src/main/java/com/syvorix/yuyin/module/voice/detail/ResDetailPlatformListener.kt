/*
 * Handles share outcomes for the detail activity: an error toasts its message, a cancel does
 * nothing, and a success posts to the task endpoint.
 */
package com.syvorix.yuyin.module.voice.detail

import app.net.api.ApiConfig
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.syvorix.umeng.Platform
import com.syvorix.yuyin.model.apk.BaseResultModel
import share.ShareListener
import toast.ToastUtils

internal class ResDetailPlatformListener(
    private val activity: ResDetailActivity
) : ShareListener {

    override fun onError(platform: Platform?, t: Throwable) {
        ToastUtils.showMessage(t.message)
    }

    override fun onCancel(platform: Platform?) {
    }

    override fun onSucceed(platform: Platform?) {
        // Reports task type 3 to the server once the platform call succeeded.
        activity.scopeDialog {
            Post<BaseResultModel>(ApiConfig.AppApi.instance.task) {
                param("type", 3)
            }.await()
        }
    }

}

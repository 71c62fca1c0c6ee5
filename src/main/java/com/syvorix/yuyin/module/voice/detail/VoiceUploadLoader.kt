/*
 * Uploads audio files for the current voice as a POST and awaits the parsed upload result. It then
 * sets up a result dialog whose confirm callback reloads the activity's data, and dismisses the
 * dialog that was passed in.
 */
package com.syvorix.yuyin.module.voice.detail

import android.view.View
import app.net.api.ApiConfig
import base.BaseDialog2
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.kongzue.dialogx.dialogs.CustomDialog
import com.syvorix.yuyin.model.voice.VoiceUploadData
import com.syvorix.yuyin.widget.dialog.VoiceUploadResultDialog
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal object VoiceUploadLoader {
    suspend fun run(scope: CoroutineScope, dialog: BaseDialog2, activity: ResDetailActivity, files: List<File>) {
        val s = ApiConfig.VoiceApi.instance.item
        val data = scope.Post<VoiceUploadData>(s) {
            buildUploadParams(activity, files)
        }.await()
        VoiceUploadResultDialog()
            .setData(data).setListener(object : VoiceUploadResultDialog.OnUploadResultListener {
                override fun onConfirm(customDialog: CustomDialog, view: View) {
                    activity.loadData()
                }
            })
        // This line runs only after the await returns; if the request throws, the passed dialog
        // stays open.
        dialog.dismiss()
    }

    private fun BodyRequest.buildUploadParams(activity: ResDetailActivity, files: List<File>) {
        param("id", activity.getVoiceId())
        // The whole file list is sent under the single "file" key.
        param("file", files)
    }
}

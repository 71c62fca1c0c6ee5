/*
 * Fetches an item's audition audio on the IO dispatcher, then hands the resulting file to a media
 * player dialog that starts playing automatically.
 */
package com.syvorix.yuyin.module.voice.detail

import app.net.api.ApiConfig as Api
import com.syvorix.yuyin.model.voice.ResDetailData
import com.syvorix.yuyin.widget.dialog.MediaPlayerDialog
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.coroutines.coroutineContext

/**
 * Downloads the audition file of [bean] into the cache directory and plays it in a dialog.
 */
internal suspend fun ResDetailActivity.playAudition(bean: ResDetailData.ResItemBean) {
    // The SupervisorJob replaces the caller's job as parent, so a failed download does not cancel
    // the caller's scope, and await still rethrows the error.
    val file = NetDeferred(CoroutineScope(coroutineContext).async(Dispatchers.IO + SupervisorJob()) {
        getFile(Api.VoiceApi.audition, null) {
            param("id", bean.id)
            k(cacheDir)
            setDownloadFileName("0")
        }
    }).await()
    MediaPlayerDialog
        .newInstance()
        .setName(bean.name)
        .setFile(file)
        .setAutoPlay(true)
        .showDialog()
}

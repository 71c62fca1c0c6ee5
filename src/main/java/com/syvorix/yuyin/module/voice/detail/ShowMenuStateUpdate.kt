package com.syvorix.yuyin.module.voice.detail

import app.net.api.ApiConfig as Api
import com.drake.net.Put
import com.syvorix.yuyin.model.voice.ResDetailData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/**
 * Sets the state of [bean] to 1 on the server, then updates the local item.
 */
internal suspend fun ResDetailActivity.markItemState(bean: ResDetailData.ResItemBean) {
    CoroutineScope(coroutineContext).Put<ResDetailData>(Api.VoiceApi.audit) {
        z("id", voiceId)
        z("state", 1)
        z("itemId", bean.id)
    }.await()
    // The local item changes only after await returns, so a failed request leaves bean.state as it
    // was.
    bean.state = 1
    bean.notifyChange()
}

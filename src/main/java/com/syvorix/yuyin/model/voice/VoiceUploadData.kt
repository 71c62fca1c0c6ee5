/*
 * Serializable upload outcome that sorts voice file entries into a success list and a failure
 * list.
 */
package com.syvorix.yuyin.model.voice

import kotlinx.serialization.Serializable

@Serializable
data class VoiceUploadData(
    // 语音上传成功的数据
    var result: MutableList<VoiceUploadBean> = mutableListOf(),
    var errorResult: MutableList<VoiceUploadBean> = mutableListOf()
) {
    /**
     * Each field has a default, so kotlinx decoding accepts entries that omit name or msg.
     */
    @Serializable
    data class VoiceUploadBean(
        var name: String = "", // 钱币.mp3
        var msg: String = ""
    )
}

package com.syvorix.yuyin.module.voice.detail

import com.drake.net.Put
import com.drake.net.request.BodyRequest
import com.syvorix.yuyin.model.voice.ResDetailData
import kotlinx.coroutines.CoroutineScope

/**
 * 以 PUT 请求资源详情
 */
fun CoroutineScope.putVoiceDetail(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null) = Put<ResDetailData>(path,
    tag = tag,
    block = block)

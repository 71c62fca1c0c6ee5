/*
 * Loops over ChannelKt.a().o(), calling block with each element's a() when it is a Long and tags
 * is empty or contains its b().
 */
package com.syvorix.yuyin.module.feed.detail

import com.drake.channel.ChannelKt
import kotlinx.coroutines.CoroutineScope

// 接收 Long 类型的事件, 未指定标签或标签匹配时回调
suspend fun CoroutineScope.receiveFeedEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(Long) -> Unit
) {
    for (it in ChannelKt.a().o()) {
        if (it.a() is Long) {
            if (tags.isEmpty() || tags.contains(it.b())) {
                block(this, it.a() as Long)
            }
        }
    }
}

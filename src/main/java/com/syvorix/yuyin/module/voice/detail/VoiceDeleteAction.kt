package com.syvorix.yuyin.module.voice.detail

import app.net.api.ApiConfig as Api
import com.drake.net.internal.NetDeferred
import com.syvorix.yuyin.model.voice.ResDetailData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.coroutines.coroutineContext

/**
 * Deletes [items] on the server with [reason] as the remark and removes the deleted
 * entries from the list.
 */
internal suspend fun ResDetailActivity.deleteSelected(
    items: List<ResDetailData.ResItemBean>,
    reason: String
) {
    val data = NetDeferred(CoroutineScope(coroutineContext).async(Dispatchers.IO + SupervisorJob()) {
        deleteRequest(Api.VoiceApi.item, null) {
            setQuery("id", voiceId)
            // All ids go in one comma-separated value, e.g. ids 3, 7 and 9 become "3,7,9".
            d("itemId", items.joinToString(",") { it.id.toString() })
            d("remark", reason)
        }
    }).await()
    // An empty result means the server deleted nothing, so the list is left untouched.
    if (data.result.isEmpty()) return
    d3.b_2.c(binding.rvContent).e0(false)
    val deletedIds = data.result.map { it.id }.toSet()
    val list = d3.b_2.d(binding.rvContent)
    val indices = mutableListOf<Int>()
    // Walking backwards keeps the unvisited indices valid while entries are removed.
    for (i in list.indices.reversed()) {
        // Every entry must be a ResItemBean; any other type throws ClassCastException.
        val item = list[i] as ResDetailData.ResItemBean
        if (item.id in deletedIds) {
            list.removeAt(i)
            indices.add(i)
        }
    }
    // Removals at 5 and 2 become [2, 5], then are notified as 5 and 2.
    indices.sortWith(IndexComparator)
    // Notify from the highest index down so earlier removals don't shift later positions.
    for (i in indices.reversed()) {
        d3.b_2.c(binding.rvContent).notifyItemRemoved(i)
    }
}

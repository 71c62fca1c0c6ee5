/*
 * Sends an approval for the given voice items to the audit endpoint, then removes the items the
 * server returns from the detail list. The PUT runs in the caller's scope and is awaited, so the
 * list changes only after the response arrives.
 */
package com.syvorix.yuyin.module.voice.detail

import app.net.api.ApiConfig
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.net.Put
import com.drake.net.request.BodyRequest
import com.syvorix.yuyin.model.voice.ResDetailData
import com.syvorix.yuyin.model.voice.ResDetailData.ResItemBean
import kotlinx.coroutines.CoroutineScope

internal object VoicePassLoader {
    suspend fun run(scope: CoroutineScope, activity: ResDetailActivity, list: List<ResItemBean>) {
        val s = ApiConfig.VoiceApi.instance.audit
        val data = scope.Put<ResDetailData>(s) {
            buildVoicePassParams(activity, list)
        }.await()
        if (data.result.isNotEmpty()) {
            // A set makes the per-row lookup cheap and merges any duplicate ids.
            val resultIds = data.result.map { it.id }.toSet()
            activity.binding.rvContent.bindingAdapter.e0(false)
            // Remove the approved items first, then notify the adapter of every removed position
            val dataList = activity.binding.rvContent.mutable
            val indices = mutableListOf<Int>()
            // Walking from the end keeps lower indices valid during removal; with rows A,B,C and
            // A,C returned, C is removed at 2 and then A at 0, giving [2, 0].
            for (i in (dataList.indices).reversed()) {
                if (resultIds.contains((dataList[i] as ResItemBean).id)) {
                    dataList.removeAt(i)
                    indices.add(i)
                }
            }
            indices.sortByDescending { it }
            for (i in indices) {
                activity.binding.rvContent.bindingAdapter.notifyItemRemoved(i)
            }
        }
    }

    private fun BodyRequest.buildVoicePassParams(activity: ResDetailActivity, list: List<ResItemBean>) {
        param("id", activity.getVoiceId())
        // State 0 is the pass value on the shared audit endpoint; the refuse path sends 2.
        param("state", 0)
        param("itemId", list.joinToString(",") { it.id.toString() })
    }
}

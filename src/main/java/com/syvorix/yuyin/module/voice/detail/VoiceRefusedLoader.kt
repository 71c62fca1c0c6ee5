/*
 * Sends a refusal with a remark for the given voice items to the same audit endpoint used for
 * passing, then removes the items named in the response from the detail list. Unlike the pass
 * path, each removal is followed at once by its own adapter notification.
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

internal object VoiceRefusedLoader {
    suspend fun run(scope: CoroutineScope, activity: ResDetailActivity, remark: String, list: List<ResItemBean>) {
        val s = ApiConfig.VoiceApi.instance.audit
        val data = scope.Put<ResDetailData>(s) {
            buildRefuseParams(activity, remark, list)
        }.await()
        if (data.result.isNotEmpty()) {
            if (activity.binding.rvContent.bindingAdapter.G()) {
                activity.binding.rvContent.bindingAdapter.d0()
            }
            // A null model list means nothing is removed.
            val dataList = activity.binding.rvContent.bindingAdapter.models
            if (dataList != null) {
                val resultIds = data.result.map { it.id }.toSet()
                // Reverse order keeps the unvisited indices stable, so each notifyItemRemoved
                // position matches the row just taken out.
                for (i in (dataList.indices).reversed()) {
                    val item = dataList[i] as ResItemBean
                    if (resultIds.contains(item.id)) {
                        activity.binding.rvContent.mutable.removeAt(i)
                        activity.binding.rvContent.bindingAdapter.notifyItemRemoved(i)
                    }
                }
            }
        }
    }

    private fun BodyRequest.buildRefuseParams(
        activity: ResDetailActivity,
        remark: String,
        list: List<ResItemBean>,
    ) {
        param("id", activity.getVoiceId())
        param("state", 2)
        param("remark", remark)
        // Item ids go as one comma-joined string; for example, ids 4 and 9 become "4,9".
        param("itemId", list.joinToString(",") { it.id.toString() })
    }
}

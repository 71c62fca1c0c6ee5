/*
 * Fetches a voice's detail and items, records the voice in the local database, and then builds the
 * item list for the RecyclerView. Each item is flagged for audit-state display, and the item
 * matching itemId is flagged and moved to the front. The list is then filtered and grouped by
 * state, based on voiceType and whether the current user owns the voice. voice is assigned before
 * the record insert and the ownership checks read it.
 */
package com.syvorix.yuyin.module.voice.detail

import android.text.TextUtils
import com.drake.brv.utils.models
import com.drake.net.Get
import com.syvorix.yuyin.db.RecordRepository
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.voice.ResDetailData
import app.net.api.ApiConfig
import entity.RecordBean
import kotlinx.coroutines.CoroutineScope

/**
 * 加载数据
 */
internal suspend fun ResDetailActivity.loadDataBody(lifecycleScope: CoroutineScope) {
    val voiceDetailData =
        lifecycleScope.Get<ResDetailData>(ApiConfig.getVoice()) {
            param("id", voiceId)
            // keyword and fromType are sent only when keyword is non-empty; TextUtils.isEmpty
            // treats null as empty.
            if (!TextUtils.isEmpty(keyword)) {
                param("keyword", keyword)
                param("fromType", 0)
            }
        }.await()

    voice = voiceDetailData.detail

    // 数据库插入记录
    RecordRepository.getInstance().insert(RecordBean().apply {
        id = voice.id
        name = voice.name
        cover = voice.cover.path
    })

    clearCachedItems()

    // 标记审核状态，搜索命中项置顶
    val targetIndex = 0
    val tempList: MutableList<ResDetailData.ResItemBean> = ArrayList()
    voiceDetailData.item.forEachIndexed { _: Int, it: ResDetailData.ResItemBean ->
        it.isShowAuditState =
            voiceType == VoiceType.AUDIT ||
                    voiceType == VoiceType.REFUSE ||
                    GlobalData.isCurrentUserId(voice.user.id)

        if (it.id == itemId) {
            it.isSearchHighLight = true
            tempList.add(targetIndex, it)
        } else {
            it.isSearchHighLight = false
            tempList.add(it)
        }
    }

    val processedList = mutableListOf<ResDetailData.ResItemBean>()
    // Grouping keeps the original order within each state, so the highlighted item leads only its
    // own group. Example: REFUSE with states [0,2,1] gives [2,1,0]. Items whose state is not 0, 1
    // or 2 are dropped in every branch.
    if (voiceType == VoiceType.AUDIT) {
        processedList.addAll(tempList.filter { it.state == 1 })
    } else if (voiceType == VoiceType.REFUSE) {
        processedList.addAll(tempList.filter { it.state == 2 })
        processedList.addAll(tempList.filter { it.state == 1 })
        processedList.addAll(tempList.filter { it.state == 0 })
    } else if (GlobalData.isCurrentUserId(voice.user.id)) {
        processedList.addAll(tempList.filter { it.state == 2 })
        processedList.addAll(tempList.filter { it.state == 1 })
        processedList.addAll(tempList.filter { it.state == 0 })
    } else {
        processedList.addAll(tempList.filter { it.state == 0 })
    }

    if (processedList.isNotEmpty()) {
        binding.rvContent.models = processedList
        binding.layoutState.showContent()
    } else {
        binding.layoutState.showEmpty()
    }

}

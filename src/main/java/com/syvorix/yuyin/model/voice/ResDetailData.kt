/*
 * Holds one voice detail together with two lists of resource items, and is serializable both by
 * kotlinx.serialization and by Java's Serializable. Each item is a BaseObservable bean that
 * implements the list library's ItemPosition. Beside its stored fields, each item derives a
 * 1-based position string and an audit label and color from its state.
 */
package com.syvorix.yuyin.model.voice

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.syvorix.yuyin.App
import java.io.Serializable

@kotlinx.serialization.Serializable
data class ResDetailData(
    var detail: ResListData.VoiceBean = ResListData.VoiceBean(),
    var item: MutableList<ResItemBean> = mutableListOf(),
    var result: MutableList<ResItemBean> = mutableListOf()
) : Serializable {

    /**
     * Carries both serialization mechanisms, so the outer class can serialize its lists either
     * way.
     */
    @kotlinx.serialization.Serializable
    data class ResItemBean(
        var id: Long = 0L,
        var voiceId: Long = 0L,
        var name: String = "",
        var addTime: String = "",
        var duration: Int = 0,
        var state: Int = 0,
        var countDownload: Int = 0,
        var size: Long = 0L,
        var mimeType: String = "",
        var checked: Boolean = false,
        var visibility: Boolean = false,
        var isSearchHighLight: Boolean = false,
        var isShowAuditState: Boolean = false,
        var groupName: String = "默认分组",
        var downloadSize: String = "",
        var downloadSpeed: String = "",
        var downloadProgress: String = "",
        var progress: Int = 0,
        var downloadState: Int = 0,
        var downloadStateText: String = "等待中...",
        override var itemPosition: Int = 0
    ) : BaseObservable(), com.drake.brv.item.ItemPosition, Serializable {

        /**
         * Converts itemPosition to a 1-based display string; for example, itemPosition 0 gives
         * "1".
         */
        val position: String
            get() = (itemPosition + 1).toString()

        // Label string resource chosen by the audit state
        val auditText: String
            get() {
                // Reads the application-wide context on every access, so App.appContext must
                // already be set before this getter runs.
                val context: Context = App.appContext
                return context.getString(
                    when (state) {
                        1 -> com.syvorix.yuyin.R.string.res_audit_state_pass
                        2 -> com.syvorix.yuyin.R.string.res_audit_state_refused
                        else -> com.syvorix.yuyin.R.string.res_audit_state_waiting
                    }
                )
            }

        // Label color resource chosen by the audit state
        val auditTextColor: Int
            get() {
                val context: Context = App.appContext
                return ContextCompat.getColor(
                    context,
                    when (state) {
                        1 -> com.syvorix.yuyin.R.color.color_audit_pass
                        2 -> com.syvorix.yuyin.R.color.color_audit_refused
                        else -> com.syvorix.yuyin.R.color.color_audit_waiting
                    }
                )
            }
    }
}

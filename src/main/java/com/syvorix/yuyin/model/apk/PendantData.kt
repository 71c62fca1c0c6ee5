/*
 * Serializable list of pendant entries; each entry is bindable and builds its cover URL from the
 * API base.
 */
package com.syvorix.yuyin.model.apk

import androidx.databinding.BaseObservable
import app.net.api.ApiConfig
import kotlinx.serialization.Serializable

@Serializable
data class PendantData(var result: MutableList<PendantBean> = mutableListOf()) {
    @Serializable
    data class PendantBean(
        var id: Long = 0,
        var name: String = "",
        var cover: FileBean = FileBean(),
        var path: FileBean = FileBean(),
        var addTime: String? = ""
    ):BaseObservable() {
        /**
         * Recomputed on every read by plain concatenation; without a backing field it is not
         * serialized.
         */
        val coverUrl: String
            get() = ApiConfig.instance.baseUrl + cover.path
    }
}

/*
 * Serializable pairing of an item count with a resource item list, both defaulting to empty.
 */
package com.syvorix.yuyin.model.voice

import kotlinx.serialization.Serializable

@Serializable
data class ResItemListData(
    var count: Int = 0,
    var result: List<ResDetailData.ResItemBean> = arrayListOf(),
)

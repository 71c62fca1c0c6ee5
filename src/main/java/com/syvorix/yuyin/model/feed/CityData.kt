/*
 * Wraps one CityBean under detail for kotlinx decoding; a missing detail decodes to an empty bean.
 */
package com.syvorix.yuyin.model.feed

import java.io.Serializable

@kotlinx.serialization.Serializable
data class CityData(
    var detail: CityBean = CityBean()
) {

    /**
     * This also implements java.io.Serializable, so it can go through Java object serialization.
     */
    @kotlinx.serialization.Serializable
    data class CityBean(
        var id: Long = 0L,
        var name: List<String> = arrayListOf(),
        var countActivity: Int = 0
    ) : Serializable
}

/*
 * A version record decoded with kotlinx.serialization; every field has a default, so keys missing
 * from the input become zero or empty.
 */
package com.syvorix.yuyin.model.apk

import kotlinx.serialization.Serializable

@Serializable
data class UpdateData(
    var id: Long = 0L,
    var versionCode: Int = 0,
    var versionName: String = "",
    var forceCode: Int = 0,
    var record: String = "",
    var path: String = "",
    var addTime: String = ""
)

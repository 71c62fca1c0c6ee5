/*
 * Pairs a file path with width, height and a hex dominant colour; both classes serialize through
 * kotlinx.serialization and Java serialization.
 */
package com.syvorix.yuyin.model.apk

@kotlinx.serialization.Serializable
data class FileBean(var metadata: Metadata = Metadata(), var path: String = "") : java.io.Serializable {
    @kotlinx.serialization.Serializable
    data class Metadata(
        var dominant: String = "#555555",
        var height: Int = 0,
        var width: Int = 0
    ) : java.io.Serializable
}

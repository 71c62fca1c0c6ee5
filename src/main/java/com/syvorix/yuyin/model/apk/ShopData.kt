/*
 * Serializable shop listing with a total count and its items; each item derives a full cover URL
 * and a price label.
 */
package com.syvorix.yuyin.model.apk

import app.net.api.ApiConfig
import kotlinx.serialization.Serializable

@Serializable
data class ShopData(
    var count: Int = 0,
    var result: List<ShopBean> = listOf()
) {
    @Serializable
    data class ShopBean(
        var addTime: String = "",
        var cover: FileBean = FileBean(),
        var id: Long = 0L,
        var introduce: String = "",
        var name: String = "",
        var price: Int = 0,
        var quantity: Int? = null,
        var currencyType: Int = 1
    ) {
        /**
         * Joins the configured base URL with the cover's relative path, recomputed on every read.
         */
        val coverUrl: String
            get() = ApiConfig.instance.getBaseUrl() + cover.path

        val priceDesc: String
            get() {
                // Only currencyType 1 gives 硬币; any other value gives 金币, so price 50 with type 2
                // reads "消耗：50金币".
                var currencyDesc = if (currencyType == 1) {
                    "硬币"
                } else {
                    "金币"
                }
                return "消耗：$price$currencyDesc"
            }

    }


}

/*
 * Holds an order id and its order info string; missing fields decode to 0 and empty.
 */
package com.syvorix.yuyin.model.apk

@kotlinx.serialization.Serializable
data class PayOrderBean(var id: Int = 0, var orderinfo: String = "")

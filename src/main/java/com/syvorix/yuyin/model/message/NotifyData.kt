package com.syvorix.yuyin.model.message

import kotlinx.serialization.Serializable

@Serializable
data class NotifyData(
    var unRead: NotifyBean = NotifyBean()
) : java.io.Serializable {
    @Serializable
    data class NotifyBean(
        var countReply: Int = 0,
        var countAt: Int = 0,
        var countLike: Int = 0,
        var countNotify: Int = 0
    ) : java.io.Serializable {
        /**
         * Sums the four counters. For example, countReply 2, countAt 1, countLike 0 and
         * countNotify 3 give 6, and a default bean gives 0.
         */
        fun getTotal(): Int {
            return countReply + countAt + countLike + countNotify
        }
    }
}

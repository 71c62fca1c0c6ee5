/*
 * Holds a count and a list of point records that kotlinx.serialization can build from data. Each
 * record gives data binding a signed amount text, a colour matching that sign and a relative time.
 */
package com.syvorix.yuyin.model.user

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.syvorix.yuyin.App
import kotlinx.serialization.Serializable
import app.util.DateUtils

@Serializable
data class PointData(
    var count: Int = 0,
    var result: MutableList<PointBean> = mutableListOf(),
) {
    @Serializable
    data class PointBean(
        var id: Long = 0,
        var amount: Int = 0,
        var type: Int = 0,
        var remark: String = "",
        var addTime: String = ""
    ) : BaseObservable() {

        // type 1 is a deduction, anything else a gain
        fun getNumText(): String = if (type == 1) "-$amount" else "+$amount"

        /**
         * Type 1 gets red, matching the minus sign from getNumText; every other type gets
         * btn_gradient_end. App.instance must be set before this is called.
         */
        fun getNumTextColor(): Int {
            return if (type == 1) {
                ContextCompat.getColor(App.instance, com.syvorix.yuyin.R.color.red)
            } else {
                ContextCompat.getColor(App.instance, com.syvorix.yuyin.R.color.btn_gradient_end)
            }
        }

        fun getTime(): String {
            // addTime is parsed with the "yyyy-MM-dd HH:mm:ss" pattern, and DateUtils then turns
            // the parsed date into relative text.
            return DateUtils.getRelativeTime(DateUtils.parseDate(addTime, "yyyy-MM-dd HH:mm:ss"))
        }
    }
}

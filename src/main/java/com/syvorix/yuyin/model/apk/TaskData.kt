/*
 * Holds a serializable list of tasks and works out display values for each task from its fields.
 * TaskBean keeps the raw values. Its getters turn them into drawable, string and color resources
 * through App.appContext, so every read recomputes the result and needs that context to be ready.
 * The seven-day sign-in items share one day index, taken from day when it is positive and from
 * itemPosition otherwise. They compare that index with today's weekday in GMT+8 to decide whether
 * a day was missed. RemarkBean carries the extra reward, whose coin count feeds the sign-in reward
 * text.
 */
package com.syvorix.yuyin.model.apk

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.drake.brv.item.ItemPosition
import java.util.Calendar
import java.util.TimeZone
import kotlinx.serialization.Serializable
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan

@Serializable
class TaskData(
    var tasks: List<TaskBean> = mutableListOf()  //任务列表
) {

    @Serializable
    class TaskBean(
        var type: Int = 0,                       //任务类型
        var name: String = "",                   //任务名称
        var desc: String = "",                   //描述
        var progress: Int = 0,                   //进行值
        var targetProgress: Int = 0,             //完成值
        var rewardCoin: Int = 0,                 //获得用户金币
        var list: MutableList<TaskBean> = mutableListOf(),  //一周内用户的签到信息
        var todayReSignLimitReached: Boolean = false, //今天是否已达到补签上限制
        var canReSign: Boolean = false,          //今天是否允许补签,
        var extraRewardCoin: Int = 200,          //补签多少金币

        //一周内的某一天
        var day: Int = 0,

        var remark: RemarkBean = RemarkBean(), //额外的奖励信息
        var state: Boolean = false,                  //是否已完成

        override var itemPosition: Int = 0       //当前的这个任务处在一周内的第几天，配合day在7日签到时判断是否可签
    ) : BaseObservable(), ItemPosition {

        //日期背景
        val circleBackground: Int
            get() {
                // A finished day takes the finish background before any other rule, so a completed
                // past day or last day is never shown as missed.
                if (state) {
                    return R.drawable.sign_date_bg_finish
                }
                // day counts from 1 and itemPosition from 0, so day 3 and itemPosition 2 both give
                // index 2.
                val d = if (day > 0) day - 1 else itemPosition
                // Index 6 is the seventh day; when it needs no re-sign and is not missed, it gets
                // its own last-day background instead of the default one.
                if (d == 6) {
                    return if (canReSign) R.drawable.sign_date_bg_supplementary
                    else if (isMissedDay) R.drawable.sign_date_bg_missed
                    else R.drawable.sign_date_bg_last_day
                }
                if (isMissedDay) {
                    return if (canReSign) R.drawable.sign_date_bg_supplementary
                    else R.drawable.sign_date_bg_missed
                }
                return R.drawable.sign_date_bg_default
            }
        val max: Int get() = targetProgress
        val value: Int get() = progress
        val signRewardText: CharSequence
            get() {
                val color = if (state) ContextCompat.getColor(
                    App.appContext,
                    R.color.item_coins_red
                ) else ContextCompat.getColor(App.appContext, R.color.item_coins)
                // Only the plus sign carries the color span; the coin amount is appended with an
                // empty span array.
                return "+".setSpan(ColorSpan(color))
                    .addSpan(remark.coin.toString(), arrayOf<Any>())
            }
        val signWeekText: String
            get() {
                val d = if (day > 0) day - 1 else itemPosition
                // Clamping keeps an out-of-range index on 0 to 6, so day 9 (index 8) reads entry 6
                // instead of throwing.
                val d0 = d.coerceIn(0, 6)
                return listOf("", "", "", "", "", "", "").get(d0)
            }
        val boxStateImage: Drawable?
            get() = ContextCompat.getDrawable(
                App.appContext,
                if (state) R.drawable.task_box_up else R.drawable.task_box_off
            )
        val boxStateText: String
            get() = App.appContext.getString(
                when (state) {
                    true -> R.string.task_box_up
                    false -> R.string.task_box_off
                }
            )
        val boxStateTextColor: Int
            get() = ContextCompat.getColor(
                App.appContext, when (state) {
                    true -> R.color.app_theme
                    false -> R.color.modify_btn
                }
            )

        val redGiftStateImage: Drawable?
            get() = ContextCompat.getDrawable(App.appContext, R.drawable.task_red_packet_off)

        val isMissedDay: Boolean
            get() {
                val calendar = Calendar.getInstance()
                // The weekday is read in GMT+8, so near midnight it can differ from the device's
                // local day.
                calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")

                val currentDayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                // Maps Calendar's Sunday=1 to Saturday=7 onto a Monday-based index: Wednesday (4)
                // gives (4-2+7)%7=2, and Sunday (1) gives 6.
                val currentWeek = (currentDayOfWeek - 2 + 7) % 7

                var d = if (day > 0) day - 1 else itemPosition
                if (state) return false
                // With today at index 2, unfinished days 0 and 1 count as missed, while today and
                // later days do not.
                return (d < currentWeek)
            }
    }

    @Serializable
    data class RemarkBean(
        var coin: Int = 0,
        var experience: Int = 0,
        var downloadCount: Int = 0
    )

    companion object {
        const val DAILY_SIGN_IN = 0     //日常签到
        const val LUCKY_BOX = 1        //开宝箱
        const val WATCH_ADS_FOR_VIP = 6

        const val SHARE_TASK = 3        //分享任务
        const val LIKE_TASK = 4         //点赞
        const val DOWNLOAD_TASK = 5     //每日下载
    }
}

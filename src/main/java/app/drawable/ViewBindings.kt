/*
 * Static binding helpers for TextView, ImageView and View, exposed to Java through @JvmStatic.
 * They format timestamps as fixed-pattern or relative Chinese text, format byte counts as KB or
 * MB, and turn plain text into HTML with tappable app, mention and web links. Other helpers set
 * backgrounds, images, typeface and visibility. The closing one-line functions forward to these
 * under the names that binding classes call.
 */
package app.drawable

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ViewBindings {

    /** 设置视图背景 */
    @JvmStatic
    fun setBackgroundRes(v: View, resId: Int) {
        // Any id of 0 or more is passed through, while -1 or lower removes the background.
        if (resId > -1) v.setBackgroundResource(resId) else v.background = null
    }

    @JvmStatic
    fun TextView.setDateText(time: Long, format: String?) {
        if (time < 0) this.text = ""
        else {
            // A null or blank format falls back to yyyy-MM-dd, and formatting always uses
            // Locale.CHINA.
            val formatValue = format.takeIf { !it.isNullOrBlank() } ?: "yyyy-MM-dd"
            val parsedDate = Date(time)
            val dateString = SimpleDateFormat(formatValue, Locale.CHINA).format(parsedDate)
            // Returning when the text already matches avoids reassigning identical text, and
            // setIntText does the same.
            if (this.text.contentEquals(dateString)) return
            this.text = dateString
        }
    }

    /** 将 yyyy-MM-dd HH:mm:ss 格式的时间显示为相对时间 */
    @JvmStatic
    fun TextView.setRelativeTimeText(time: String?) {

        val dfs = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // Unparseable input falls back to the current time and so renders as 刚刚. Null input does
        // too, because its toString is "null".
        val date: Date? = try {
            dfs.parse(time.toString())
        } catch (e: ParseException) {
            Date()
        }

        // The current fields are read first because the same Calendar is then moved to the parsed
        // date.
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        val currentDay = calendar[Calendar.DAY_OF_YEAR]
        val currentHour = calendar[Calendar.HOUR_OF_DAY]
        val currentMinute = calendar[Calendar.MINUTE]
        val currentSecond = calendar[Calendar.SECOND]

        if (date != null) {
            calendar.time = date
        }
        val lastYear = calendar[Calendar.YEAR]
        val lastDay = calendar[Calendar.DAY_OF_YEAR]
        val lastHour = calendar[Calendar.HOUR_OF_DAY]
        val lastMinute = calendar[Calendar.MINUTE]
        val lastSecond = calendar[Calendar.SECOND]

        // A different calendar year shows the full date. Otherwise the day-of-year difference
        // decides: over 7 gives month and day, 1 gives 昨天, 2 to 7 gives N天前, and 0 or less falls
        // through to hours.
        this.text = if (currentYear != lastYear) {
            val dataFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
            dataFormat.format(date)
        } else {
            val offsetDay = currentDay - lastDay
            if (offsetDay > 7) {
                val dataFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
                dataFormat.format(date)
            } else
                if (offsetDay > 0) if (offsetDay == 1) "昨天" else "${offsetDay}天前" else {
                    val offsetHour = currentHour - lastHour
                    // An hour counts only once its minute has also passed. For example, 10:05
                    // against 09:50 gives 15分钟前, 12:05 against 09:50 gives 2小时前, and 10:55 against
                    // 09:50 gives 1小时前.
                    if (offsetHour > 0)
                        if (currentMinute < lastMinute) if (offsetHour == 1) {
                            val offsetMinute = 60 - lastMinute + currentMinute
                            "${offsetMinute}分钟前"
                        } else {
                            val offsetMinute = offsetHour - 1
                            "${offsetMinute}小时前"
                        } else "${offsetHour}小时前" else {
                        // The same rule applies one level down with seconds: 10:05:10 against
                        // 10:03:20 gives 1分钟前. A one-minute gap with fewer seconds gives 刚刚, and a
                        // zero or negative gap gives 刚刚.
                        val offsetMinute = currentMinute - lastMinute
                        if (offsetMinute > 0) if (currentSecond >= lastSecond) "${offsetMinute}分钟前" else if (offsetMinute == 1) "刚刚" else {
                            "${offsetMinute - 1}分钟前"
                        } else "刚刚"
                    }
                }
        }
    }

    @JvmStatic
    fun TextView.setFileSizeText(size: Long) {
        // Integer division truncates to whole KB before the check, so 1,572,864 bytes is 1536 KB
        // and shows 1.5MB, while 1000 bytes shows 0KB.
        val value = size / 1024
        this.text = if (value >= 1024) DecimalFormat("0.0").format(value.toFloat() / 1024) + "MB" else "${value}KB"
    }

    /** 设置 ImageView */
    @JvmStatic
    fun ImageView.setImageRes(resId: Int) {
        if (resId > -1) setImageResource(resId) else setImageDrawable(null)
    }

    @JvmStatic
    fun TextView.setBold(bold: Boolean) {
        this.typeface = Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    /** 转义 HTML，并将应用链接、@用户和网址转换为可点击的链接 */
    @JvmStatic
    fun TextView.setRichText(s: String?) {
        // Null or empty input returns early and leaves the previous text in place.
        if (s.isNullOrEmpty()) return
        // LinkMovementMethod is what makes the anchors added below respond to taps.
        this.movementMethod = LinkMovementMethod.getInstance()

        // & is escaped first; escaping it after < and > would turn their entities into &amp;lt;
        // and &amp;gt;.
        val text1 = s.replace("&".toRegex(), "&amp;")
            .replace("<".toRegex(), "&lt;")
            .replace(">".toRegex(), "&gt;")
            .replace("\n".toRegex(), "<br>")
        val text2 = "(demoapp)://([A-z0-9+&?%#=~.,;()/]+)".toRegex()
            .replace(text1, "<a href=\"$0\">打开页面</a>")
        val text3 = "@(.*?)\\(([0-9]*)\\)".toRegex()
            .replace(text2, "<a href=\"demoapp://user?id=$2\">@$1</a>")
        val text4 = "(https|http)://([A-z0-9+&?%#=~.,;()/]+)".toRegex()
            .replace(text3, "<a href=\"demoapp://web?url=$0\">查看链接</a>")
        this.text = HtmlCompat.fromHtml(text4, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    @JvmStatic
    fun TextView.setIntText(value: Int) {
        val stringValue = value.toString()
        if (this.text.contentEquals(stringValue)) return
        this.text = stringValue
    }

    @JvmStatic
    fun View.setVisibleOrGone(visible: Boolean) {
        // GONE removes the view from layout, whereas INVISIBLE in setVisibleOrInvisible keeps its
        // space.
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun View.setVisibleOrInvisible(visible: Boolean) {
        this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    // 绑定类使用的其他名称
    @JvmStatic fun setBackground(v: View, resId: Int) = setBackgroundRes(v, resId)
    @JvmStatic fun setContent(tv: TextView, s: String?) = tv.setRichText(s)
    @JvmStatic fun setFeedCreateTime(tv: TextView, time: String?) = tv.setRelativeTimeText(time)
    @JvmStatic fun setText(tv: TextView, size: Long) = tv.setFileSizeText(size)
    /**
     * This alias maps to GONE, not INVISIBLE.
     */
    @JvmStatic fun setVisibility(v: View, visible: Boolean) = v.setVisibleOrGone(visible)
    @JvmStatic fun setDate(tv: TextView, time: Long, format: String?) = tv.setDateText(time, format)
}

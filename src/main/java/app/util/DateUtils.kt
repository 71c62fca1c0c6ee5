/*
 * Formats and parses timestamps with SimpleDateFormat and builds Chinese relative-time labels.
 * Each call makes its own formatter, so no formatter state is shared between calls.
 */
package app.util

import android.annotation.SuppressLint
import android.os.Build
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    @JvmStatic
    fun formatTime(time: Long, pattern: String?): String {
        val date = Date(time)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }

    /**
     * Compares the fields of now against the given date by hand, borrowing across units. For
     * example, now 10:05 and date 9:50 give a one-hour gap with 5 < 50, so it returns 60+5-50 = 15
     * minutes. A date in another year gets the full date, and one more than 7 days back gets month
     * and day.
     */
    fun getRelativeTime(date: Date?): String {
        val curr = Calendar.getInstance()
        val year = curr[Calendar.YEAR]
        val day = curr[Calendar.DAY_OF_YEAR]
        val hour = curr[Calendar.HOUR_OF_DAY]
        val minute = curr[Calendar.MINUTE]
        val second = curr[Calendar.SECOND]

        // A null date leaves curr at now, so every difference is zero and the result is 刚刚.
        if (date != null) {
            curr.time = date
        }

        if (year != curr[Calendar.YEAR]) return SimpleDateFormat(
            "yyyy年MM月dd日",
            Locale.getDefault()
        ).format(date)
        else {
            // Only day-of-year is compared because the year already matches; a future date gives a
            // negative diff and falls through to the hour and minute checks.
            val diff = day - curr[Calendar.DAY_OF_YEAR]
            if (diff > 7) return SimpleDateFormat(
                "MM月dd日",
                Locale.getDefault()
            ).format(date)

            if (diff > 0) {
                if (diff == 1) return "昨天"
                else return "${diff}天前"
            } else {
                val diffHour = hour - curr[Calendar.HOUR_OF_DAY]
                if (diffHour > 0) {
                    if (minute < curr[Calendar.MINUTE]) {
                        if (diffHour == 1) return "${60 + minute - curr[Calendar.MINUTE]}分钟前"
                        else return "${diffHour - 1}小时前"
                    } else return "${diffHour}小时前"
                } else {
                    val diffMinute = minute - curr[Calendar.MINUTE]
                    if (diffMinute > 0) {
                        if (second < curr[Calendar.SECOND]) {
                            return if (diffMinute == 1) "刚刚" else "${diffMinute - 1}分钟前"
                        } else return "${diffMinute}分钟前"
                    } else return "刚刚"
                }
            }
        }
    }


    /**
     * Get the date in days relative to the current time.
     * yyyy-MM-dd HH:mm
     */
    fun getDateDaysAgo(daysAgo: Int): String? {
        val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val date = Date()
        val c = Calendar.getInstance()
        c.time = date
        // Calendar normalises the out-of-range day, so subtracting 5 from the 3rd lands in the
        // previous month.
        c[Calendar.DATE] = c[Calendar.DATE] - daysAgo
        val monday: Date?
        try {
            // Formatting and then parsing keeps only the pattern's minute precision; a
            // ParseException yields null.
            monday = format.parse(format.format(c.time))
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
        return format.format(monday)
    }


    fun parseTimeMillis(source: String?, format: String?): Long {
        val formatter = SimpleDateFormat(format)
        try {
            return formatter.parse(source).time
        } catch (e: ParseException) {
            e.printStackTrace()
            // Unparseable input gives 0 instead of throwing.
            return 0
        }
    }


    @SuppressLint("SimpleDateFormat")
    fun isSecurityPatchRecent(): Boolean {
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val cal: Calendar
        try {
            val date: String = Build.VERSION.SECURITY_PATCH
            cal = Calendar.getInstance()
            // A null parse result falls back to the current date. Any exception, including a
            // malformed patch string, makes the method return false.
            cal.time = sdf.parse(date) ?: Date()
            val cal2 = Calendar.getInstance()
            cal2.time = sdf.parse("2024-02-01") ?: Date()

            return (cal >= cal2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun parseDate(sDate: String?, formatS: String?): Date {
        val sdf = SimpleDateFormat(formatS)
        var date = Date()
        try {
            // On a ParseException, the current time set above is returned instead.
            date = sdf.parse(sDate)!!
        } catch (e: ParseException) {
        }
        return date
    }


    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    fun formatNow(format: String?): String {
        return SimpleDateFormat(format).format(Date())
    }

    // 调用处使用的其他名称
    val instance get() = this
}

/*
 * Turns byte sizes and counts into short display strings, using one decimal place for scaled
 * values.
 */
package app.ui.util

import java.text.DecimalFormat

fun formatSize(size: Long): String {
    // Integer division drops remainders: 1536 bytes gives "1 KB", and 1572864 bytes gives kb 1536,
    // shown as "1.5MB".
    val kb = size / 1024
    return if (kb >= 1024) {
        val mb = kb.toFloat() / 1024
        DecimalFormat("0.0").format(mb) + "MB"
    } else {
        "$kb KB"
    }
}

fun formatCount(count: Int): String {
    // 10000 gives "1.0万", 1500 gives "1.5千", and 999 stays "999".
    return if (count > 9999) {
        val mb = count.toFloat() / 10000
        DecimalFormat("0.0").format(mb) + "万"
    } else if (count > 999) {
        val mb = count.toFloat() / 1000
        DecimalFormat("0.0").format(mb) + "千"
    } else {
        count.toString()
    }
}

// 调用处使用的其他形式
@JvmName("formatCountOf")
fun Int.formatCount() = formatCount(this)

/*
 * Converts dp to pixels using the system display density, rounding to nearest through the added
 * 0.5. It places the index-th indicator at half the width plus index times the indicator width
 * plus spacing.
 */
package app.util.layout

import android.content.res.Resources
import viewstyle.StyleTarget

object DimenUtil {

    /** dp 转换 px */
    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /** 第 index 个指示器的位置 */
    fun calculateIndicatorOffset(
        indicatorOptions: StyleTarget,
        width: Float,
        index: Int
    ) = width / 2 + (indicatorOptions.indicatorWidth + indicatorOptions.indicatorSpacing) * index

    fun Float.half() = this / 2
}

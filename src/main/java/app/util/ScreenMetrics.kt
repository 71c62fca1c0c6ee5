/*
 * Returns the current display width and height in pixels from the context's resources display
 * metrics.
 */
package app.util

import android.content.Context

object ScreenMetrics {
    fun getScreenHeight(context: Context): Int {
        val dm = context.resources.displayMetrics
        return dm.heightPixels
    }

    fun getScreenWidth(context: Context): Int {
        val dm = context.resources.displayMetrics
        return dm.widthPixels
    }
}

package statusbar

import android.app.Activity
import android.view.View
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding

/** 沉浸式状态栏（透明）与标题栏顶部留出状态栏高度，各调用处使用的名称 */
object StatusBarUtils {
    fun immersive(activity: Activity) = activity.immersive()
    fun setStatusBar(activity: Activity) = immersive(activity)
    fun applyStatusBar(activity: Activity) = immersive(activity)
    fun setupStatusBar(activity: Activity) = immersive(activity)
    fun setColor(activity: Activity) = immersive(activity)
    fun setImmersive(activity: Activity) = immersive(activity)

    fun statusPadding(view: View) = view.statusPadding()
    fun adjustToolbar(view: View) = statusPadding(view)
    fun applyToolbarPadding(view: View) = statusPadding(view)
    fun setupToolbar(view: View) = statusPadding(view)
    fun setPadding(view: View) = statusPadding(view)
    fun adjustForStatusBar(view: View) = statusPadding(view)
    fun setStatusBarPaddingTop(view: View) = statusPadding(view)
    fun addStatusPadding(view: View) = statusPadding(view)
    fun setStatusBarColor(activity: Activity) = immersive(activity)
    fun setStatusBarPadding(view: View) = statusPadding(view)
    fun setLightMode(view: View) = statusPadding(view)
}

// Stand-in for ImmersionBar (com.gyf.immersionbar.ImmersionBar): init() makes the activity's status bar transparent and lays the content under it; a title bar view is padded down by the status-bar height.
package com.gyf.immersionbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

class ImmersionBar private constructor(private val activity: Activity) {
    private var titleBar: View? = null

    fun titleBar(view: View?) = apply { titleBar = view }

    fun init() {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val view = titleBar ?: return
        val res = activity.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) res.getDimensionPixelSize(id) else 0
        // Only a fixed positive height grows by the status-bar height here. For a wrap or match
        // height, the library sets the height after layout to the measured height plus the
        // status-bar height.
        view.layoutParams?.let { if (it.height > 0) it.height += height }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = ImmersionBar(activity)
    }
}

// Stand-in for drake StatusBar: transparent status bar and top padding of its height.
package com.drake.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View

fun Activity.immersive(color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    window.statusBarColor = color
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        if (darkMode == true) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
}

fun View.statusPadding(remove: Boolean = false) {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
    val top = if (remove) paddingTop - height else paddingTop + height
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

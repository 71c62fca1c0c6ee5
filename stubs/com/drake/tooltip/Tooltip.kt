// Stand-in for drake Tooltip: a short toast from a string resource or text.
package com.drake.tooltip

import android.app.Application
import android.widget.Toast

private val app: Application by lazy {
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}

/**
 * This stub shows toasts on the calling thread, where the library's toast may be called from any
 * thread.
 */
fun toast(id: Int, vararg formatArgs: Any?) {
    Toast.makeText(app, app.getString(id, *formatArgs), Toast.LENGTH_SHORT).show()
}

fun toast(msg: CharSequence?) {
    Toast.makeText(app, msg, Toast.LENGTH_SHORT).show()
}

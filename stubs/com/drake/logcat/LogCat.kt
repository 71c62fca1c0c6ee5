// Stand-in for drake LogCat: logs through android.util.Log while enabled; minified names as the app calls them.
package com.drake.logcat

import android.util.Log

object LogCat {
    private var enabled = true
    private var defaultTag = "LogCat"

    /** setDebug */
    fun k(enabled: Boolean) {
        this.enabled = enabled
    }

    /** default tag */
    fun l(tag: String) {
        defaultTag = tag
    }

    private fun log(priority: Int, msg: Any?, tag: String?) {
        // Writes the message in one call; drake LogCat also splits long messages and adds the
        // caller's source location.
        if (enabled) Log.println(priority, tag ?: defaultTag, msg.toString())
    }

    fun d(msg: Any?, tag: String? = null) = log(Log.DEBUG, msg, tag)
    fun b(msg: Any?, tag: String? = null) = log(Log.DEBUG, msg, tag)
    fun a(msg: Any?, tag: String? = null) = log(Log.VERBOSE, msg, tag)
    fun c(msg: Any?, tag: String? = null) = log(Log.INFO, msg, tag)
    fun g(msg: Any?, tag: String? = null) = log(Log.INFO, msg, tag)
    fun f(msg: Any?, tag: String? = null) = log(Log.WARN, msg, tag)
    fun n(msg: Any?, tag: String? = null) = log(Log.WARN, msg, tag)
    fun p(msg: Any?, tag: String? = null) = log(Log.ERROR, msg, tag)
}

// Stand-in for AppUpdate (com.azhon.appupdate.manager.DownloadManager): the builder chain is accepted, and download() does nothing (no update dialog, no download).
package com.azhon.appupdate.manager

import android.app.Activity

class DownloadManager private constructor() {
    /** download: a no-op. */
    fun g() {}

    /** Builder: every setter is accepted and ignored. */
    class b_2(activity: Activity) {
        /** apkUrl */
        fun c(url: String) = this
        /** apkName */
        fun b(name: String) = this
        /** smallIcon */
        fun L(icon: Int) = this
        fun J(value: Boolean) = this
        /** apkVersionCode */
        fun d(code: Int) = this
        /** apkVersionName */
        fun e(name: String) = this
        /** apkDescription */
        fun a(description: String) = this
        fun g(value: Boolean) = this
        fun H(value: Boolean) = this
        fun K(value: Boolean) = this
        fun I(value: Boolean) = this
        /** forcedUpgrade */
        fun h(forced: Boolean) = this
        /** build */
        fun f() = DownloadManager()
    }
}

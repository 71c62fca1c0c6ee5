// Stand-in for AppUpdate (com.azhon.appupdate.manager.DownloadManager): download() compares the given version code with the installed one; newer shows a dialog (version, notes) whose button downloads the apk into the cache folder, else a manual check gets a "latest version" toast.
package com.azhon.appupdate.manager

import android.app.Activity
import android.widget.Toast
import com.kongzue.dialogx.dialogs.MessageDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

class DownloadManager private constructor(private val b: b_2) {
    /** download */
    fun g() {
        val a = b.activity
        if (b.versionCode <= a.packageManager.getPackageInfo(a.packageName, 0).longVersionCode) {
            if (b.showNewerToast) Toast.makeText(a, "当前已是最新版本", Toast.LENGTH_SHORT).show()
            return
        }
        val dialog = MessageDialog.build().setTitle("发现新版本 ${b.versionName}").setMessage(b.description)
            .setCancelable(!b.forced)
            .setOkButton(android.R.string.ok) { _, _ -> download(); false }
        if (!b.forced) dialog.setCancelButton(android.R.string.cancel)
        dialog.show()
    }

    /**
     * Only saves the apk into the cache folder on a plain thread and drops any failure. The
     * library downloads in a service with a notification and then opens the installer.
     */
    private fun download() = Thread {
        runCatching {
            OkHttpClient().newCall(Request.Builder().url(b.url).build()).execute().use { r ->
                File(b.activity.externalCacheDir ?: b.activity.cacheDir, b.apkName).outputStream().use { r.body!!.byteStream().copyTo(it) }
            }
        }
    }.start()

    /** Builder: the setters the app calls. */
    class b_2(val activity: Activity) {
        var url = ""; var apkName = "update.apk"; var versionCode = 0; var versionName = ""; var description = ""
        var showNewerToast = false; var forced = false
        /** apkUrl */
        fun c(url: String) = apply { this.url = url }
        /** apkName */
        fun b(name: String) = apply { apkName = name }
        /** smallIcon */
        fun L(icon: Int) = this
        /** showNewerToast */
        fun J(value: Boolean) = apply { showNewerToast = value }
        /** apkVersionCode */
        fun d(code: Int) = apply { versionCode = code }
        /** apkVersionName */
        fun e(name: String) = apply { versionName = name }
        /** apkDescription */
        fun a(description: String) = apply { this.description = description }
        fun g(value: Boolean) = this
        fun H(value: Boolean) = this
        fun K(value: Boolean) = this
        fun I(value: Boolean) = this
        /** forcedUpgrade */
        fun h(forced: Boolean) = apply { this.forced = forced }
        /** build */
        fun f() = DownloadManager(this)
    }
}

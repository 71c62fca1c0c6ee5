/*
 * Fetches update info from the update endpoint and hands it to an app-update download manager with
 * the APK URL and version details; failures of the check are dropped.
 */
package com.syvorix.yuyin.util

import android.app.Activity
import app.net.api.ApiConfig
import com.azhon.appupdate.manager.DownloadManager
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.apk.UpdateData
import app.util.DeviceInfo

object UpdateUtils {

    fun checkUpdate(activity: Activity) {
        scopeNet {
            val data = Get<UpdateData>(ApiConfig.AppApi.update).await()
            downloadUpdate(activity, data, false)
        }.g {
            // 检查更新失败时忽略
        }
    }

    fun downloadUpdate(activity: Activity, updateData: UpdateData, force: Boolean = false) {
        // True when the installed version code is below forceCode, e.g. installed 12 and forceCode
        // 15; this is separate from the force argument, which checkUpdate passes as false.
        val forceUpdate = DeviceInfo.getVersionCode(activity) < updateData.forceCode
        // Plain concatenation, so any separator between baseUrl and path must come from one of
        // them.
        val downloadApk = "${ApiConfig.baseUrl}${updateData.path}"

        val builder = DownloadManager.b_2(activity).apply {
            c(downloadApk)
            b("update.apk")
            L(R.mipmap.ic_launcher)
            J(force)
            d(updateData.versionCode)
            e(updateData.versionName)
            a(updateData.record)
            g(false)
            H(true)
            K(true)
            I(true)
            h(forceUpdate)
        }

        builder.f().g()
    }

}

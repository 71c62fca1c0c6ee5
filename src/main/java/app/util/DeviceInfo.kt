/*
 * Reads device and app identity values: the Android ID, build brand, model, and OS release, plus
 * version names and codes for this or another package. The package lookups swallow failures and
 * return an empty string or zero.
 */
package app.util

import android.content.Context
import android.os.Build
import android.provider.Settings

import androidx.core.content.pm.PackageInfoCompat

object DeviceInfo {
    /**
     * This reads the value stored under the Settings.Secure.ANDROID_ID key through
     * Settings.System.getString.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun getAndroidId(context: Context) :String = Settings.System.getString(context.contentResolver,Settings.Secure.ANDROID_ID)

    fun getBrand(): String = Build.BRAND

    fun getModel(): String = Build.MODEL

    fun getOsVersion(): String = Build.VERSION.RELEASE

    /**
     * Any lookup failure, or a null versionName, yields an empty string.
     */
    fun getVersionName(context: Context) = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }.getOrDefault("")

    /**
     * PackageInfoCompat returns the long version code across API levels, and any failure yields 0.
     */
    fun getVersionCode(context: Context) :Long = runCatching {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        PackageInfoCompat.getLongVersionCode(packageInfo)
    }.getOrDefault(0)

    /**
     * 获取指定包名版本名称
     */
    fun getAppVersionName(context: Context,packageName : String) : String {
        // Any Throwable, including NameNotFoundException for an uninstalled package, makes the
        // result an empty string.
        return try {
            var packageManager = context.packageManager
            packageManager.getPackageInfo(packageName,0).versionName ?: ""
        } catch (e : Throwable) {
            ""
        }
    }
}

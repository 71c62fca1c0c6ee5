/*
 * Reports this app's signing certificate as an MD5 hex string and checks whether a package is
 * installed. The certificate is read with the flag suited to the API level. Only the first signer
 * is hashed. Failures produce an empty string or false.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import java.security.MessageDigest

object SignatureHelper {

    /**
     * Each byte becomes two lowercase hex digits, for example 10 becomes "0a".
     */
    private fun Byte.toHex(): CharSequence  = "%02x".format(this)

    /**
     * The 16-byte MD5 digest becomes a 32-character hex string, and any failure gives an empty
     * string.
     */
    fun ByteArray.md5Hex() =
        try {
            MessageDigest.getInstance("MD5").digest(this).joinToString(""){ it.toHex() }
        } catch (ex : Exception) {
            ""
        }

    @Suppress("DEPRECATION")
    fun getAppSignature(context: Context): String {
        try {
            val packageInfo =
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    context.packageManager.getPackageInfo(context.packageName,PackageManager.GET_SIGNING_CERTIFICATES)
                } else {
                    context.packageManager.getPackageInfo(context.packageName,PackageManager.GET_SIGNATURES)
                }

            val signature = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                // Only the first signer is used, and a missing signer leads to an empty result.
                packageInfo.signingInfo?.apkContentsSigners?.getOrNull(0)
            } else {
                packageInfo.signatures?.getOrNull(0)
            }
            return signature?.toByteArray()?.md5Hex().orEmpty()
        } catch (ex : Exception) {
        }
        // This is reached only when the package lookup threw, since the try block always returns.
        return ""
    }

    /**
     * 检测应用是否安装
     */
    fun isPackageInstalled(context : Context ,packageName : String) : Boolean {
        // An empty package name returns false without querying the package manager.
        if (packageName .isEmpty()) {
            return false
        }
        try {
            // On API 33 and above, the PackageInfoFlags overload is used, and older versions use
            // the int flags overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(packageName,PackageManager.PackageInfoFlags.of(0))
            } else {
                context.packageManager.getPackageInfo(packageName,0)
            }
            // Reaching this line means the lookup succeeded, which is all the check needs.
            return true
        } catch (ex : PackageManager.NameNotFoundException) {
            // SKIP
        } catch (ex : Exception) {
            // NameNotFoundException means the package is absent and gives false silently. Other
            // exceptions are logged and also give false.
            ex.printStackTrace()
        }
        return false
    }
}

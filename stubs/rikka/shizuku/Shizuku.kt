// Stand-in for Shizuku API (rikka.shizuku.Shizuku): the Shizuku host service never runs here: no binder, permission denied, listeners kept but never called, user services never bound.
package rikka.shizuku

import android.content.ComponentName
import android.content.ServiceConnection
import android.content.pm.PackageManager

object Shizuku {
    /**
     * Every setter drops its value; the real args pass them to the user service.
     */
    class UserServiceArgs(val componentName: ComponentName) {
        /** daemon */
        fun b(daemon: Boolean) = this

        /** debuggable */
        fun c(debuggable: Boolean) = this

        /** processNameSuffix */
        fun e(suffix: String) = this

        fun version(version: Int) = this
    }

    fun interface OnRequestPermissionResultListener {
        fun onRequestPermissionResult(requestCode: Int, grantResult: Int)
    }

    private val listeners = LinkedHashSet<OnRequestPermissionResultListener>()

    @JvmStatic
    fun pingBinder() = false

    @JvmStatic
    fun checkSelfPermission() = PackageManager.PERMISSION_DENIED

    @JvmStatic
    fun addRequestPermissionResultListener(listener: OnRequestPermissionResultListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeRequestPermissionResultListener(listener: OnRequestPermissionResultListener) {
        listeners.remove(listener)
    }

    /** No server: no prompt, no result. */
    @JvmStatic
    fun requestPermission(requestCode: Int) {}

    /** bindUserService: there is no Shizuku server, so the connection is never called. */
    @JvmStatic
    fun q(args: UserServiceArgs, connection: ServiceConnection) {}
}

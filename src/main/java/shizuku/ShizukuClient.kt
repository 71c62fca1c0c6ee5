package shizuku

import android.content.pm.PackageManager
import app.fileexplorer.ShizukuBridge
import rikka.shizuku.Shizuku

/**
 * Shizuku 客户端：服务状态、授权和文件服务绑定
 */
object ShizukuClient {
    interface OnPermissionResultListener {
        fun onShizukuPermissionResult(requestCode: Int, grantResult: Int)
    }

    private val listeners = HashMap<OnPermissionResultListener, Shizuku.OnRequestPermissionResultListener>()

    fun isAvailable() = Shizuku.pingBinder()

    fun checkPermission() = Shizuku.checkSelfPermission()

    /** 已授权时绑定文件服务，否则以 version 为请求码申请授权（结果回到监听者） */
    fun initService(version: Int) {
        if (checkPermission() == PackageManager.PERMISSION_GRANTED) ShizukuBridge.bind() else Shizuku.requestPermission(version)
    }

    fun register(l: OnPermissionResultListener) {
        val listener = Shizuku.OnRequestPermissionResultListener(l::onShizukuPermissionResult)
        listeners[l] = listener
        Shizuku.addRequestPermissionResultListener(listener)
    }

    fun unregister(l: OnPermissionResultListener) {
        listeners.remove(l)?.let(Shizuku::removeRequestPermissionResultListener)
    }
}

/*
 * Binds LocalFileExplorer as a Shizuku user service and switches the app's file access mode with
 * the connection state. bind hands serviceArgs and serviceConnection to Shizuku; on connect the
 * binder is wrapped with FileExplorerStub.asInterface, stored in ShizukuFileManager and pathType
 * becomes SHIZUKU, and on disconnect the stored explorer is cleared and pathType reset.
 */
package app.fileexplorer

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import app.util.PathSettings
import app.util.ShizukuFileManager
import com.syvorix.yuyin.App
import com.syvorix.yuyin.service.PathType
import rikka.shizuku.Shizuku
import toast.ToastUtils

object ShizukuBridge {

    val serviceArgs = Shizuku.UserServiceArgs(
            ComponentName(
                    App.appContext.packageName,
                    LocalFileExplorer::class.java.name
            )
    )
    .b(false)
    .c(false)
    .e("file_explorer_service")
    .version(260626155)

    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            PathSettings.pathType = PathType.SHIZUKU
            ShizukuFileManager.fileExplorer = FileExplorerStub.asInterface(service)
            ToastUtils.j("SHIZUKU服务已连接")
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Falls back to DOCUMENT on Android 11 (API level R) and later, and to FILE on earlier
            // versions.
            PathSettings.pathType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) PathType.DOCUMENT else PathType.FILE
            ShizukuFileManager.fileExplorer = null
            ToastUtils.j("SHIZUKU服务已断开")
        }
    }

    fun bind() = Shizuku.q(serviceArgs, serviceConnection)
}

/*
 * Routes file operations through a shared IFileExplorerService handle and reports Shizuku
 * readiness. The handle is set from outside through setService or fileExplorer; bindShizuku only
 * starts the client with ServiceVersion's version. Each file call dereferences the handle with !!.
 * A missing handle or a RemoteException shows a re-authorise toast and returns false, an empty
 * list or nothing, while any other exception is rethrown.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.RemoteException
import app.fileexplorer.IFileExplorerService
import app.fileexplorer.ServiceVersion
import com.syvorix.yuyin.model.FileModel
import shizuku.ShizukuClient
import toast.ToastUtils

object ShizukuFileManager {
    /**
     * Null until setService runs. Each setService call replaces it, and every file method reads
     * the latest value.
     */
    private var service: IFileExplorerService? = null

    /**
     * @param fromPath 源路径
     * @param toPath 目标路径
     */
    fun copyFile(fromPath: String, toPath: String): Boolean {
        try {
            return service!!.copyFile(fromPath, toPath)
        } catch (e: Exception) {
            if (e is NullPointerException || e is RemoteException) {
                ToastUtils.show("获取失败" + "，请重新授权Shizuku！")
                e.printStackTrace()
                return false
            }
            throw e
        }
    }
    fun fileExists(path: String): Boolean {
        try {
            return service!!.exists2(path)
        } catch (e: Exception) {
            if (e is NullPointerException || e is RemoteException) {
                ToastUtils.show("获取失败" + "，请重新授权Shizuku！")
                e.printStackTrace()
                return false
            }
            throw e
        }
    }
    /**
     * 删除文件或文件夹
     * @param targetPath 路径
     */
    fun deleteFile(targetPath: String) {
        try {
            // Deletion goes through the service's select method; failures are reported only by the
            // toast.
            service!!.select(targetPath)
        } catch (e: Exception) {
            if (e is NullPointerException || e is RemoteException) {
                ToastUtils.show("删除失败" + "，请重新授权Shizuku！")
                e.printStackTrace()
            } else {
                throw e
            }
        }
    }
    fun isDirectory(path: String): Boolean {
        try {
            // The result is whatever the service's isHidden returns for the path.
            return service!!.isHidden(path)
        } catch (e: Exception) {
            if (e is NullPointerException || e is RemoteException) {
                ToastUtils.show("获取失败" + "，请重新授权Shizuku！")
                e.printStackTrace()
                return false
            }
            throw e
        }
    }
    fun listFilesSorted(path: String, max: Long, method: Int, reverse: Boolean): MutableList<FileModel> {
        var result: MutableList<FileModel> = ArrayList()
        try {
            // max, method and reverse go to the service unchanged; after a caught failure, the
            // empty list made above is returned.
            result = service!!.searchFiles(path, max, method, reverse)
        } catch (e: Exception) {
            if (e is NullPointerException || e is RemoteException) {
                ToastUtils.show("获取失败" + "，请重新授权Shizuku！")
                e.printStackTrace()
            } else {
                throw e
            }
        }
        return result
    }
    fun listDirectoryFiles(path: String): MutableList<FileModel> {
        var result: MutableList<FileModel> = ArrayList()
        try {
            // The empty default list stays in place when the call fails with a null handle or a
            // RemoteException.
            result = service!!.listFiles2(path)
        } catch (e: Exception) {
            if (e is NullPointerException || e is RemoteException) {
                ToastUtils.show("获取失败" + "，请重新授权Shizuku！")
                e.printStackTrace()
            } else {
                throw e
            }
        }
        return result
    }
    fun listDirectoryWithSizes(path: String): MutableList<FileModel> {
        var result: MutableList<FileModel> = ArrayList()
        try {
            // Same fallback as above; the list comes from the service's listRecent.
            result = service!!.listRecent(path)
        } catch (e: Exception) {
            if (e is NullPointerException || e is RemoteException) {
                ToastUtils.show("获取失败" + "，请重新授权Shizuku！")
                e.printStackTrace()
            } else {
                throw e
            }
        }
        return result
    }
    fun isShizukuReady(): Boolean {
        // Availability is checked first, so the permission check runs only when the client is
        // available.
        return isShizukuAvailable() && ShizukuClient.checkPermission() == 0 // PackageManager.PERMISSION_GRANTED
    }

    fun isShizukuAvailable(): Boolean {
        return ShizukuClient.isAvailable()
    }

    fun isShizukuInstalled(context: Context): Boolean {
        return try {
            // Looks up Shizuku's package; a NameNotFoundException means it isn't installed, and
            // the method returns false.
            context.packageManager.getPackageInfo(
                "moe.shizuku.privileged.api",
                0
            )
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    fun bindShizuku() {
        // Only starts the client; the service handle still has to be supplied through setService.
        ShizukuClient.initService(ServiceVersion.getVersion())
    }
    fun setService(service: IFileExplorerService?) {
        this.service = service
    }

    // 调用处使用的其他名称
    var fileExplorer: IFileExplorerService?
        get() = service
        set(value) = setService(value)
    /**
     * Gives the same result as isShizukuReady.
     */
    fun isReady() = isShizukuReady()
}

/*
 * Lists the subfolders of a given directory that are named after installed packages, building one
 * directory-typed FileModel for each package whose folder exists. Entries follow the package
 * manager's order, and packages without a folder are skipped.
 */
package app.util

import com.syvorix.yuyin.App
import com.syvorix.yuyin.model.FileModel
import java.io.File

class InstalledAppLister : FileLister {
    override fun listFiles3(path: String): List<FileModel> {
        val result: MutableList<FileModel> = ArrayList()
        // 获取已安装列表
        // 根据包名可以获取 /Android/obb/<package>  or /Android/data/<package>
        val installedPackages =
            App.appContext.packageManager.getInstalledPackages(0)
        for (installedPackage in installedPackages) {
            val info = installedPackage
            val pkgName = info.packageName
            val fullPath = "$path/$pkgName"
            val file = File(fullPath)
            if (file.exists()) {
                result.add(FileModel().apply {
                    name = pkgName
                    this.path = fullPath
                    // Marked as a directory without a check; only existence is tested above.
                    isDirectory = true
                    length = file.length()
                    lastModified = file.lastModified()
                })
            }
        }
        return result
    }
}

/*
 * Lists a directory through ShizukuFileManager, so a failure yields an empty list.
 */
package app.util

import com.syvorix.yuyin.model.FileModel

class ShizukuFileLister : FileLister {
    override fun listFiles3(path: String): List<FileModel> {
        return ShizukuFileManager.listDirectoryFiles(path)
    }
}

/*
 * Lists the direct children of a local directory as FileModel entries, first rewriting the path if
 * PathSettings asks for it. An unreadable or non-directory path yields an empty list.
 */
package app.util

import com.syvorix.yuyin.model.FileModel
import java.io.File

class LocalFileLister : FileLister {
    override fun listFiles3(path: String): List<FileModel> {
        var newPath = path
        if (PathSettings.isZeroWidthAndroid()) {
            // Every occurrence of the segment is replaced, not just the first.
            newPath = newPath.replace(
                "/0/Android",
                "/0/\u200bAndroid" // Zero width space
            )
        }
        // 获取文件
        val result = ArrayList<FileModel>()
        val files = File(newPath).listFiles()
        if (files != null) {
            for (file in files) {
                result.add(FileModel().apply {
                    name = file.getName()
                    this.path = file.getPath()
                    isDirectory = file.isDirectory
                    length = file.length()
                    lastModified = file.lastModified()
                })
            }
        }
        return result
    }
}

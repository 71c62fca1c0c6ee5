/*
 * Carries out FileExplorerStub's file operations directly through java.io.File, turning each
 * listed entry into a FileModel holding its name, path, directory flag, length and modification
 * time. ShizukuBridge names this class as the component of its Shizuku user service. Some
 * operations change the disk as a side effect: exists2 and listRecent create missing directories,
 * and select and copyFile delete their target.
 */
package app.fileexplorer

import com.syvorix.yuyin.model.FileModel
import java.io.File

class LocalFileExplorer : FileExplorerStub() {
    
    /**
     * Returns an empty list when path is not a readable directory, since listFiles then gives
     * null.
     */
    override fun listFiles2(path: String): List<FileModel?> {
        val result = mutableListOf<FileModel>()
        val files = File(path).listFiles()
        files?.forEach { file ->
            result.add(FileModel().apply {
                name = file.name
                this.path = file.path
                isDirectory = file.isDirectory
                length = file.length()
                lastModified = file.lastModified()
            })
        }
        return result
    }

    override fun exists2(path: String): Boolean {
        val file = File(path)
        // Returns true when path exists; otherwise tries to create it with any missing parents and
        // returns whether that succeeded.
        return if (file.exists()) true else file.mkdirs()
    }

    override fun select(path: String) {
        val file = File(path)
        // Deletes path, whether a single file or a whole directory tree; a missing path is left
        // alone.
        if (file.exists()) {
            if (file.isDirectory) {
                file.deleteRecursively()
            } else {
                file.delete()
            }
        }
    }

    override fun searchFiles(path: String, currentTimeMillis: Long, timeRange: Int, search: Boolean): List<FileModel> {
        val result = mutableListOf<FileModel>()
        // Example: currentTimeMillis 10,000,000 and timeRange 60 give a start of 9,940,000, so a
        // file modified at 9,950,000 is kept; the 1000L keeps the product in Long.
        val timeRangeStart = currentTimeMillis - timeRange * 1000L
        val files = File(path).listFiles()
        files?.forEach { file ->
            if (file.isDirectory || file.lastModified() > timeRangeStart) {
                if (file.isDirectory) {
                    if (search) {
                        result.addAll(searchFiles(file.path, currentTimeMillis, timeRange, true))
                    }
                } else {
                    result.add(FileModel().apply {
                        name = file.name
                        this.path = file.path
                        isDirectory = file.isDirectory
                        length = file.length()
                        lastModified = file.lastModified()
                    })
                }
            }
        }
        return result
    }

    override fun rename(target: String, child: String): Boolean {
        val file = File(target)
        return file.renameTo(File(file.parent, child))
    }

    override fun listRecent(wxPath: String): List<FileModel?> {
        val result = mutableListOf<FileModel>()
        File(wxPath).listFiles()?.let { list ->
            list.forEach { wxFile ->
                val wxId = wxFile.name
                // Only entries whose name is exactly 32 hex digits count; each gets a voice2
                // subdirectory, created if missing, and that directory is what gets listed.
                if (wxId.isNotEmpty() && Regex("^([a-fA-F0-9]{32})$").matches(wxId)) {
                    File(wxFile, "voice2").let { dir ->
                        if (dir.exists() || dir.mkdirs()) {
                            result.add(FileModel().apply {
                                name = dir.name
                                this.path = dir.path
                                isDirectory = dir.isDirectory
                                length = dir.length()
                                lastModified = dir.lastModified()
                            })
                        }
                    }
                }
            }
        }
        return result
    }

    override fun copyFile(fromPath: String, toPath: String): Boolean {
        // The source is checked and read before the destination is removed, so a missing source
        // or a copy onto itself leaves toPath as it was.
        val file = File(fromPath)
        if (!file.exists()) return false
        val bytes = file.readBytes()
        select(toPath)
        File(toPath).writeBytes(bytes)
        return true
    }

    override fun isHidden(path: String): Boolean {
        return File(path).exists()
    }

    /**
     * Children are removed first because a directory can only be deleted once it is empty.
     */
    fun File.deleteRecursively() {
        listFiles()?.let {
            it.forEach { file ->
                if (file.isFile) file.delete()
                else if (file.isDirectory) file.deleteRecursively()
            }
        }
        delete()
    }
}

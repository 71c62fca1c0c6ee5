/*
 * Builds paths under the app's folder in external storage, ending at files/resources, and lists or
 * creates entries there.
 */
package app.media

import android.os.Environment
import com.syvorix.yuyin.App
import java.io.File

object ResourceDirectory {
    fun getAppDataDir(): String {
        return Environment.getExternalStorageDirectory().absolutePath + "/Android/data/" + App.getContext().packageName
    }

    fun getResourceDir(): String {
        return this.getAppDataDir() + "/files/resources"
    }

    fun ensureGroupDirectory(groupName: String): Boolean {
        val directory = File(this.getResourceDir(), groupName)
        // If a plain file already holds this name, mkdirs returns false.
        if (!directory.exists() || !directory.isDirectory) {
            return directory.mkdirs()
        }
        return true
    }

    fun listNewestFirst(): List<File> {
        // listFiles gives null when the folder is missing or unreadable, which becomes an empty
        // list; entries come newest modification time first.
        return File(getResourceDir()).listFiles()
            ?.sortedByDescending { it.lastModified() } ?: emptyList()
    }

    fun listNames(): List<String> {
        return File(getResourceDir()).listFiles()
            ?.sortedByDescending { it.lastModified() }
            ?.map { it.name } ?: emptyList()
    }

    // 调用处使用的其他名称
    val resourceDir @JvmName("resourceDir") get() = getResourceDir()
    fun rootPath() = getResourceDir()
    fun groupNames() = listNames()
}

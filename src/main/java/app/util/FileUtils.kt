package app.util

import java.io.File

/**
 * 文件操作工具
 */
object FileUtils {
    /** 创建目录（含上级目录） */
    fun createDir(path: String): Boolean = File(path).run { isDirectory || mkdirs() }
}

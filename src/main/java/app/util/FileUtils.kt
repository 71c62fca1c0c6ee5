/*
 * Small helpers over java.io.File and SAF documents. Copy and move operations report failure as
 * false instead of throwing.
 */
package app.util

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import java.io.File

/**
 * 文件操作工具
 */
object FileUtils {
    /** 创建目录（含上级目录） */
    fun createDir(path: String): Boolean = File(path).run { isDirectory || mkdirs() }

    /** 删除文件或目录（含其中所有文件） */
    fun deleteFile(file: File): Boolean = file.deleteRecursively()

    /** 文件或目录（递归）的大小，单位字节 */
    fun getFileSize(file: File): Long = file.walkBottomUp().filter { it.isFile }.sumOf { it.length() }

    /** 字节数转为显示文本 */
    fun formatFileSize(size: Long): String = app.ui.util.formatSize(size)

    /** 复制文件（覆盖目标，自动建上级目录），成功返回 true */
    fun copyFile(src: File, dst: File): Boolean = runCatching { src.copyTo(dst, true) }.isSuccess

    /**
     * Same as copyFile. A missing source or a failed write makes copyTo throw, which runCatching
     * turns into false.
     */
    fun copy(src: File, dst: File): Boolean = copyFile(src, dst)

    /** 移动文件到目录 dir 中，成功返回 true */
    fun moveFile(file: File, dir: File): Boolean =
        File(dir, file.name).let { file.renameTo(it) || (copyFile(file, it) && file.delete()) }

    /**
     * moveFile first tries renameTo. When that fails, for example across storage volumes, it
     * copies the file and then deletes the source, returning true only if both steps succeed.
     */
    fun move(file: File, dir: File): Boolean = moveFile(file, dir)

    /**
     * Same as deleteFile. deleteRecursively returns false if any part could not be deleted.
     */
    fun delete(file: File): Boolean = deleteFile(file)

    /** 复制文档（SAF）的内容到文件，成功返回 true */
    fun copyDocumentFile(context: Context, doc: DocumentFile, dst: File): Boolean = runCatching {
        // Creates the destination's parent directories first, because outputStream does not create
        // them.
        dst.parentFile?.mkdirs()
        // A null input stream from the resolver fails the !! and so returns false. use closes both
        // streams, even on error.
        context.contentResolver.openInputStream(doc.uri)!!.use { i -> dst.outputStream().use { i.copyTo(it) } }
    }.isSuccess

    /** 用文件内容覆盖文档（SAF）target（parent 为它所在的目录），成功返回 true */
    fun copyFileToDocument(context: Context, src: File, target: DocumentFile, parent: DocumentFile): Boolean = runCatching {
        // Mode "wt" truncates the document before writing, so a shorter source leaves none of the
        // old bytes behind.
        context.contentResolver.openOutputStream(target.uri, "wt")!!.use { o -> src.inputStream().use { it.copyTo(o) } }
    }.isSuccess
}

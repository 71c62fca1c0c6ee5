/*
 * Extracts every entry of a zip archive into an output directory. Each file entry is written
 * through createFile, which first makes its parent directories. Paths are checked against the
 * canonical output directory before anything is written. Any exception stops extraction and
 * returns false, leaving entries already written on disk.
 */
package app.util

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile

import okhttp3.internal.closeQuietly

object ZipExtractor {
    /**
     * 根据路径 创建文件
     */
    fun createFile(path: String?): File {
        // Missing parent directories are created first. An existing file is returned as is, and
        // the FileOutputStream in unzip then truncates it.
        val file = File(path)
        val dir = file.parentFile
        if (dir != null && !dir.exists()) {
            dir.mkdirs()
        }
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    /**
     * 解压ZIP文件
     *
     * @param zipFile 目标文件名
     * @param outPath 文件解压后的路径
     */
    fun unzip(zipFile: String, outPath: String): Boolean {
        // A single 1 KB buffer is reused for copying every entry.
        val bytes = ByteArray(1024)
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            val zip = ZipFile(zipFile)
            val basePath = File(outPath + File.separator).canonicalPath
            // The trailing separator stops a sibling such as /data/outside from matching the base
            // /data/out.
            val basePrefix = basePath.trimEnd(File.separatorChar) + File.separator
            val e = zip.entries()
            while (e.hasMoreElements()) {
                val zipEntry = e.nextElement()
                val zipEntryName = zipEntry.name
                val entryPath = File(outPath + File.separator + zipEntryName).canonicalPath
                // Example: with base /data/out, an entry named ../x resolves to /data/x. That
                // fails the prefix test, and the IOException makes unzip return false.
                if (entryPath != basePath && !entryPath.startsWith(basePrefix)) {
                    throw IOException("Entry is outside of the target dir: $zipEntryName")
                }
                // Directory entries only create their directory, and no stream is opened for them.
                if (zipEntry.isDirectory) {
                    File(entryPath).mkdirs()
                    continue
                }
                inputStream = zip.getInputStream(zipEntry)
                val file = createFile(outPath + File.separator + zipEntryName)
                outputStream = FileOutputStream(file)
                var c: Int
                // Copying stops when read returns -1 at the end of the entry.
                while (inputStream.read(bytes).also { c = it } > 0) {
                    outputStream.write(bytes, 0, c)
                }
                // Streams are closed per entry, so the finally block only has to close the last
                // pair if an error interrupts a copy.
                inputStream.closeQuietly()
                outputStream.closeQuietly()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            inputStream?.closeQuietly()
            outputStream?.closeQuietly()
        }
        return true
    }
}

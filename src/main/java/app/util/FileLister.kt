/*
 * Both listing methods default to calling each other. Implementers must override at least one, or
 * a call recurses until the stack overflows.
 */
package app.util

import com.syvorix.yuyin.model.FileModel

interface FileLister {
    fun listFiles(path : String) : List<FileModel> = listFiles3(path)
    fun listFiles3(path: String): List<FileModel> = listFiles(path)
}

// Stand-in for androidx.documentfile (DocumentFile): documents over java.io.File, for file: URIs and for external-storage tree/document URIs (document id "primary:<path>").
package androidx.documentfile.provider

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.webkit.MimeTypeMap
import java.io.File

open class DocumentFile private constructor(
    val parentFile: DocumentFile?,
    private var file: File,
    private val tree: Uri?,
    private val single: Uri? = null,
) {
    val uri: Uri
        get() = single ?: tree?.let { DocumentsContract.buildDocumentUriUsingTree(it, documentId(file)) } ?: Uri.fromFile(file)
    val name: String? get() = file.name
    val isDirectory: Boolean get() = file.isDirectory
    val isFile: Boolean get() = file.isFile

    fun length(): Long = file.length()
    fun lastModified(): Long = file.lastModified()
    fun exists(): Boolean = file.exists()
    fun delete(): Boolean = file.deleteRecursively()

    fun listFiles(): Array<DocumentFile> = file.listFiles()?.map { DocumentFile(this, it, tree) }?.toTypedArray() ?: emptyArray()

    fun findFile(displayName: String): DocumentFile? = listFiles().firstOrNull { it.name == displayName }

    fun createDirectory(displayName: String): DocumentFile? =
        File(file, displayName).takeIf { it.mkdir() || it.isDirectory }?.let { DocumentFile(this, it, tree) }

    /** Adds the MIME type's extension when [displayName] lacks it. */
    fun createFile(mimeType: String, displayName: String): DocumentFile? {
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        // The extension is added here only when it is missing; androidx's file-backed document
        // adds it even when displayName already ends with it.
        val target = File(file, if (ext == null || displayName.endsWith(".$ext")) displayName else "$displayName.$ext")
        return runCatching { target.createNewFile(); DocumentFile(this, target, tree) }.getOrNull()
    }

    fun renameTo(displayName: String): Boolean {
        val target = File(file.parentFile, displayName)
        return file.renameTo(target).also { if (it) file = target }
    }

    companion object {
        @JvmStatic
        fun fromFile(file: File) = DocumentFile(null, file, null)

        @JvmStatic
        fun fromSingleUri(context: Context, singleUri: Uri): DocumentFile? = toFile(singleUri)?.let { DocumentFile(null, it, null, singleUri) }

        @JvmStatic
        fun fromTreeUri(context: Context, treeUri: Uri): DocumentFile? =
            toFile(treeUri)?.let { DocumentFile(null, it, if (treeUri.scheme == "file") null else treeUri) }

        /**
         * A content URI is turned into a storage path and read through java.io.File, and any other
         * scheme gives null; androidx queries the URI's provider through ContentResolver, and the
         * context argument is ignored here.
         */
        private fun toFile(uri: Uri): File? = when (uri.scheme) {
            "file" -> uri.path?.let(::File)
            "content" -> uri.pathSegments.let { s ->
                // .../tree/<id>[/document/<id>] or .../document/<id>: the last id names the file.
                val i = maxOf(s.lastIndexOf("document"), s.lastIndexOf("tree"))
                s.getOrNull(i + 1)?.let(::fileOf)
            }
            else -> null
        }

        private fun fileOf(documentId: String): File {
            val volume = documentId.substringBefore(':')
            val root = if (volume == "primary") Environment.getExternalStorageDirectory() else File("/storage/$volume")
            // A zero-width space before "Android" names the same folder.
            return File(root, documentId.substringAfter(':', "").replace("\u200B", ""))
        }

        private fun documentId(file: File): String {
            val root = Environment.getExternalStorageDirectory().absolutePath
            val path = file.absolutePath
            return if (path.startsWith(root)) "primary:" + path.removePrefix(root).trimStart('/')
            else path.removePrefix("/storage/").let { it.substringBefore('/') + ":" + it.substringAfter('/', "") }
        }
    }
}

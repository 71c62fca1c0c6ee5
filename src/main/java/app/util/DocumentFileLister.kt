/*
 * Lists the direct children of a storage-access-framework tree as FileModel entries. The path is
 * turned into a tree URI, and one model is built per child.
 */
package app.util

import androidx.documentfile.provider.DocumentFile

import com.syvorix.yuyin.App
import com.syvorix.yuyin.model.FileModel

class DocumentFileLister : FileLister {

    override fun listFiles(path: String): List<FileModel> {
        // The URI comes from PathSettings.pathToUri, and the path string is kept for building
        // child paths.
        val uri = PathSettings.pathToUri(path)
        val documentFile = DocumentFile.fromTreeUri(App.getContext(),uri)
        val list = ArrayList<FileModel>()
        // If no DocumentFile can be made for the URI, the result is an empty list.
        documentFile?.let {
            val files = it.listFiles()
            files.forEach { file ->
                val name = file.name.toString()
                // Child paths are built by appending the name to the input path, not taken from
                // the document URI.
                val filePath = path + "/" + name
                val model = FileModel().also {
                    it.name = name
                    it.path = filePath
                    it.isDirectory = file.isDirectory
                    it.length = file.length()
                    it.lastModified = file.lastModified()
                }
                list.add(model)
            }
        }
        return list
    }
}

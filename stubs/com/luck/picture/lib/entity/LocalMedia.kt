// Stand-in for PictureSelector (picked media): plain fields, filled from a file path by the gallery stand-in.
package com.luck.picture.lib.entity

import java.io.File

class LocalMedia {
    var path = ""
    var realPath = ""
    var fileName = ""
    var mimeType = ""
    var width = 0
    var height = 0
    var size = 0L
    var isCompressed = false
    var compressPath = ""
    var isCut = false
    var cutPath = ""
    var isOriginal = false
    var originalPath = ""
    var sandboxPath = ""
    var cropImageWidth = 0
    var cropImageHeight = 0

    /** The file to use: the cropped, else the compressed, else the sandbox copy, else the original. */
    val availablePath: String
        get() = if (isCut && cutPath.isNotEmpty()) cutPath
        else if (isCompressed && compressPath.isNotEmpty()) compressPath
        else sandboxPath.ifEmpty { path }

    companion object {
        @JvmStatic
        fun generate(path: String) = LocalMedia().apply {
            val file = File(path)
            this.path = path
            realPath = file.absolutePath
            fileName = file.name
            size = file.length()
            mimeType = when (val ext = fileName.substringAfterLast('.', "").lowercase()) {
                "jpg", "jpeg" -> "image/jpeg"
                "png", "gif", "webp", "bmp", "heic" -> "image/$ext"
                "mp4", "webm", "3gp", "mkv" -> "video/$ext"
                "mp3", "aac", "amr", "wav", "m4a" -> "audio/$ext"
                else -> ""
            }
        }
    }
}

class MediaExtraInfo(var width: Int = 0, var height: Int = 0)

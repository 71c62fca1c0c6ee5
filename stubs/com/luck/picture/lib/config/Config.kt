// Stand-in for PictureSelector (config constants): media kinds and MIME helpers.
package com.luck.picture.lib.config

object SelectMimeType {
    @JvmStatic fun ofImage() = 1
    @JvmStatic fun ofVideo() = 2
}

object PictureMimeType {
    @JvmStatic fun ofGIF() = "image/gif"
    @JvmStatic fun ofWEBP() = "image/webp"
    @JvmStatic fun isHasImage(mimeType: String?) = mimeType?.startsWith("image") == true
    @JvmStatic fun isHasVideo(mimeType: String?) = mimeType?.startsWith("video") == true
}

object SelectModeConfig {
    const val SINGLE = 1
}

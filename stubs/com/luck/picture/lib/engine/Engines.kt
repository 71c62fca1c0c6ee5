// Stand-in for PictureSelector (engines): ImageEngine draws an image for the preview; the crop and sandbox engines are accepted and not used (the stand-in neither crops nor copies).
package com.luck.picture.lib.engine

import android.content.Context
import android.widget.ImageView

interface ImageEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView)
}

interface CropFileEngine

interface UriToFileTransformEngine

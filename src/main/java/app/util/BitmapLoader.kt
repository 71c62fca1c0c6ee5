/*
 * Decodes an image file into a memory-limited Bitmap, or a BitmapDrawable wrapping one. Decoding
 * takes two passes over the file. The first pass reads only the image dimensions. Those dimensions
 * give a power-of-two sample size that brings the longer side near 1000 pixels. The second pass
 * decodes the pixels at that reduced size.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow

object BitmapLoader {
    /**
     * 加载Drawable
     */
    fun loadDrawable(path: String?): BitmapDrawable {
        // No Resources object is passed. When decoding fails, the drawable wraps a null bitmap
        // instead of throwing.
        return BitmapDrawable(null, decodeSampledBitmap(path))
    }

    /**
     * 读取一个缩放后的图片，限定图片大小，减少内存开销
     * @param path 图片路径
     * @return Bitmap
     */
    fun decodeSampledBitmap(path: String?): Bitmap? {
        // A null or empty path returns null without touching the file system.
        if (TextUtils.isEmpty(path)) {
            return null
        }
        var bitmap: Bitmap? = null
        try {
            val f = File(path)
            var options = BitmapFactory.Options()
            // With this flag set, decodeStream returns no bitmap and only fills outWidth and
            // outHeight.
            options.inJustDecodeBounds = true

            val imageSize = 1000
            val imageScale = 0.5
            var inputStream = FileInputStream(f)
            BitmapFactory.decodeStream(inputStream,null,options)
            inputStream.close()
            var inSampleSize = 1
            // Example: for a 4000x3000 image, ln(1000/4000)/ln(0.5) = 2, so inSampleSize is 2^2 =
            // 4 and the decoded image is 1000x750.
            if(options.outHeight > imageSize || options.outWidth > imageSize) {
                val root = Math.round(ln(imageSize.toDouble() / max(options.outHeight,options.outWidth)) / ln(imageScale)).toInt()
                inSampleSize = 2.0.pow(root).toInt()
            }

            // A fresh Options object clears inJustDecodeBounds, so this pass decodes real pixels.
            options = BitmapFactory.Options()
            options.inSampleSize = inSampleSize
            inputStream = FileInputStream(f)
            bitmap = BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()
        } catch (ex : IOException) {
            // IOException, including a missing file, is only logged, and null is returned.
            ex.printStackTrace()
        }
        return bitmap
    }
}

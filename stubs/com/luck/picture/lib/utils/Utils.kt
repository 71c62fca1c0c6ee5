// Stand-in for PictureSelector (utils): dp to px, and an image's or video's size read from its file.
package com.luck.picture.lib.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import com.luck.picture.lib.entity.MediaExtraInfo

object DensityUtil {
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float) = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}

object MediaUtils {
    @JvmStatic
    fun getImageSize(context: Context, path: String): MediaExtraInfo {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        runCatching { java.io.File(path).inputStream().use { BitmapFactory.decodeStream(it, null, options) } }
        return MediaExtraInfo(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }

    @JvmStatic
    fun getVideoSize(context: Context, path: String): MediaExtraInfo {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            MediaExtraInfo(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0,
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            )
        } catch (e: Exception) {
            MediaExtraInfo()
        } finally {
            retriever.release()
        }
    }
}

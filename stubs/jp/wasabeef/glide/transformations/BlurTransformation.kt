// Stand-in for glide-transformations (BlurTransformation): downscales by sampling, then box-blurs with radius (horizontal and vertical passes).
package jp.wasabeef.glide.transformations

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurTransformation(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = maxOf(1, toTransform.width / sampling)
        val h = maxOf(1, toTransform.height / sampling)
        val px = IntArray(w * h)
        Bitmap.createScaledBitmap(toTransform, w, h, true).getPixels(px, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        // A box blur, not the stack blur the real library uses, so results look slightly
        // different.
        pass(px, tmp, h, w, w, 1)
        pass(tmp, px, w, h, 1, w)
        return pool.get(w, h, Bitmap.Config.ARGB_8888).apply { setPixels(px, 0, w, 0, 0, w, h) }
    }

    private fun pass(src: IntArray, dst: IntArray, lines: Int, len: Int, lineStep: Int, step: Int) {
        for (l in 0 until lines) for (i in 0 until len) {
            var a = 0; var r = 0; var g = 0; var b = 0
            val from = maxOf(0, i - radius)
            val to = minOf(len - 1, i + radius)
            for (j in from..to) {
                val c = src[l * lineStep + j * step]
                a += c ushr 24; r += c shr 16 and 255; g += c shr 8 and 255; b += c and 255
            }
            val n = to - from + 1
            dst[l * lineStep + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) =
        messageDigest.update("jp.wasabeef.glide.transformations.BlurTransformation.1$radius$sampling".toByteArray())

    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode() = javaClass.name.hashCode() + radius * 1000 + sampling * 10
}

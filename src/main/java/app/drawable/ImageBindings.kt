/*
 * Glide-backed ImageView extensions that load any model Glide accepts, with placeholder and error
 * drawables. One overload always center-crops. The other crops and rounds the corners only when a
 * dp size is given. Two more names forward to that second overload unchanged.
 */
package app.drawable

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object ImageBindings {

    @JvmStatic
    fun ImageView.loadImage(image: Any?, placeholder: Drawable?, error: Drawable?) {
        // The view is cleared only when both image and placeholder are null, and the Glide request
        // still runs afterwards.
        if (image == null) if (placeholder == null) this.setImageDrawable(null)
        Glide.with(this.context)
            .load(image)
            .centerCrop()
            .placeholder(placeholder)
            .error(error)
            .into(this)
    }

    /** size 不为空时居中裁剪，并设置 size dp 的圆角 */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun ImageView.loadImage(image: Any?, placeholder: Drawable?, error: Drawable?, size: Int?) {
        if (image == null) if (placeholder == null) this.setImageDrawable(null)
        val request = Glide.with(this.context)
            .load(image)
            .placeholder(placeholder)
            .error(error)
        if (size != null) {
            // CenterCrop runs before RoundedCorners, and size is converted from dp to px: size 8
            // at density 2.75 gives 22 px corners.
            request.transform(
                CenterCrop(),
                RoundedCorners((size * resources.displayMetrics.density).toInt())
            )
        }
        request.into(this)
    }

    @JvmStatic
    fun ImageView.loadImageSized(image: Any?, placeholder: Drawable?, error: Drawable?, size: Int?) =
        loadImage(image, placeholder, error, size)

    @JvmStatic
    fun ImageView.setImageUri(image: Any?, placeholder: Drawable?, error: Drawable?, size: Int?) =
        loadImage(image, placeholder, error, size)
}

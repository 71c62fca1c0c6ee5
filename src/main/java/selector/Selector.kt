package selector

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.style.PictureSelectorStyle

/** 图片选择器的图片加载：用 Glide */
object GlideEngine : ImageEngine {
    fun create() = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}

/** 图片选择器的裁剪：ratioX/ratioY 为 -1 时自由裁剪 */
class ImageCropEngine(activity: Activity) : CropFileEngine {
    fun ratioX(ratio: Float) = this
    fun ratioY(ratio: Float) = this
}

/** 图片选择器的沙盒文件转换 */
class SandboxFileEngine : UriToFileTransformEngine

/** 图片选择器的界面样式：默认样式 */
object SelectorStyle {
    fun create(activity: Activity) = PictureSelectorStyle()
}

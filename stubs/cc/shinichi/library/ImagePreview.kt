// Stand-in for BigImageViewPager (image viewer): start() shows the chosen image full screen in a DialogX CustomDialog (fetched on a worker thread, with its URL and "n/total"); a tap or the close button shuts it. No paging, zoom or download.
package cc.shinichi.library

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cc.shinichi.library.bean.ImageInfo
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.net.URL
import kotlin.concurrent.thread

class ImagePreview {
    enum class LoadStrategy { Auto }

    private var context: Context? = null
    private var images: List<ImageInfo> = emptyList()
    private var index = 0
    private var clickClose = true
    private var showClose = false

    fun setContext(context: Context) = apply { this.context = context }
    fun setImageList(list: List<ImageInfo>) = apply { images = list }
    fun setImageInfoList(list: List<ImageInfo>) = apply { images = list }
    fun setIndex(index: Int) = apply { this.index = index }
    fun setEnableClickClose(enable: Boolean) = apply { clickClose = enable }
    fun setShowCloseButton(show: Boolean) = apply { showClose = show }
    /**
     * Ignored here, like the four setters below. The library uses these to show a download button,
     * allow closing by dragging, and set the download folder and the load strategy.
     */
    fun setShowDownButton(show: Boolean) = this
    fun setEnableDragClose(enable: Boolean) = this
    fun setEnableUpDragClose(enable: Boolean) = this
    fun setFolderName(name: String) = this
    fun setLoadStrategy(strategy: LoadStrategy) = this

    /**
     * Shows only the image at index, fetched again on every call with no cache, and an index
     * outside the list shows nothing. The library opens a zoomable pager over the whole list.
     */
    fun start() {
        val info = images.getOrNull(index) ?: return
        val url = info.originUrl.ifEmpty { info.thumbnailUrl }
        val ctx = context ?: BaseDialog.o()
        lateinit var dialog: CustomDialog
        val box = FrameLayout(ctx)
        box.setBackgroundColor(Color.BLACK)
        box.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        val image = ImageView(ctx)
        box.addView(image, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        val label = TextView(ctx)
        label.setTextColor(Color.WHITE)
        label.text = "${index + 1}/${images.size}  $url"
        box.addView(label, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM))
        if (clickClose) image.setOnClickListener { dialog.dismiss() }
        if (showClose) {
            val close = TextView(ctx)
            close.text = "\u2715"
            close.textSize = 24f
            close.setTextColor(Color.WHITE)
            close.setPadding(40, 40, 40, 40)
            close.setOnClickListener { dialog.dismiss() }
            box.addView(close, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
        dialog = CustomDialog.show(object : OnBindView<CustomDialog>(box) {})
        thread(isDaemon = true) {
            val bitmap = runCatching {
                if (url.startsWith("http")) URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                else BitmapFactory.decodeFile(url)
            }.getOrNull()
            if (bitmap != null) image.post { image.setImageBitmap(bitmap) }
        }
        context = null
    }

    companion object {
        @JvmStatic
        val instance = ImagePreview()
    }
}

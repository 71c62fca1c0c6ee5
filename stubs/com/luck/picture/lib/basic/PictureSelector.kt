// Stand-in for PictureSelector (picker entry and builders): there is no gallery app on the test host, so the "gallery" hands back the files a test put in PictureSelector.pendingResult (used up by the next forResult; none set = the user backed out: onCancel). Engines and style are taken and not used; nothing is cropped or compressed.
package com.luck.picture.lib.basic

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle

class PictureSelector private constructor(private val context: Context) {
    fun openGallery(chooseMode: Int) = PictureSelectionModel(chooseMode)

    fun openPreview() = PictureSelectionPreviewModel(context)

    companion object {
        /** File paths the next forResult() answers with, as if the user had picked them. */
        @JvmField
        val pendingResult: MutableList<String> = ArrayList()

        @JvmStatic
        fun create(context: Context) = PictureSelector(context)
    }
}

class PictureSelectionModel internal constructor(private val chooseMode: Int) {
    private var maxSelectNum = 9
    private var gif = false
    private val selected = ArrayList<LocalMedia>()

    fun setSelectorUIStyle(style: PictureSelectorStyle?) = this
    fun setImageEngine(engine: ImageEngine?) = this
    fun setCropEngine(engine: CropFileEngine?) = this
    fun setSandboxFileEngine(engine: UriToFileTransformEngine?) = this
    fun isDisplayCamera(display: Boolean) = this
    fun isGif(enable: Boolean) = apply { gif = enable }
    fun setSkipCropMimeType(vararg mimeTypes: String) = this
    fun setSelectedData(list: List<LocalMedia>) = apply { selected.addAll(list) }
    fun setMaxSelectNum(max: Int) = apply { maxSelectNum = max }
    fun setSelectionMode(mode: Int) = apply { if (mode == SelectModeConfig.SINGLE) maxSelectNum = 1 }

    /** Answers with the already selected items plus the picked files that fit the chosen kind, up to the maximum. */
    fun forResult(listener: OnResultCallbackListener<LocalMedia>) {
        // The library opens its own picker Activity at this point and reports the user's choice
        // later. This stub opens no screen and answers at once, on the calling thread, from
        // pendingResult.
        val picked = ArrayList(PictureSelector.pendingResult)
        PictureSelector.pendingResult.clear()
        if (picked.isEmpty()) return listener.onCancel()
        val result = ArrayList(selected)
        for (path in picked) {
            if (result.size >= maxSelectNum) break
            val media = LocalMedia.generate(path)
            val fits = when (chooseMode) {
                SelectMimeType.ofImage() -> PictureMimeType.isHasImage(media.mimeType) && (gif || media.mimeType != PictureMimeType.ofGIF())
                SelectMimeType.ofVideo() -> PictureMimeType.isHasVideo(media.mimeType)
                else -> true
            }
            if (fits) result.add(media)
        }
        listener.onResult(result)
    }
}

class PictureSelectionPreviewModel internal constructor(private val context: Context) {
    private var engine: ImageEngine? = null
    private var listener: OnExternalPreviewEventListener? = null

    fun setImageEngine(engine: ImageEngine?) = apply { this.engine = engine }
    fun setSelectorUIStyle(style: PictureSelectorStyle?) = this
    fun isPreviewFullScreenMode(fullScreen: Boolean) = this
    fun setExternalPreviewEventListener(l: OnExternalPreviewEventListener?) = apply { listener = l }

    /** Shows the item at [position] full screen; a tap closes it, "Delete" reports onPreviewDelete. */
    fun startActivityPreview(position: Int, isDisplayDelete: Boolean, list: List<LocalMedia>) {
        // The library opens a preview screen that pages through the whole list. This stub shows
        // only the item at position, in a dialog, and shows nothing when position lies outside the
        // list.
        val media = list.getOrNull(position) ?: return
        lateinit var dialog: CustomDialog
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.setBackgroundColor(Color.BLACK)
        box.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        val image = ImageView(context)
        box.addView(image, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        engine?.loadImage(context, media.availablePath, image) ?: image.setImageBitmap(BitmapFactory.decodeFile(media.availablePath))
        image.setOnClickListener { dialog.dismiss() }
        if (isDisplayDelete) {
            val delete = TextView(context)
            delete.text = "Delete"
            delete.setTextColor(Color.WHITE)
            delete.setPadding(40, 40, 40, 40)
            delete.setOnClickListener {
                listener?.onPreviewDelete(position)
                dialog.dismiss()
            }
            box.addView(delete)
        }
        dialog = CustomDialog.show(object : OnBindView<CustomDialog>(box) {})
    }
}

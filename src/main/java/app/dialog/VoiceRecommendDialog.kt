package app.dialog

import androidx.core.content.ContextCompat
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R

class VoiceRecommendDialog {
    private var dialog: CustomDialog? = null

    fun show(onVoiceRecommendListener: OnVoiceRecommendListener): VoiceRecommendDialog {
        dialog = CustomDialog.show(VoiceRecommendView(onVoiceRecommendListener))
            .setMaskColor(ContextCompat.getColor(App.getContext(), R.color.transparent))
        return this
    }

    /**
     * The listener receives the dialog itself plus parsed numbers, because the yes button never
     * calls dialog.dismiss() on its own.
     */
    interface OnVoiceRecommendListener {
        fun onRecommend(dialog: CustomDialog, view: View, uid: Int, cost: Int)
    }

    companion object {
        fun create(): VoiceRecommendDialog {
            return VoiceRecommendDialog()
        }
    }
}

/*
 * Shows a yes/no dialog built by AndroidDataView over a transparent mask and returns itself for
 * chaining; create() only makes a fresh instance.
 */
package app.dialog

import androidx.core.content.ContextCompat
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R

class AndroidDataDialog {
    private var dialog: CustomDialog? = null

    fun show(onAndroidDataClickListener: OnAndroidDataClickListener): AndroidDataDialog {
        // Passes true to setCancelable, whereas the lock, banner and privacy dialogs pass false.
        dialog = CustomDialog.show(AndroidDataView(onAndroidDataClickListener))
            .setMaskColor(ContextCompat.getColor(App.getContext(), R.color.transparent))
            .setCancelable(true)
        return this
    }

    /**
     * Called only by the yes button in AndroidDataView; the no button closes the dialog without
     * any callback.
     */
    interface OnAndroidDataClickListener {
        fun onAndroidDataClick(view: View?)
    }

    companion object {
        fun create(): AndroidDataDialog {
            return AndroidDataDialog()
        }
    }
}

/*
 * Collects the text of edittext_qq in a dialog over a transparent mask and hands the trimmed value
 * to an OnQqConfigListener. Cancel closes silently, while confirm reports and closes only for
 * non-empty input. setCancelable is not called, so the library default applies.
 */
package app.dialog

import com.kongzue.dialogx.interfaces.OnBindView
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R

class QqConfigDialog {
    private var dialog: CustomDialog? = null

    fun show(onQqConfigListener: OnQqConfigListener): QqConfigDialog {
        dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_qq_config) {
            public override fun j(dialog: CustomDialog, v: View) {
                this@QqConfigDialog.setDialog(dialog)

                val edittextQq = v.findViewById<EditText>(R.id.edittext_qq)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)

                // Cancel closes without a callback, so the listener hears only of a confirmed,
                // non-empty entry.
                tvCancel.setOnClickListener { _: View? -> dialog.dismiss()}

                tvConfirm.setOnClickListener { _: View? ->
                    val strQq = edittextQq.text.toString().trim()

                    // Whitespace-only input such as "   " trims to an empty string, so the tap
                    // does nothing and the dialog stays open.
                    if (strQq.isNotEmpty()) {
                        // Passes the layout root v rather than the clicked button, with trimmed
                        // text. The listener runs before dialog.dismiss().
                        onQqConfigListener.onQqConfig(v, strQq)
                        dialog.dismiss()
                    }
                }
            }
        })
            .setMaskColor(ContextCompat.getColor(App.getContext(), R.color.transparent))

        return this
    }

    interface OnQqConfigListener {
        fun onQqConfig(view: View, qq: String)
    }

    private fun setDialog(dialog: CustomDialog?) {
        this.dialog = dialog
    }

    companion object {
        fun create(): QqConfigDialog {
            return QqConfigDialog()
        }
    }
}

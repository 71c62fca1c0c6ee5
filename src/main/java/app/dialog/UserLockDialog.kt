/*
 * Collects a uid and a total as text in a non-cancelable dialog over a transparent mask and passes
 * them to a UserLockListener. Because UserLockListener is a fun interface, callers may pass a
 * lambda. Confirm fires only when both fields hold non-blank text, and cancel just closes.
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

class UserLockDialog {
    private var dialog: CustomDialog? = null

    fun show(onUserLockListener: UserLockListener): UserLockDialog {
        dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_user_lock) {
            public override fun j(dialog: CustomDialog, v: View) {
                // Stores the dialog passed to the bind step in the field as well.
                this@UserLockDialog.setDialog(dialog)

                val etUid = v.findViewById<EditText>(R.id.et_uid)
                val etTotal = v.findViewById<EditText>(R.id.et_total)
                val btnConfirm = v.findViewById<TextView>(R.id.btn_confirm)
                val btnCancel = v.findViewById<TextView>(R.id.btn_cancel)

                // Cancel never calls the listener.
                btnCancel.setOnClickListener { _: View? ->  dialog.dismiss()}

                // Both fields are trimmed first, so " 42 " and "7 " reach the listener as "42" and
                // "7". If either trims to empty, the tap is ignored and the dialog stays open.
                btnConfirm.setOnClickListener { view: View? ->
                    val strUid = etUid.text.toString().trim()
                    val strTotal = etTotal.text.toString().trim()

                    if (strUid.isNotEmpty() && strTotal.isNotEmpty()) {
                        // The listener gets the trimmed strings unparsed, and runs before
                        // dialog.dismiss().
                        onUserLockListener.onUserLock(view!!, strUid, strTotal)
                        dialog.dismiss()
                    }
                }
            }
        }).setMaskColor(ContextCompat.getColor(App.getContext(), R.color.transparent))
            .setCancelable(false)

        return this
    }

    fun interface UserLockListener {
        fun onUserLock(view: View?, uid: String?, total: String?)
    }

    private fun setDialog(dialog: CustomDialog?) {
        this.dialog = dialog
    }

    companion object {
        fun create(): UserLockDialog {
            return UserLockDialog()
        }
    }
}

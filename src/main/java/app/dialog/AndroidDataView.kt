/*
 * Binds the yes and no buttons of the dialog_android_data layout for AndroidDataDialog, so that a
 * yes tap becomes exactly one listener call.
 */
package app.dialog

import com.kongzue.dialogx.interfaces.OnBindView
import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.syvorix.yuyin.R

internal class AndroidDataView(private val listener: AndroidDataDialog.OnAndroidDataClickListener) :
    OnBindView<CustomDialog>(R.layout.dialog_android_data) {
    override fun j(dialog: CustomDialog, v: View) {
        val tvYes = v.findViewById<TextView>(R.id.tv_yes)
        val tvNo = v.findViewById<TextView>(R.id.tv_no)

        // The listener runs before dialog.dismiss(). view!! relies on the click always supplying its
        // view.
        tvYes.setOnClickListener { view: View? ->
            listener.onAndroidDataClick(view!!)
            dialog.dismiss()
        }

        // No only closes the dialog; the listener never hears of a refusal.
        tvNo.setOnClickListener { view: View? -> dialog.dismiss() }
    }
}

/*
 * Binds the uid and cost inputs of dialog_voice_recommend and reports parsed numbers to the
 * listener. In this class only the no button closes the dialog.
 */
package app.dialog

import com.kongzue.dialogx.interfaces.OnBindView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.syvorix.yuyin.R

internal class VoiceRecommendView(private val listener: VoiceRecommendDialog.OnVoiceRecommendListener) : OnBindView<CustomDialog>(
    R.layout.dialog_voice_recommend) {
    override fun j(dialog: CustomDialog, v: View) {
        val edittextUid = v.findViewById<EditText>(R.id.edittext_uid)
        val edittextCost = v.findViewById<EditText>(R.id.edittext_cost)
        val tvYes = v.findViewById<TextView>(R.id.tv_yes)
        val tvNo = v.findViewById<TextView>(R.id.tv_no)

        tvYes.setOnClickListener(View.OnClickListener { view: View? ->
            val strUid = edittextUid.text.toString()
            val strCost = edittextCost.text.toString()

            // The text is not trimmed, so " 12" or "12a" makes toInt throw. The catch swallows the
            // exception, nothing is reported, and the dialog stays open. A value beyond Int range,
            // such as "3000000000", is dropped the same way.
            if (strUid.isNotEmpty() && strCost.isNotEmpty()) {
                try {
                    listener.onRecommend(dialog, view!!, strUid.toInt(), strCost.toInt())
                } catch (_: Exception) {
                    // invalid numbers are ignored
                }
            }
        })

        tvNo.setOnClickListener { view: View? -> dialog.dismiss() }
    }
}

/*
 * Shows a privacy consent dialog with terms and policy links plus agree and refuse buttons, and
 * forwards each tap to a SplashPrivacyListener. The links pass fixed URL strings and leave the
 * dialog open, while agree and refuse close it. The dialog is made non-cancelable.
 */
package app.dialog

import com.kongzue.dialogx.interfaces.OnBindView
import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.syvorix.yuyin.R

class SplashPrivacyDialog {
    private var dialog: CustomDialog? = null

    fun show(onSplashPrivacyListener: SplashPrivacyListener): SplashPrivacyDialog {
        dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_splash_privacy) {
            public override fun j(dialog: CustomDialog, v: View) {
                // Stores the bound dialog in the field, which the setMaskColor call after show
                // reads through dialog!!.
                this@SplashPrivacyDialog.setDialog(dialog)

                val tvPrivacyTerms = v.findViewById<TextView>(R.id.tv_privacy_terms)
                val tvPrivacyPolicy = v.findViewById<TextView>(R.id.tv_privacy_policy)
                val tvNo = v.findViewById<TextView>(R.id.tv_privacy_refuse)
                val tvYes = v.findViewById<TextView>(R.id.tv_privacy_agree)

                // Link taps hand the clicked view and a fixed URL to onLinkClick and leave the
                // dialog showing; what happens with the URL is left to the listener.
                tvPrivacyTerms.setOnClickListener { view: View ->
                    onSplashPrivacyListener.onLinkClick(
                        view,
                        "https://app.example/terms.html"
                    )
                }
                tvPrivacyPolicy.setOnClickListener { view: View ->
                    onSplashPrivacyListener.onLinkClick(
                        view,
                        "https://app.example/privacy-policy.html"
                    )
                }

                // Agree and refuse each notify the listener before dialog.dismiss(). They are the only
                // paths in this class that call it.
                tvYes.setOnClickListener { view: View ->
                    onSplashPrivacyListener.onAgree(view)
                    dialog.dismiss()
                }
                tvNo.setOnClickListener { view: View ->
                    onSplashPrivacyListener.onCancel(view)
                    dialog.dismiss()
                }
            }
        })
            .setCancelable(false)
            .setMaskColor(dialog!!.E().getColor(R.color.transparent))

        return this
    }

    private fun setDialog(dialog: CustomDialog?) {
        this.dialog = dialog
    }

    /**
     * Every callback receives the tapped view, and onLinkClick also gets the URL, which in this
     * class is always one of the two literal strings.
     */
    interface SplashPrivacyListener {
        fun onAgree(view: View?)

        fun onCancel(view: View?)

        fun onLinkClick(view: View?, url: String?)
    }

    companion object {
        fun create(): SplashPrivacyDialog {
            return SplashPrivacyDialog()
        }
    }
}

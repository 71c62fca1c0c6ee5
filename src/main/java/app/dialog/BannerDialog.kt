/*
 * Shows a one-image popup for a banner handed in through setBanner, which must be called before
 * show because the bind step reads the banner field then. The image opens the banner's uri through
 * ActivityTracker, the check row flips an opt-out box, and the close icon records today's date
 * when that box is ticked. The dialog is non-cancelable and uses the banner_mask colour.
 */
package app.dialog

import com.kongzue.dialogx.interfaces.OnBindView
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import app.media.ActivityTracker
import app.net.api.ApiConfig
import app.util.DateUtils
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.CustomDialog
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.model.apk.BannerData

class BannerDialog {
    private var banner: BannerData.BannerBean? = null
    private var dialog: CustomDialog? = null

    fun setBanner(bannerBean: BannerData.BannerBean): BannerDialog {
        this.banner = bannerBean
        return this
    }

    fun show(): BannerDialog {
        dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_banner) {
            public override fun j(dialog: CustomDialog, v: View) {
                // Stores the bound dialog in the field, so it is set here as well as from the
                // value show() returns.
                this@BannerDialog.setDialog(dialog)

                val lnCheckBanner = v.findViewById<LinearLayout>(R.id.ln_check_banner)
                val checkBox = v.findViewById<CheckBox>(R.id.check_banner)
                val ivBanner = v.findViewById<ImageView>(R.id.iv_banner)
                val ivClose = v.findViewById<ImageView>(R.id.iv_close)

                // A tap anywhere on the row flips the box, not only a tap on the box itself.
                lnCheckBanner.setOnClickListener { _ ->
                    checkBox.isChecked = !checkBox.isChecked
                }
                // A ticked box stores today's date as a yyyyMMdd string before dialog.dismiss(). It is
                // not read anywhere in this class.
                ivClose.setOnClickListener { _ ->
                    if (checkBox.isChecked) {
                        val nowDay = DateUtils.formatNow("yyyyMMdd")
                        AppConfig.setIndexShowPopupBannerTime(nowDay)
                    }
                    dialog.dismiss()
                }

                // Copied into a local val so that the null check smart-casts it and the click
                // lambda captures one fixed, non-null banner.
                val cacheBanner: BannerData.BannerBean? = this@BannerDialog.banner

                // With no banner set, nothing is loaded and nothing here calls dismiss, so only
                // the close icon ends the dialog.
                if (cacheBanner != null) {
                    // An empty cover path or uri calls dialog.dismiss() at once, so no image is loaded.
                    if (cacheBanner.cover.path.isNotEmpty() && cacheBanner.uri.isNotEmpty()) {
                        // The cover path is appended to BASE_URL unchanged, so a path "img/b.png"
                        // gives BASE_URL followed by "img/b.png"; any separator must already be in
                        // one of them.
                        val im_url = ApiConfig.BASE_URL + cacheBanner.cover.path

                        Glide.with(ivBanner)
                            .load(im_url)
                            .into(ivBanner)

                        // The banner stays open after opening its scheme; only the close icon
                        // calls dialog.dismiss() here.
                        ivBanner.setOnClickListener { _ ->
                            ActivityTracker.create()
                                .openScheme(cacheBanner.uri)
                        }
                    } else {
                        dialog.dismiss()
                    }
                }
            }
        }).setCancelable(false)
            .setMaskColor(ContextCompat.getColor(App.getContext(), R.color.banner_mask))

        return this
    }

    private fun setDialog(dialog: CustomDialog?) {
        this.dialog = dialog
    }

    companion object {
        fun create(): BannerDialog {
            return BannerDialog()
        }
    }
}

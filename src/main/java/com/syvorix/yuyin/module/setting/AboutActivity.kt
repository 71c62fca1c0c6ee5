/*
 * Shows an about screen with a toolbar under an immersive status bar, a service notice whose two
 * phrases open pages in BrowserActivity, the app's version name and code, and an update button.
 * All setup happens in initData. The update request runs only when the button is tapped, and its
 * result is handed to UpdateUtils.
 */
package com.syvorix.yuyin.module.setting

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import app.net.api.ApiConfig
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityAboutBinding
import com.syvorix.yuyin.model.apk.UpdateData
import com.syvorix.yuyin.module.browser.BrowserActivity
import com.syvorix.yuyin.util.UpdateUtils
import app.ui.util.setupToolbarRes
import app.util.DeviceInfo

class AboutActivity : BaseActivity<ActivityAboutBinding>(R.layout.activity_about) {

    companion object Launcher {
        /**
         * The context may be null: the intent is still built, but nothing is started.
         */
        fun start(context: Activity?) {
            val intent = Intent(context, AboutActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun initData() {
        // The status bar is made immersive first, so statusPadding then pushes the toolbar below
        // it.
        immersive()
        binding.toolbar.statusPadding()
        setupToolbarRes(binding.toolbar, R.string.about)

        // Turn the terms and privacy parts of the service text into clickable links
        binding.tvAboutService.movementMethod = ClickableMovementMethod.getInstance()
        // replaceSpan returns new text, and the call inside let works on that result, so both
        // highlight spans end up in the one text assigned here.
        binding.tvAboutService.text = getString(R.string.about_service_prefix).replaceSpan(
            getString(R.string.about_service_terms),
        ) {
            HighlightSpan(
                ContextCompat.getColor(this@AboutActivity, R.color.primary),
            ) {
                BrowserActivity.start(this@AboutActivity, "https://app.example/terms.html")
            }
        }.let {
            it.replaceSpan(
                getString(R.string.about_service_and),
            ) {
                HighlightSpan(
                    ContextCompat.getColor(this@AboutActivity, R.color.primary),
                ) {
                    BrowserActivity.start(this@AboutActivity, "https://app.example/privacy-policy.html")
                }
            }
        }
        // The version name and then the version code fill the prefix string's format arguments, in
        // that order.
        binding.tvAboutVersion.text = getString(
            R.string.about_version_prefix,
            DeviceInfo.getVersionName(this),
            DeviceInfo.getVersionCode(this),
        )
        binding.btnAboutUpdate.setOnClickListener {
            // scopeDialog shows a dialog while the request runs; if await throws, downloadUpdate
            // is never reached.
            scopeDialog {
                val apkInfo = Get<UpdateData>(ApiConfig.AppApi.update).await()
                UpdateUtils.downloadUpdate(this@AboutActivity, apkInfo, true)
            }
        }
    }
}

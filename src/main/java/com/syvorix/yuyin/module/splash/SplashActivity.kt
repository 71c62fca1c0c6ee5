/*
 * Shows a splash screen that loads a splash ad into binding.layoutAd and then moves on to
 * MainTabActivity. When AppConfig.isAgreeService2 is false, a privacy dialog comes first: agreeing
 * sets agreeService, initializes channel info and ads, then loads the ad, while cancelling
 * finishes the activity. The resumed flag ties the ad callbacks to the lifecycle so that
 * navigation happens only in the foreground.
 */
package com.syvorix.yuyin.module.splash

import android.app.Activity
import android.content.Intent
import android.view.View
import ads.AdInitializer
import ads.AdListener2
import app.ads.SplashAdLoader
import app.dialog.SplashPrivacyDialog
import auth.ChannelInfoProvider
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivitySplashBinding
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.module.browser.BrowserActivity
import com.syvorix.yuyin.module.main.MainTabActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    /**
     * False until the first onResume and after each onPause; openMainTab also sets it while
     * paused, so the next resume navigates.
     */
    private var resumed = false
    private var splashAd: SplashAdLoader? = null

    override fun onBindingReady() {
        if (AppConfig.isAgreeService2) {
            loadSplashAd()
        } else {
            val dialog = SplashPrivacyDialog.create()
            dialog.show(object : SplashPrivacyDialog.SplashPrivacyListener {
                override fun onAgree(view: View?) {
                    AppConfig.agreeService = true
                    ChannelInfoProvider.init(application, false)
                    AdInitializer.init(application)
                    loadSplashAd()
                }

                override fun onLinkClick(view: View?, url: String?) {
                    BrowserActivity.start(this@SplashActivity, url)
                }

                override fun onCancel(view: View?) {
                    finish()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy();
        // Releases the ad loader together with the activity.
        splashAd?.destroy()
        splashAd = null
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume();

        // For example, the ad closes while the activity is paused, openMainTab sets the flag, and
        // this resume then opens the main tab; on the first resume the flag is still false.
        if (resumed) {
            openMainTab()
        }

        resumed = true
    }

    // Leaves only when the activity is in the foreground; otherwise marks it ready so onResume continues.
    fun openMainTab() {
        if (resumed) {
            MainTabActivity.start(this)
            finish()
            // Zero resources turn off the transition animation.
            overridePendingTransition(0, 0)
        } else {
            resumed = true
        }
    }

    fun loadSplashAd() {
        splashAd = SplashAdLoader(this, "SPLASH_AD_PLACEMENT_ID")
        splashAd?.load(binding.layoutAd, object : AdListener2 {
            override fun onAdClosed() {
                openMainTab();
            }

            // A failed ad still leads to the main tab, so the splash does not stay open.
            override fun onAdFailed(errorMsg: String) {
                openMainTab()
            }

            override fun onAdShow() {
            }
        })
    }

    companion object Launcher {

        fun start(activity: Activity?) {
            val intent = Intent(activity, SplashActivity::class.java)
            // With a null activity, nothing is started.
            activity?.startActivity(intent)
        }

    }
}

/*
 * Shows the signed-in user's invitation screen: a banner ad, the user's id shown as a tappable
 * invite code, and a button that shares an app link. start is the entry point, and it opens this
 * screen only through the login check. Otherwise it sends the user to phone login. The banner
 * helper is created when the binding is ready and released in onDestroy. The ad and share
 * callbacks are all empty, so neither an ad failure nor a share result changes anything on screen.
 */
package com.syvorix.yuyin.module.wallet.invite

import callback.AdListener
import android.app.Activity
import android.content.Intent
import app.net.api.ShareLinks
import app.ads.BannerAdHelper
import app.util.ClipboardHelper
import com.syvorix.umeng.Platform
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityInviteBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.widget.dialog.ShareDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import share.ShareListener
import statusbar.StatusBarUtils
import toast.ToastUtils
import app.ui.util.setupToolbarRes

class InviteActivity : BaseActivity<ActivityInviteBinding>(
    R.layout.activity_invite,
) {
    /**
     * Kept as a field so onDestroy can release the same helper that loaded the ad.
     */
    private var banner: BannerAdHelper? = null

    override fun onBindingReady() {
        StatusBarUtils.setStatusBarColor(this)
        StatusBarUtils.setLightMode(binding.toolbar)
        setupToolbarRes(this, binding.toolbar, R.string.user_wallet_invite_str_invitation)

        banner = BannerAdHelper(this, "YOUR_AD_POS_ID")
        // Every callback is empty, so the screen does the same whether the ad loads, fails or is
        // clicked.
        banner?.loadBanner(binding.layoutAd, object : AdListener {
            override fun onAdClicked() {}

            override fun onAdClosed() {}

            override fun onAdFailed(errorMsg: String) {}

            override fun onAdLoaded() {}
        })

        // The invite code shown is the user's numeric id. Tapping it copies that same string.
        binding.tvInviteCode.text = GlobalData.userData2.detail.id.toString()
        binding.tvInviteCode.setOnClickListener {
            ClipboardHelper.setClipboardText(this, GlobalData.userData2.detail.id.toString())
            ToastUtils.show(R.string.copied)
        }

        binding.btnInviteUser.setOnClickListener {

            // The link and the title both come from the same user detail: the id goes into the
            // link and the name into the title.
            val web = UMWeb(ShareLinks.instance.buildAppLink(GlobalData.userData2.detail.id))
            val image = UMImage(this, R.mipmap.invite)
            image.compressStyle = UMImage.CompressStyle.SCALE
            web.title = getString(R.string.user_wallet_invite_str_free_coin_from, GlobalData.userData2.detail.name)
            web.setThumb(image)
            web.description = getString(R.string.user_wallet_invite_ph_to_invite)
            // The dialog is obtained through getInstance and given a share action that carries the
            // web media; its listener ignores errors, completion and cancel.
            ShareDialog.getInstance().setShareAction(
                ShareAction(this).withMedia(web),
            ).show(object : ShareListener {
                override fun onError(platform: Platform?, t: Throwable) {}

                override fun onComplete(platform: Platform?) {}

                override fun onCancel(platform: Platform?) {}
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the field after destroying the banner means a later call cannot reach the
        // released helper.
        banner?.destroyBanner()
        banner = null
    }

    companion object {

        /**
         * checkLogin receives two callbacks: the first opens phone login and the second opens this
         * screen. Which one runs is decided inside checkLogin.
         */
        fun start(activity: Activity?) {
            LoginInterceptManager.currentInstance().checkLogin(
                { openLogin(activity) },
                { startInvite(activity) },
            )
        }

        private fun openLogin(activity: Activity?) {
            LoginPhoneActivity.start(activity)
        }

        private fun startInvite(activity: Activity?) {
            val intent = Intent(activity, InviteActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}

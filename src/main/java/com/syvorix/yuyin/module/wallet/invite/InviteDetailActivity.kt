/*
 * Shows a screen that only colors the status bar, switches it to light mode and sets the toolbar
 * with the same invitation title as InviteActivity. It has no data loading, and its companion
 * object is empty.
 */
package com.syvorix.yuyin.module.wallet.invite

import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityInviteDetailBinding
import statusbar.StatusBarUtils
import app.ui.util.setupToolbarRes

class InviteDetailActivity : BaseActivity<ActivityInviteDetailBinding>(
    R.layout.activity_invite_detail,
) {

    override fun onBindingReady() {
        StatusBarUtils.setStatusBarColor(this)
        StatusBarUtils.setLightMode(binding.toolbar)
        setupToolbarRes(this, binding.toolbar, R.string.user_wallet_invite_str_invitation)
    }

    companion object
}

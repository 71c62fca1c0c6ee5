/*
 * Lets the user flip the recommendation privacy switch and opens the blacklist. The switch value
 * is saved on the server before AppConfig.privacyLock is updated.
 */
package com.syvorix.yuyin.module.setting

import android.app.Activity
import android.content.Intent
import app.net.api.ApiConfig
import app.ui.util.setupToolbar
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityPrivacyBinding
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.user.black.BlackListActivity

/**
 * 隐私设置：隐私开关（保存到服务器）、黑名单入口
 */
class PrivacyActivity : BaseActivity<ActivityPrivacyBinding>(R.layout.activity_privacy) {

    override fun initData() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbar(binding.toolbar, "隐私设置")

        binding.switchPrivacyRecommend.isChecked = AppConfig.privacyLock
        binding.layoutPrivacyRecommend.setOnClickListener { binding.switchPrivacyRecommend.toggle() }
        // The switch first shows the local value, and a row click toggles it, which fires this
        // listener.
        binding.switchPrivacyRecommend.setOnCheckedChangeListener { v, isChecked ->
            // 回到已保存的状态时不再提交
            if (isChecked == AppConfig.privacyLock) return@setOnCheckedChangeListener
            // scopeDialog shows a loading dialog while the request runs.
            scopeDialog {
                Put<UserData>(ApiConfig.UserApi.lock) {
                    // Sends 1 when the switch is on and 0 when it is off.
                    param("isLock", if (isChecked) 1 else 0)
                }.await()
                // 服务器保存成功后再记到本地
                AppConfig.privacyLock = isChecked
            }.finally {
                // 失败时开关回到保存的状态
                v.isChecked = AppConfig.privacyLock
            }
        }
        binding.layoutBlackList.setOnClickListener { BlackListActivity.launchWithLoginCheck(this) }
    }

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, PrivacyActivity::class.java))
        }
    }
}

/*
 * Shows the wallet screen with the point and coin balances and links to purchase, record, shop,
 * reward-task and invite screens. On binding, it first registers a "1001" tag receiver that copies
 * both balances from GlobalData into the text views. It then fetches the user over the network,
 * saves it in GlobalData and sends that tag so the receiver refreshes the numbers. Other screens
 * open it through the companion, which routes through a login check first.
 */
package com.syvorix.yuyin.module.wallet.balance

import android.app.Activity
import android.content.Intent
import app.net.api.ApiConfig
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityBalanceBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.wallet.invite.InviteActivity
import com.syvorix.yuyin.module.wallet.shop.ShopActivity
import com.syvorix.yuyin.module.wallet.task.RewardTaskActivity
import dialog.DialogBuilder
import statusbar.StatusBarUtils
import app.ui.util.setupToolbarRes

class BalanceActivity : BaseActivity<ActivityBalanceBinding>(R.layout.activity_balance) {

    override fun onBindingReady() {
        // Registered before the request below is launched, so the tag sent after the fetch is
        // received. Because the block reads GlobalData rather than a passed value, a "1001" tag
        // sent from elsewhere also refreshes these numbers.
        receiveTag("1001") {
            binding.tvBalanceGold.text = GlobalData.getUserData().account.point.toString()
            binding.tvBalanceCoin.text = GlobalData.getUserData().account.coin.toString()
        }

        // 设置沉浸式状态栏
        StatusBarUtils.setImmersive(this)

        // 给标题栏预留出状态栏高度
        StatusBarUtils.addStatusPadding(binding.toolbar)
        setupToolbarRes(this, binding.toolbar, R.string.wallet_detail_title)

        // 更新本地用户信息
        scopeNetLife {
            // If the request fails, await throws and the store and tag below are skipped, so the
            // balance views keep their layout values.
            val userData: UserData = Get<UserData>(ApiConfig.UserApi.getUser()) {}.await()
            // Store the user before sendTag("1001"), because the "1001" block above reads GlobalData,
            // not this local value.
            GlobalData.setUserData(userData)
            sendTag("1001")
        }

        // 打开充值弹窗
        binding.tvBalanceTopUp.setOnClickListener {
            // The two dialog buttons are two purchase choices rather than confirm and dismiss: the
            // OK button opens BalanceBuyActivity with 0 and the cancel button opens it with 1.
            DialogBuilder.build()
                .setTitle(R.string.wallet_balance_top_up_title)
                .setMessage(R.string.wallet_balance_top_up_content)
                .setOkButton(R.string.wallet_balance_top_up_buy_gold_btn) { _, _ ->
                    BalanceBuyActivity.start(this@BalanceActivity, 0)
                    false
                }
                .setCancelButton(R.string.wllet_balance_top_up_buy_coin_btn) { _, _ ->
                    BalanceBuyActivity.start(this@BalanceActivity, 1)
                    false
                }
                .show()
        }

        // 打开具体收支情况页面
        binding.layoutBalanceDetail.setOnClickListener {
            BalanceDetailActivity.start(this@BalanceActivity)
        }

        // 打开商城页面
        binding.layoutBalanceShop.setOnClickListener {
            ShopActivity.start(this@BalanceActivity)
        }

        // 打开奖励任务页面
        binding.tvSignInNow.setOnClickListener {
            RewardTaskActivity.start(this@BalanceActivity)
        }

        // 打开邀请页面
        binding.tvInviteNow.setOnClickListener {
            InviteActivity.start(this@BalanceActivity)
        }
    }

    companion object {

        /**
         * Only delegates, so both entry names go through the same login check.
         */
        fun launch(activity: Activity?) = launchWithLoginCheck(activity)

        fun launchWithLoginCheck(activity: Activity?) {
            // The first lambda starts the phone login screen and the second opens this screen;
            // LoginInterceptManager decides which one runs.
            LoginInterceptManager.currentInstance().checkLogin({
                LoginPhoneActivity.start(activity)
            }, {
                val intent = Intent(activity, BalanceActivity::class.java)
                activity?.startActivity(intent)
            })
        }
    }
}

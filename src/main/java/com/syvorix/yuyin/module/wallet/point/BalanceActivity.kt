/*
 * Shows the user's point and coin balances, with entries to top-up, balance detail and sign-in
 * screens. On start it passes a_2.a a lambda that copies point and coin from
 * GlobalData.currentUser into the two text views. It then requests /v1/user/auth in a coroutine
 * started through launchWithLifecycle, stores the result with GlobalData.updateUser and calls
 * a_2.d with "1001".
 */
package com.syvorix.yuyin.module.wallet.point

import com.drake.channel.a_2
import com.drake.net.Get
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityBalanceBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.user.UserData
import coroutine.launchWithLifecycle
import statusbar.StatusBarUtil
import toolbar.setDarkToolbar

class BalanceActivity : BaseActivity<ActivityBalanceBinding>(R.layout.activity_balance) {

    override fun initData() {
        a_2.a(this, arrayOf()) { _: String ->
            binding.tvBalanceGold.text = GlobalData.currentUser.account.point.toString()
            binding.tvBalanceCoin.text = GlobalData.currentUser.account.coin.toString()
        }
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(binding.toolbar)
        setDarkToolbar(binding.toolbar, R.string.balance_title)
        launchWithLifecycle(this) {
            GlobalData.updateUser(Get<UserData>("/v1/user/auth").await())
            a_2.d("1001")
        }
        binding.tvBalanceTopUp.setOnClickListener {
            startActivity(TopUpPointActivity::class.java)
        }
        binding.layoutBalanceDetail.setOnClickListener {
            startActivity(BalanceDetailActivity::class.java)
        }
        binding.layoutBalanceShop.setOnClickListener {
        }
        binding.tvSignInNow.setOnClickListener {
            startActivity(IntegralActivity::class.java)
        }
        binding.tvInviteNow.setOnClickListener {
        }

    }
}

/*
 * Lets the user buy a balance top-up package, either points (bd_type missing or 0) or coins (any
 * other bd_type), and pay by Alipay or WeChat. initData reads the type, shows the matching
 * balance, wires the two pay radios so only one stays checked, sets up a three-column
 * single-choice package grid and fetches the package list for that type. The pay button passes the
 * checked package's price to createOrder, which posts an order and hands its orderinfo to the pay
 * helper. On success, queryOrder fetches the order and the user again, stores the user in
 * GlobalData and sends a tag event. The balance display, the package request and the menu all
 * branch on payType, so it is read from the intent before the first refresh or request.
 */
package com.syvorix.yuyin.module.wallet.point

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import appbar.initToolbar
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityBalanceBuyBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.apk.PayOrderBean
import com.syvorix.yuyin.model.apk.PayPackageData
import com.syvorix.yuyin.model.user.UserData
import dialog.MessageDialog
import ext.visible
import pay.PayCallback
import pay.PayHelper.pay as startPay
import statusbar.adjustForStatusBar
import statusbar.setupStatusBar
import toast.ToastUtils

/**
 * Des: 购买中心
 */
class BalanceBuyActivity : BaseActivity<ActivityBalanceBuyBinding>(R.layout.activity_balance_buy) {

    /**
     * refreshBalance, the package request and the options menu treat any bd_type other than this
     * value as coins.
     */
    companion object {
        /**
         * 套餐类型：积分（默认）
         */
        const val POINT_PAY_TYPE = 0
    }

    /**
     * 购买的余额类型
     */
    private var payType = POINT_PAY_TYPE

    override fun initData() {
        // 收到事件时刷新余额
        receiveTag {
            // The balance is read again from GlobalData, so the shown value follows whatever user
            // data was stored last.
            refreshBalance()
        }

        setupStatusBar()
        binding.toolbar.adjustForStatusBar()
        initToolbar(binding.toolbar, R.string.balance_buy_center)

        // 获取跳转参数
        val i = intent
        if (i != null) {
            // A missing extra keeps points. The menu path passes 1, which selects coins.
            payType = i.getIntExtra("bd_type", POINT_PAY_TYPE)
        }

        // 显示最新余额
        refreshBalance()

        // 支付宝逻辑
        binding.layoutPayAli.setOnClickListener {
            binding.radioPayAli.isChecked = true
        }
        // Only a change to checked clears the other radio, so the uncheck it causes does not
        // bounce back. Together with the row clicks, this keeps at most one method checked.
        binding.radioPayAli.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.radioPayWx.isChecked = false
            }
        }
        // 微信逻辑
        binding.layoutPayWx.setOnClickListener {
            binding.radioPayWx.isChecked = true
        }
        binding.radioPayWx.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.radioPayAli.isChecked = false
            }
        }
        // 支付按钮
        binding.tvPayNow.setOnClickListener {
            // With no package checked, the click does nothing. payWay is 0 for Alipay and 1
            // otherwise, so WeChat is used whenever Alipay is not checked.
            val position = binding.rvContent.bindingAdapter.checkedPosition.firstOrNull()
                ?: return@setOnClickListener
            val model = binding.rvContent.bindingAdapter.getModel<PayPackageData.PayPackageBean>(position)
            val payWay = if (binding.radioPayAli.isChecked) 0 else 1
            // The pay way goes into createOrder's payType parameter, and the activity's balance
            // type goes into outTradeNo.
            createOrder(payWay, model.price, payType)
        }

        // 初始化套餐列表
        binding.rvContent.run {
            grid(3)
            divider {
                setDivider(16, true)
                startVisible = true
                endVisible = true
                orientation = DividerOrientation.GRID
            }
            setup {
                addType<PayPackageData.PayPackageBean>(R.layout.item_balance_buy)
                // With singleMode, checking one item unchecks the previous one. Only the newly
                // checked item gets its flag set and its price copied to the bottom bar.
                onChecked { index, isChecked, _ ->
                    val data = getModel<PayPackageData.PayPackageBean>(index)
                    if (isChecked) {
                        data.isPackageSelect.set(isChecked)
                        // 更新底部价格显示
                        binding.tvBottomPrice.text = data.price.toString()
                    }
                }
                // 单选
                singleMode = true
            }
        }

        // 请求套餐数据
        scopeNetLife {
            // Points load /v1/pay/pointPackage, and any other type loads /v1/pay/coinPackage.
            Get<PayPackageData>(if (payType == POINT_PAY_TYPE) {
                "/v1/pay/pointPackage"
            } else {
                "/v1/pay/coinPackage"
            }).await().run {
                // An empty result leaves the list unfilled and never makes the bottom bar visible
                // here, so there is nothing to pay for.
                if (result.isNotEmpty()) {
                    // 添加到列表
                    binding.rvContent.models = result
                    // 默认选中第一个
                    binding.rvContent.bindingAdapter.setChecked(0, true)
                    binding.tvBottomPrice.text = result[0].price.toString()
                    // 显示底部
                    binding.layoutVipBottom.visible()
                }
            }
        }
    }

    /**
     * 刷新最新余额
     */
    private fun refreshBalance() {
        // Label, icon and number switch together on the type. For example, type 1 shows the coin
        // string, the coin icon and account.coin.
        if (payType == POINT_PAY_TYPE) {
            binding.tvMyBalance.setText(R.string.balance_buy_my_gold)
            binding.ivBalanceGold.setImageResource(
                R.drawable.ic_wallet_gold
            )
            binding.tvBalanceGold.text = GlobalData.getUserData().account.point.toString()
        } else {
            binding.tvMyBalance.setText(R.string.balance_buy_my_coin)
            binding.ivBalanceGold.setImageResource(
                R.drawable.ic_wallet_coin
            )
            binding.tvBalanceGold.text = GlobalData.getUserData().account.coin.toString()
        }
    }

    /**
     * 创建订单并调起支付
     */
    private fun createOrder(payType: Int, price: Int, outTradeNo: Int) {
        scopeNetLife {
            // 创建订单
            Post<PayOrderBean>("/v1/pay/order") {
                param("price", price)
                param("payType", payType)
                param("outTradeNo", outTradeNo)
            }.await().run {
                // Inside this function, payType is the pay way (0 or 1) and shadows the field. It
                // sets both the server's payType parameter and the helper's channel. The order's
                // orderinfo goes to the helper, and its id is kept for the success callback.
                startPay(this@BalanceBuyActivity, payType, orderinfo,
                    object : PayCallback {
                        override fun onSuccess() {
                            // 获取订单 id
                            val id = this@run.id
                            queryOrder(id)
                        }

                        override fun onError(errorStr: String) {
                            ToastUtils.show(errorStr)
                        }

                        override fun onCancel() {
                            LogCat.a("")
                        }
                    }
                )
            }
        }
    }

    /**
     * 查询订单后更新用户信息
     */
    private fun queryOrder(id: Int) {
        // This dialog cannot be closed by tapping outside. It is shown before either network call
        // starts.
        MessageDialog().apply {
            setTitle(R.string.app_title)
            setContent(R.string.vip_activate_failed_message)
            hideInput()
            setOnPositiveClick { }
            disableOutsideCancel()
            show(this@BalanceBuyActivity)
        }
        scopeNetLife {
            // 查询订单
            Get<PayOrderBean>("/v1/pay/order") {
                param("id", id)
            }.await()
            // 更新用户信息
            Get<UserData>("/v1/user/auth").await().let {
                // The user is stored before the tag event is sent, so any receiver that reads
                // GlobalData sees the new balance.
                GlobalData.setUserData(it)
                // 通知刷新余额
                sendTag("1001")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 仅积分类型显示菜单
        if (payType == POINT_PAY_TYPE) {
            menuInflater.inflate(R.menu.menu_balance_buy, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_coin) {
            // 登录后跳转到充值
            LoginInterceptManager.instance.interceptAfterLogin(
                { startActivity(Intent(this, BalanceBuyActivity::class.java).putExtra("bd_type", 1)) },
                { refreshBalance() }
            )
        }
        return true
    }
}

/*
 * Shows a three-column grid of purchase packages, points when the type extra is 0 and coins
 * otherwise, and lets the user pick one package and either Alipay or WeChat. Pressing pay posts an
 * order and passes the returned order info to PayHelper. On success it opens a query dialog,
 * re-fetches the order and the user data, saves the user data and sends tag "1001". This
 * activity's own receiver listens for that tag and redraws the balance. balanceType must be read
 * from the Intent before the balance, the package request and the menu are built. Callers open the
 * page only through the companion start, which goes through the login interceptor.
 */
package com.syvorix.yuyin.module.wallet.balance

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import app.net.api.ApiConfig as Api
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
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityBalanceBuyBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.apk.PayOrderBean
import com.syvorix.yuyin.model.apk.PayPackageData
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import app.ui.util.setupToolbarRes
import app.ui.util.show as visible
import pay.PayCallback
import pay.PayHelper
import toast.ToastUtils

class BalanceBuyActivity : BaseActivity<ActivityBalanceBuyBinding>(R.layout.activity_balance_buy) {
    /**
     * Defaults to 0 when the Intent carries no extra. 0 selects the points package list and points
     * balance; any other value selects coins.
     */
    private var balanceType: Int = 0

    /** 从 Intent 读取购买类型 */
    private fun readBalanceTypeFromIntent(intent: Intent?) {
        // A null Intent leaves balanceType at its earlier value, which is 0 on first use.
        if (intent != null) {
            balanceType = intent.getIntExtra(P_TYPE, 0)
        }
    }

    override fun initData() {
        // 监听用户信息改变
        receiveTag("1001") {
            updateBalanceDisplay()
        }
        immersive()
        binding.toolbar.statusPadding()
        setupToolbarRes(binding.toolbar, R.string.balance_buy_center)
        // This must run before updateBalanceDisplay and the package request below, because both
        // branch on balanceType.
        readBalanceTypeFromIntent(intent)
        updateBalanceDisplay()

        binding.layoutPayAli.setOnClickListener { binding.radioPayAli.isChecked = true }
        // These two listeners keep the radios exclusive. CompoundButton only notifies on a real
        // state change, so setting the other radio fires its listener once and the exchange stops
        // there.
        binding.radioPayAli.setOnCheckedChangeListener { _, isChecked -> binding.radioPayWx.isChecked = !isChecked }
        binding.layoutPayWx.setOnClickListener { binding.radioPayWx.isChecked = true }
        binding.radioPayWx.setOnCheckedChangeListener { _, isChecked -> binding.radioPayAli.isChecked = !isChecked }

        binding.tvPayNow.setOnClickListener {
            createOrder()
        }

        // The divider is 16 wide and also drawn on the outer edges, since includeVisible is set
        // for a GRID layout.
        binding.rvContent.grid(3).divider {
            setDivider(16, true)
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            // With single mode, at most one package is checked, so createOrder can read
            // checkedPosition[0] as the selection.
            singleMode = true
            addType<PayPackageData.PayPackageBean>(R.layout.fragment_item_balance_pay_pack)

            onBind {
                // 处理删除线
                val tvPayPrice = findView<TextView>(R.id.tv_pay_item_price)
                // Assigning the flags replaces any flags the paint had before, leaving
                // strike-through plus anti-aliasing on the struck price.
                tvPayPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }

            // 选中
            R.id.layout_item_root.onClick {
                val model = getModel<PayPackageData.PayPackageBean>()
                // setChecked fires the onChecked callback below, which stores the state on the
                // model.
                this@setup.setChecked(modelPosition, true)
                // 更新 底部价格
                binding.tvBottomPrice.text = model.price.toString()
            }

            // 选中回调
            onChecked { position, isChecked, _ ->
                val model = getModel<PayPackageData.PayPackageBean>(position)
                // notifyChange redraws the item so its checked look follows model.checked.
                model.checked = isChecked
                model.notifyChange()
            }
        }

        scopeNetLife {
            // balanceType 0 loads Api.PayApi.pointPackage; any other value loads
            // Api.Pay.coinPackage.
            val result = Get<PayPackageData>(if (balanceType == 0) Api.PayApi.pointPackage else Api.Pay.coinPackage).await()
            // On an empty list the grid stays empty, nothing is preselected and the bottom layout
            // is not shown.
            if (result.result.isNotEmpty()) {
                binding.rvContent.models = result.result
                // 选中第一个:
                binding.rvContent.bindingAdapter.setChecked(0, true)
                binding.tvBottomPrice.text = result.result[0].price.toString()
                binding.layoutVipBottom.visible()
            }
        }
    }

    //=================================================================
    // 创建页面右上角菜单
    //=================================================================
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 根据购买类型,使用不同的菜单
        if (balanceType == 0) {
            // Type 0 gets menu_recharge and every other type gets menu_vip.
            menuInflater.inflate(R.menu.menu_recharge, menu)
        } else {
            menuInflater.inflate(R.menu.menu_vip, menu)
        }
        return true
    }


    //=================================================================
    // 右上角点击事件
    //=================================================================
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_recharge_account -> {
                // Restarting with type 1 and finishing this page switches to the coin page. The
                // branch below does the same with type 0.
                start(this, 1)
                finish()
            }

            R.id.menu_vip_allrights -> {
                start(this, 0)
                finish()
            }
        }
        // True is returned for every item id, handled or not.
        return true
    }

    //=================================================================
    // 更新余额
    //=================================================================
    private fun updateBalanceDisplay() {
        if (balanceType == 0) {
            binding.tvMyBalance.setText(R.string.balance_buy_my_gold)
            binding.ivBalanceGold.setImageResource(R.drawable.svg_ic_balance_vip)
            // The value is read from GlobalData on each call, so it shows whatever checkPayResult
            // last saved.
            binding.tvBalanceGold.text = GlobalData.getUserData().account.point.toString()
        } else {
            binding.tvMyBalance.setText(R.string.balance_buy_my_coin)
            binding.ivBalanceGold.setImageResource(R.drawable.svg_ic_balance_gold)
            binding.tvBalanceGold.text = GlobalData.getUserData().account.coin.toString()
        }
    }

    //=================================================================
    // 创建订单
    //=================================================================
    private fun createOrder() {
        // 提交的 id 为当前选中项的位置
        val payPackageId = binding.rvContent.bindingAdapter.checkedPosition[0]
        // 1 为微信支付, 0 为支付宝
        val payType = if (binding.radioPayWx.isChecked) 1 else 0
        // The server type differs from balanceType: 0 maps to 1 and any other value maps to 2, so
        // coins (balanceType 1) are sent as 2.
        val type = if (balanceType == 0) 1 else 2

        // scopeDialog shows a loading dialog while the order request runs.
        scopeDialog {
            val result = Post<PayOrderBean>(Api.Pay.order) {
                param("id", payPackageId)
                param("payType", payType)
                param("type", type)
            }.await()

            // The same payType sent to the server chooses the payment channel in PayHelper, and
            // result.orderinfo is what the channel consumes.
            PayHelper.pay(this@BalanceBuyActivity, payType, result.orderinfo, object : PayCallback {
                override fun onStart() {}

                override fun onFail(errorStr: String) {
                    ToastUtils.show(errorStr)
                }

                override fun onCancel() {
                    LogCat.b("取消支付")
                }

                override fun onSuccess() {
                    // The server's order id is used here, not the package position that was
                    // posted.
                    checkPayResult(result.id)
                }
            })
        }
    }

    //=================================================================
    // 检查支付结果
    //=================================================================
    private fun checkPayResult(orderId: Int) {
        // The dialog cannot be dismissed by back or an outside tap. The request below starts at
        // once and does not wait for the user to press a button.
        MessageDialog.build()
            .setTitle(R.string.app_title)
            .setMessage(R.string.wallet_pay_result_query)
            .setCancelable(false)
            .setOkButton(R.string.app_confirm) { _, _ -> false }
            .setCancelButton(R.string.app_cancel)
            .show(this)
        // The steps run one after another: order query, then user info, then saving the user data,
        // then the broadcast. A failure in any of them stops the rest.
        scopeNetLife {
            Get<PayOrderBean>(Api.Pay.order) {
                param("id", orderId)
            }.await()
            val result = Get<UserData>(Api.User.info) {}.await()
            GlobalData.saveUserData(result)
            // This reaches the receiveTag("1001") registered in initData, which calls
            // updateBalanceDisplay.
            sendTag("1001")
        }
    }

    ///////////////////////////////////////////////////////////////////////////////
    // 静态区
    ///////////////////////////////////////////////////////////////////////////////
    companion object Navigator {
        /**
         * This is the Intent extra key; readBalanceTypeFromIntent falls back to 0 when the key is
         * absent.
         */
        private const val P_TYPE = "bd_type"

        private fun openLoginPage(activity: Activity?) {
            LoginPhoneActivity.start(activity)
        }

        private fun startBalanceBuy(activity: Activity?, type: Int) {
            val intent = Intent(activity, BalanceBuyActivity::class.java)
            intent.putExtra(P_TYPE, type)
            // With a null activity, no page is started.
            activity?.startActivity(intent)
        }

        fun start(activity: Activity?, type: Int) {
            // The first lambda opens the login page and the second opens this page with the given
            // type. LoginInterceptManager decides which of them runs.
            LoginInterceptManager.getInstance().intercept(
                { openLoginPage(activity) },
                { startBalanceBuy(activity, type) }
            )
        }
    }

}

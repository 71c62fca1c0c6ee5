/*
 * Shows the VIP membership screen: a fixed grid of privilege tiles, a single-choice grid of paid
 * packages loaded from the server, the current expiry text, and controls for choosing a payment
 * channel, redeeming a code or buying. Package selection goes through the adapter's onChecked
 * callback into selectedPosition, and the click handler also updates the bottom price text.
 * createVipOrder reads selectedPosition and the WeChat radio to build the order request and hands
 * the returned order string to the payment helper. A successful payment leads to queryOrder, which
 * reloads the full user record into GlobalData and then calls refreshVipInfo, the same method that
 * fills the expiry text at startup.
 */
package com.syvorix.yuyin.module.wallet.vip

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.net.api.ApiConfig
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpanFirst
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.google.android.material.appbar.AppBarLayout
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityVipBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.apk.PayOrderBean
import com.syvorix.yuyin.model.apk.PayPackageData
import com.syvorix.yuyin.model.apk.PayPackageData.PayPackageBean
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.browser.BrowserActivity
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import kotlin.math.abs
import pay.PayCallback as PayResultCallback
import pay.PayHelper as PayUtils
import toast.ToastUtils
import app.ui.util.setupToolbarRes
import app.util.DateUtils

class VipActivity : BaseActivity<ActivityVipBinding>(R.layout.activity_vip) {

    companion object {
        /**
         * 判断登录状态再打开我的VIP页面
         */
        fun start(activity: Activity?) = openWithLoginCheck(activity)

        /**
         * Two callbacks go to the login check: the first opens phone login, the second launches
         * this screen.
         */
        fun openWithLoginCheck(activity: Activity?) {
            LoginInterceptManager.getInstance().checkLogin(
                { LoginPhoneActivity.start(activity) }, {
                    val intent = Intent(activity, VipActivity::class.java)
                    activity?.startActivity(intent)
                })
        }
    }

    /**
     * Adapter position of the checked package, written by onChecked; it starts at 0 and is sent as
     * the order id by createVipOrder.
     */
    private var selectedPosition = 0

    override fun initData() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbarRes(this, binding.toolbar, R.string.vip_title)

        // 特权card
        binding.rvVipPrivilege.grid(4).setup {
            addType<VipPrivilege>(R.layout.item_vip_privilege)
        }.models = listOf(
            VipPrivilege(R.mipmap.icon_privilege_super_high_audio, getString(R.string.vip_super_high_audio)),
            VipPrivilege(R.mipmap.icon_privilege_favorite_count, getString(R.string.vip_favorite_count)),
            VipPrivilege(R.mipmap.icon_privilege_special_identity, getString(R.string.vip_special_identity)),
            VipPrivilege(R.mipmap.icon_privilege_exclusive_service, getString(R.string.vip_exclusive_service)))

        // 有直接跳转的服务
        binding.tvVipService.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvVipService.text = getString(R.string.vip_specific_service).replaceSpanFirst(
            getString(R.string.vip_click_know_more_1)
        ) {
            HighlightSpan(ContextCompat.getColor(this, R.color.yellow)) {
                BrowserActivity.start(this, "https://service.example/vip-service.html")
            }
        }

        // 滑动距离
        binding.layoutAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            if (abs(offset * 1.0F) / appBarLayout.totalScrollRange > 0.99) {
                // The title shows only once the bar has collapsed past 99% of its scroll range.
                // For example, offset -297 with range 300 gives exactly 0.99, which is not above
                // the limit, so the title stays empty until the offset reaches -298.
                binding.layoutToolbar.title = getString(R.string.vip_title)
            } else {
                binding.layoutToolbar.title = ""
            }
        })

        // 套餐列表
        binding.rvVipPackage.grid(3).divider {
            // An 8 dp gap; includeVisible also draws it on the grid's outer edges.
            setDivider(8, true)
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            // In single mode, checking one item unchecks the previously checked one, so at most
            // one package is highlighted.
            singleMode = true
            addType<PayPackageBean>(R.layout.item_pay_package)

            // 给文字设置删除线
            onBind {
                // Assigning flags replaces all earlier paint flags, so anti-aliasing has to be set
                // in the same value as the strike-through.
                val view = findView<TextView>(R.id.textView1)
                // 抗锯齿
                view.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // 选择某个支付套餐
            R.id.layoutItem.onClick {
                val model = getModel<PayPackageBean>()
                // setChecked fires onChecked below, which records the position; the price text is
                // taken from the clicked model here.
                setChecked(modelPosition, true)
                this@VipActivity.binding.tvBottomPrice.text = model.price.toString()
            }
            // item改变选中状态
            onChecked { position, isChecked, _ ->
                this@VipActivity.selectedPosition = position
                val model = getModel<PayPackageBean>(position)
                // model.checked feeds the item's bound layout, and notifyChange makes the layout
                // redraw.
                model.checked = isChecked
                model.notifyChange()
            }
        }

        // A loading dialog wraps the request. When the list is empty, both package and bottom
        // layouts keep the visibility the layout file gives them. Otherwise the first package is
        // preselected, which runs onChecked and sets selectedPosition to 0.
        scopeDialog {
            val data = Get<PayPackageData>(ApiConfig.Pay.vipPackages).await()
            if (data.result.isNotEmpty()) {
                binding.rvVipPackage.models = data.result
                binding.rvVipPackage.bindingAdapter.setChecked(0, true)
                binding.tvBottomPrice.text = data.result[0].price.toString()
                binding.layoutVipPackage.visibility = View.VISIBLE
                binding.layoutVipBottom.visibility = View.VISIBLE
            }
        }

        // 刷新页面信息
        refreshVipInfo()

        // 支付宝支付
        binding.layoutPayAli.setOnClickListener {
            // Tapping the row only checks its own radio; the listeners below keep the pair
            // exclusive.
            binding.radioPayAli.isChecked = true
        }
        // Each radio sets the other to the opposite state, so exactly one payment channel stays
        // checked.
        binding.radioPayAli.setOnCheckedChangeListener { _, isChecked ->
            binding.radioPayWx.isChecked = !isChecked
        }

        // 微信支付
        binding.layoutPayWx.setOnClickListener {
            binding.radioPayWx.isChecked = true
        }
        binding.radioPayWx.setOnCheckedChangeListener { _, isChecked ->
            binding.radioPayAli.isChecked = !isChecked
        }

        // 使用兑换码
        binding.tvUseCode.setOnClickListener {
            InputDialog(getString(R.string.vip_exchange_code), null, getString(R.string.common_ok),
                getString(R.string.common_cancel))
                .setCancelable(false)
                .setOkButton { _, _, text ->
                    if (!TextUtils.isEmpty(text)) {
                        // text is non-null here because TextUtils.isEmpty returned false for it.
                        activateVip(text!!)
                    }
                    // Returning false lets the dialog close after the click.
                    false
                }
                .show()
        }

        // 联系客服
        binding.tvContactService.setOnClickListener {
            // When no app handles the scheme, startActivity throws ActivityNotFoundException,
            // which is caught and only printed.
            try {
                val qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 立即开通
        binding.tvPayNow.setOnClickListener {
            // ckPay is set to checked before every order request.
            binding.ckPay.isChecked = true
            createVipOrder()
        }
    }

    fun refreshVipInfo() {
        // The expiry string comes from the cached user in GlobalData; a null or empty endTime
        // means no membership.
        if (TextUtils.isEmpty(GlobalData.getUserData2().detail.vip?.endTime)) {
            binding.tvExpireTime.setText(R.string.vip_not_opened)
        } else {
            val endTime = GlobalData.getUserData2().detail.vip?.endTime
            // The limit and endTime are parsed with the same pattern, so the comparison is between
            // millisecond values.
            val timestamp = DateUtils.parseTimeMillis("2200-01-01 01:01:01", "yyyy-MM-dd HH:mm:ss")
            val time = DateUtils.parseTimeMillis(endTime, "yyyy-MM-dd HH:mm:ss")
            // 2200年以后的时间表示永久会员
            if (time > timestamp) {
                binding.tvExpireTime.text = getString(R.string.vip_expire_forever)
            } else {
                binding.tvExpireTime.text = getString(R.string.vip_expire_time, endTime)
            }
        }
    }

    /**
     * Posts the code and stores the returned vip in the cached user, so later refreshVipInfo calls
     * see it. It then writes the end time directly, without the permanent-member check.
     */
    fun activateVip(code: String?) {
        scopeDialog {
            val vip = Post<UserData.UserVip>(ApiConfig.Pay.activateVip) {
                param("code", code)
            }.await()
            GlobalData.getUserData2().detail.vip = vip
            binding.tvExpireTime.text = getString(R.string.vip_expire_time, vip.endTime)
            ToastUtils.showRes(R.string.vip_exchange_suc)
        }
    }

    fun createVipOrder() {
        // payType is 1 when the WeChat radio is checked and 0 otherwise; the same value goes to
        // the server and to the payment helper.
        val payType = if (binding.radioPayWx.isChecked) { 1 } else { 0 }
        scopeDialog {
            val info = Post<PayOrderBean>(ApiConfig.Pay.order) {
                param("id", selectedPosition)
                param("payType", payType)
                param("type", 0)
            }.await()
            // An empty orderinfo starts no payment and shows no message.
            if (!TextUtils.isEmpty(info.orderinfo)) {
                PayUtils.pay(this@VipActivity, payType, info.orderinfo, object : PayResultCallback {
                    override fun onSuccess() {
                        // Only success leads on to order verification; pending and cancel do
                        // nothing, and errors are shown as a toast.
                        queryOrder(info.id)
                    }

                    override fun onPending() {}

                    override fun onError(errorStr: String) {
                        ToastUtils.show(errorStr)
                    }

                    override fun onCancel() {}
                })
            }
        }
    }

    /**
     * Shows a hint dialog that can't be dismissed by back or outside taps, then requests the order
     * by id. Only after that request completes without throwing does the nested scope reload user
     * info and refresh the expiry text.
     */
    private fun queryOrder(id: Int) {
        // 这里的弹窗不允许取消
        MessageDialog.build().setTitle(R.string.common_hint).setMessage(R.string.dialog_order_query_hint)
            .setCancelButton(R.string.common_cancel).setCancelable(false).setOkButton(R.string.common_ok) { _, _ -> false }
            .show(this)

        scopeNetLife {
            Get<PayOrderBean>(ApiConfig.Pay.order) {
                param("id", id)
            }.await()
            // 获取完整的UserData数据类型并保存
            scopeLife {
                val userInfo = Get<UserData>(ApiConfig.User.info) {}.await()
                // Saving the full UserData replaces the cached user that refreshVipInfo reads.
                GlobalData.setUserData(userInfo)
                refreshVipInfo()
            }
        }
    }

    /**
     * One privilege tile: a drawable resource id and its label.
     */
    data class VipPrivilege(@DrawableRes val icon: Int, val name: String)
}

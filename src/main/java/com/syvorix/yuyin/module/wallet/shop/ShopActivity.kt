/*
 * Shows a two-column grid of shop items fetched page by page, and buys an item once the user
 * confirms it in a dialog. The companion object sends every entry through a login check, which
 * opens either the login screen or this activity. onBindingReady sets up the toolbar, the grid
 * divider and the adapter, then gives the refresh layout a block that calls loadData with that
 * layout. Tapping an item's root view opens the confirmation dialog, whose positive button posts
 * the purchase and shows a toast on success.
 */
package com.syvorix.yuyin.module.wallet.shop

import android.app.Activity
import android.content.Intent
import android.view.View
import app.net.api.ApiConfig
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.statusbar.statusPadding as setLightMode
import com.drake.statusbar.immersive as setStatusBarColor
import app.ui.util.setupToolbarRes
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.DividerOrientation
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityShopBinding
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.model.apk.ShopData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.drake.brv.DefaultDecoration as DividerConfig
import java.lang.reflect.Modifier
import androidx.recyclerview.widget.RecyclerView
import toast.ToastUtils
import dialog.DialogBuilder

class ShopActivity : BaseActivity<ActivityShopBinding>(R.layout.activity_shop) {
    companion object {

        fun start(activity: Activity?) = openShopWithLogin(activity)

        fun openShopWithLogin(activity: Activity?) {
            // The first lambda opens the login screen and the second opens the shop; checkLogin
            // decides which one runs.
            LoginInterceptManager.currentInstance().checkLogin({
                gotoLogin(activity)
            }, {
                openShop(activity)
            })
        }

        fun gotoLogin(activity: Activity?) {
            LoginPhoneActivity.start(activity)
        }

        fun openShop(activity: Activity?) {
            val intent = Intent(activity, ShopActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    override fun onBindingReady() {
        // setStatusBarColor is the import alias for immersive, and setLightMode is the alias for
        // statusPadding.
        setStatusBarColor()
        binding.toolbar.setLightMode()
        setupToolbarRes(this, binding.toolbar, R.string.shop_diamond)
        // The divider is configured before setup registers the item layout and the click handler.
        binding.rvContent.grid(2)
            .divider {
                buildDivider(this)
            }.setup {
                setupAdapter(this@ShopActivity, this, it)
            }

        binding.layoutRefresh.o0 {
            loadData(this)
        }.x0()
    }

    private fun buildDivider(divider: DividerConfig) {
        divider.setDivider(12, true)
        divider.setOrientation(DividerOrientation.GRID)
        divider.setIncludeVisible(true)
    }

    private fun setupAdapter(activity: ShopActivity, setup: BindingAdapter, it: RecyclerView) {
        // interface types are kept in their own pool, concrete types in the other
        if (Modifier.isInterface(ShopData.ShopBean::class.java.modifiers)) {
            setup.y().put(ShopData.ShopBean::class) { R.layout.item_shop_diamond }
        } else {
            setup.H().put(ShopData.ShopBean::class) { R.layout.item_shop_diamond }
        }
        // A click on the container_root view inside any item opens the purchase confirmation for
        // that item.
        setup.R(R.id.container_root) {
            showConfirmDialog(activity, this, it)
        }
    }

    private fun showConfirmDialog(activity: ShopActivity, onClick: BindingAdapter.BindingViewHolder, i: Int) {
        // Only ShopBean is registered with the adapter, so the bound model is cast straight to it.
        val bean = onClick.i() as ShopData.ShopBean
        DialogBuilder.newInstance()
            .setTitle(R.string.hint)
            .setMessage(activity.getString(R.string.shop_confirm, bean.name))
            .setPositiveButton(R.string.confirm) { dialog, view ->
                onDialogConfirm(activity, bean, dialog, view)
            }
            .setNegativeButton(R.string.cancel)
            .show()
    }

    private fun onDialogConfirm(activity: ShopActivity, bean: ShopData.ShopBean, dialog: DialogBuilder, view: View?): Boolean {
        // The toast runs only if await returns; a failed request throws inside the scope before
        // the toast line is reached.
        activity.scopeDialog {
            Post<BaseResultModel>(ApiConfig.PayApi.instance.shopBuy) {
                param("id", bean.id)
            }.await()
            ToastUtils.show(R.string.shop_buy_success)
        }
        return false
    }

    private fun loadData(layout: PageRefreshLayout) {
        layout.scope {
            val data = Get<ShopData>(ApiConfig.PayApi.instance.shopProduct) {
                // The page size of 50 must match the divisor in the has-more check below.
                query("page", layout.index)
                query("take", 50)
            }.await()
            // more pages remain while the current index is below the page count (50 per page)
            layout.i0(data.result) { layout.index < data.count / 50 + 1 }
        }
    }
}

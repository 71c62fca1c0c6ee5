/*
 * Lists pendants in a three-column grid from the pendant API and lets a VIP user download one as a
 * zip into app storage. The download is unzipped and its folder is recorded as the floating
 * pendant path. onBindingReady turns non-VIP users away to the VIP page, then sets up the grid,
 * divider, adapter and refresh layout. Tapping an item's download button opens a confirmation
 * dialog; accepting runs downloadPendant, which checks both target paths before fetching. The
 * options menu offers a clear action when a path is stored, and that action resets it.
 */
package com.syvorix.yuyin.module.voice.pendant

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import app.net.api.ApiConfig
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.serialize.serialize
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityPendantBinding
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.apk.PendantData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.wallet.vip.VipActivity
import dialog.DialogBuilder
import toast.ToastUtils
import app.media.ActivityTracker
import app.ui.util.dismissWaitDialog
import app.ui.util.setupToolbarRes
import app.ui.util.showWaitDialog
import app.util.ZipExtractor
import java.io.File

/**
 * 挂件列表与下载
 */
class PendantActivity : BaseActivity<ActivityPendantBinding>(R.layout.activity_pendant) {

    /**
     * The VIP check runs before the list is configured, so a non-VIP user never sends the pendant
     * request; the return skips the rest of setup after finish().
     */
    override fun onBindingReady() {
        // 沉浸式状态栏
        immersive()
        binding.toolbar.let {
            it.statusPadding()
            if (!GlobalData.isVip()) {
                // 只有vip用户才可以打开
                ToastUtils.show(R.string.vip_for_vip)
                VipActivity.start(ActivityTracker.getInstance().getTopActivity())
                finish()
                return
            }
            setupToolbarRes(it, R.string.pendant)
        }
        binding.rvPendant.apply {
            grid(3).divider {
                configureDivider(this)
            }.setup {
                setupAdapter(this@PendantActivity, this)
            }
        }
        // showLoading starts the first refresh, which hands this layout to loadPendants.
        binding.layoutRefresh.onRefresh {
            loadPendants(this)
        }.showLoading()
    }

    /**
     * 创建选项菜单
     * @param menu 菜单对象
     * @return 总是返回true表示处理了菜单创建
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The clear item appears only if a path is stored when the menu is built; its id 2 is what
        // onOptionsItemSelected matches.
        if (AppConfig.floatPendantPath.isNotEmpty()) {
            menu.add(Menu.NONE, 2, Menu.NONE, getString(R.string.clear)).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
        return true
    }

    /**
     * 处理菜单项点击事件
     * @param item 被点击的菜单项
     * @return 总是返回true表示处理了菜单点击事件
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Clearing empties the in-memory path and writes null under the serialized key.
        if (item.itemId == 2) {
            // 清除路径
            AppConfig.floatPendantPath = ""
            serialize("key_float_pendant_path" to null)
            ToastUtils.show(R.string.delete_success)
        }
        return true
    }


    /**
     * 页面启动器
     * 提供登录页面跳转和挂件页面启动功能
     */
    companion object {
        /**
         * 打开登录页面
         * @param activity 当前Activity
         */
        @Suppress("SpellCheckingInspection")
        private fun openLoginPage(activity: Activity?) {
            LoginPhoneActivity.start(activity)
        }

        /**
         * 打开挂件页面
         * @param activity 当前Activity
         */
        @Suppress("SpellCheckingInspection")
        private fun openPendantPage(activity: Activity?) {
            val intent = Intent(activity, PendantActivity::class.java)
            activity?.startActivity(intent)
        }

        /**
         * 检查登录状态并打开挂件页面
         * @param activity 当前Activity
         */
        @Suppress("SpellCheckingInspection")
        fun checkLoginAndOpen(activity: Activity?) {
            // checkLogin is given two callbacks: one opens the login page, the other opens this
            // page.
            LoginInterceptManager.getInstance().checkLogin(
                {
                    openLoginPage(activity)
                },
                {
                    openPendantPage(activity)
                }
            )
        }

        private fun loadPendants(layout: PageRefreshLayout) {
            // The request is scoped to the refresh layout, and the fetched result list is appended
            // to it through addData.
            layout.scopeNetLife {
                val url = ApiConfig.AppApi.pendant
                val data = Get<PendantData>(url).await()
                layout.addData(data.result)
            }
        }

        private fun configureDivider(divider: DefaultDecoration) {
            // BRV treats the width as 12 dp because the flag is true; includeVisible also draws
            // spacing on the outer edges of the grid.
            divider.setDivider(12, true)
            divider.orientation = DividerOrientation.GRID
            divider.includeVisible = true
        }

        private fun setupAdapter(activity: PendantActivity, setup: BindingAdapter) {
            setup.addType<PendantData.PendantBean>(R.layout.item_pendant_data)
            setup.onClick(R.id.item_btn_download) {
                onPendantClick(activity, this)
            }
        }

        private fun onPendantClick(activity: PendantActivity, vh: BindingAdapter.BindingViewHolder) {
            // The model is the PendantBean bound to the row whose download button was tapped.
            val data = vh.getModel<PendantData.PendantBean>()
            DialogBuilder.build().setTitle(data.name).setMessage(R.string.save)
                .setPositiveButton(R.string.accept_and_download) { dialog, _ ->
                    downloadPendant(activity, data, dialog)
                }.setNegativeButton(R.string.cancel).show()
        }

        private fun downloadPendant(activity: PendantActivity, data: PendantData.PendantBean, dialog: DialogBuilder): Boolean {
            activity.scopeNetLife {
                with(activity) {
                    showWaitDialog()
                    // Both the zip and the extraction folder are named from the item name, e.g.
                    // name "cat" gives files/pendant/cat.zip and files/pendant/cat.
                    val dir = "${filesDir.absolutePath}/pendant"
                    val dirFile = File(dir)
                    if (!dirFile.exists()) dirFile.mkdirs()
                    val name = "${data.name}.zip"
                    val destPath = "${dir}/${data.name}"
                    // Canonical paths reject names that leave the folder, e.g. "../x" resolves to
                    // files/x, so nothing is fetched; the finally block still dismisses the wait
                    // dialog after this early return.
                    if (!isInsideDir(dirFile, "${dir}/${name}") || !isInsideDir(dirFile, destPath)) {
                        ToastUtils.show(R.string.save_error)
                        return@scopeNetLife
                    }
                    val zipFile = Get<File>(ApiConfig.AppApi.pendantFile) {
                        buildRequestParams(data, name, dir)
                    }.await()
                    // The path is updated only when unzipping succeeds, so a failed archive leaves
                    // the previous path in place.
                    if (ZipExtractor.unzip(zipFile.absolutePath, destPath)) {
                        AppConfig.floatPendantPath = destPath
                        ToastUtils.show(R.string.save_success)
                    } else {
                        ToastUtils.show(R.string.save_error)
                    }
                }
            }.finally {
                activity.dismissWaitDialog()
            }
            return false
        }

        private fun isInsideDir(dir: File, path: String): Boolean {
            // Adding the separator to the base keeps a sibling such as files/pendant2 from
            // matching files/pendant, and the folder itself does not match either.
            val base = dir.canonicalPath
            return File(path).canonicalPath.startsWith(base + File.separator)
        }

        private fun UrlRequest.buildRequestParams(data: PendantData.PendantBean, name: String, dir: String) {
            // The item id selects the file, and the download name and folder are the same ones
            // that passed the isInsideDir checks.
            param("id", data.id)
            setDownloadFileName(name)
            setDownloadDir(dir)
            o()
        }
    }
}

/*
 * Shows the signed-in user's private voice backups in a three-column grid with pull-to-refresh
 * paging. Callers enter through checkLoginThen, which either routes to phone login or opens this
 * screen. Each refresh first reloads the user profile, then fetches one page of 50 private voices
 * for that user. It writes the quota line from the list count and the profile's privateVoice, then
 * appends the page. Tapping a cover opens its detail, the info row opens an explanation dialog,
 * and the menu leads to creating a backup or to the shop.
 */
package com.syvorix.yuyin.module.voice.backup

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiConfig
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.DividerOrientation
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityVoiceBackupBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.model.voice.ResListData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import com.syvorix.yuyin.module.voice.publish.ResCreateActivity
import com.syvorix.yuyin.module.wallet.shop.ShopActivity
import dialog.DialogBuilder
import com.drake.brv.DefaultDecoration as DividerConfig
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import statusbar.StatusBarUtils
import app.ui.util.setupToolbarRes

/** 专属备份 Activity */
class VoiceBackupActivity : BaseActivity<ActivityVoiceBackupBinding>(R.layout.activity_voice_backup) {

    companion object {
        fun checkLoginThen(activity: Activity?) {
            // The first lambda starts phone login and the second opens this screen; checkLogin
            // decides which one runs.
            LoginInterceptManager.getCurrentInstance().checkLogin({
                startLoginPhone(activity)
            }, {
                startSelf(activity)
            })
        }

        private fun startLoginPhone(activity: Activity?) {
            LoginPhoneActivity.start(activity)
        }

        private fun startSelf(activity: Activity?) {
            val intent = Intent(activity, VoiceBackupActivity::class.java)
            // With a null activity the safe call skips starting anything.
            activity?.startActivity(intent)
        }
    }

    override fun onBindingReady() {
        // 设置状态栏
        StatusBarUtils.setColor(this)
        StatusBarUtils.setPadding(binding.toolbar)

        // 设置 Toolbar
        setupToolbarRes(this, binding.toolbar, R.string.me_voice_backup)

        // 设置 RecyclerView
        binding.rvContent
            .grid(3)
            .divider {
                setupDivider(this)
            }
            .setup {
                // The grid's adapter and the RecyclerView are passed on so the item setup stays in
                // one method.
                setupAdapter(this@VoiceBackupActivity, this, it)
            }

        // 设置云端说明
        binding.layoutCloudInstruction.setOnClickListener(::onCloudInstructionClick)

        // 设置下拉刷新
        binding.layoutRefresh
            .onRefresh {
                // The layout is the refresh receiver, so paging state such as index comes from it.
                onRefreshPage(this@VoiceBackupActivity, this)
            }
            .x0()
    }

    /** 刷新页面 */
    private fun onRefreshPage(
        activity: VoiceBackupActivity,
        layout: PageRefreshLayout
    ) = layout.scope {
        // 获取用户最新资料
        try {
            // A failed profile fetch is only printed, so the list request below still runs with
            // whatever userData2 already holds.
            GlobalData.setUserData(
                Get<UserData>(ApiConfig.UserApi.auth) {}.await()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Unlike the profile call, a failure here is not caught and ends this refresh inside the
        // scope.
        val data = Get<ResListData>(ApiConfig.VoiceApi.list) {
            param("page", layout.index)
            // This page size of 50 must match the 50 in the has-more check below.
            param("take", 50)
            param("sort", 1)
            param("userId", GlobalData.userData2.detail.id)
            param("isPrivate", 1)
        }.await()

        // 设置配额
        activity.binding.tvQuotaValue.text = StringBuilder()
            .append(data.count)
            .append(" / ")
            .append(GlobalData.userData2.detail.privateVoice)
            .toString()

        // The lambda decides whether more pages remain. Integer division applies: with count 120,
        // 120 / 50 + 1 = 3, so pages 1 and 2 report more and page 3 does not.
        layout.addData(data.result) { layout.index < data.count / 50 + 1 }
    }

    /** 设置分割线 */
    private fun setupDivider(divider: DividerConfig) {
        // Spacing is 12, with the flag set; the GRID orientation applies it between both rows and
        // columns.
        divider.setDivider(12, true)
        divider.setOrientation(DividerOrientation.GRID)
        divider.setIncludeVisible(true)
    }

    /** 设置 RecyclerView Adapter */
    private fun setupAdapter(activity: VoiceBackupActivity, setup: BindingAdapter, rvList: RecyclerView) {
        // 语音
        setup.addType<ResListData.VoiceBean>(R.layout.item_voice_backup)
        // Only taps on the cover view open a detail, not taps on the rest of the item.
        setup.onClick(R.id.cvCover) { onVoiceItemClick(activity, this, it) }
    }

    /** 打开语音详情 */
    private fun onVoiceItemClick(
        activity: VoiceBackupActivity,
        holder: BindingAdapter.BindingViewHolder,
        viewId: Int
    ) {
        // The cast holds because VoiceBean is the only type this adapter registers.
        val voice = holder.getModel<ResListData.VoiceBean>()
        ResDetailActivity.Navigator.startVoice(activity, voice.id, voice.cover.path)
    }

    /** 云端说明点击事件 */
    private fun onCloudInstructionClick(view: View?) {
        DialogBuilder.create()
            .setTitle(R.string.voice_backup_what_is_cloud_total)
            .setMessage(R.string.voice_backup_what_is_cloud_qa)
            .setOkButton(R.string.ok) { dialog, which -> keepDialogOpen(dialog, which) }
            .show()
    }

    private fun keepDialogOpen(dialog: DialogBuilder?, which: View?): Boolean {
        // Returns false every time and ignores both arguments.
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_my_voice_backup, menu)

        // Returning true lets the inflated menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // 添加专享备份
            R.id.action_add_exclusive -> ResCreateActivity.start(this, true)
            // 购买
            R.id.action_buy -> ShopActivity.start(this)
            else -> return super.onOptionsItemSelected(item)
        }
        // Both handled ids reach this line, while unknown ids return the superclass result above.
        return true
    }
}

/*
 * Shows a three-column grid of stored records loaded page by page from RecordRepository. Each cell
 * shows the record's name and a cover image built from the API base URL plus the record path.
 * Tapping a cell opens the detail screen with the record's id and path. onBindingReady sets up the
 * grid, then showLoading on the refresh layout starts the first load through refreshData.
 */
package com.syvorix.yuyin.module.voice.browse

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiConfig
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityVoiceBrowserBinding
import com.syvorix.yuyin.databinding.ItemVoiceBrowseBinding
import com.syvorix.yuyin.db.RecordRepository
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import app.drawable.ImageBindings.loadImageSized
import entity.RecordEntity as ResItem
import statusbar.StatusBarUtils.statusPadding as fitStatusBarPadding
import statusbar.StatusBarUtils.immersive as transparentStatusBar
import app.media.ActivityTracker
import app.ui.util.setupToolbarRes

/**
 * 语音浏览
 */
class VoiceBrowseActivity : BaseActivity<ActivityVoiceBrowserBinding>(
    R.layout.activity_voice_browser
) {

    companion object {
        /**
         * 统一起始入口：未登录拦截到登录页，已登录进入语音浏览页
         */
        fun navigate(activity: Activity?) {
            // Only one callback runs: loginAction sends the user to phone login, and nextAction
            // opens this screen.
            LoginInterceptManager.instance.checkLogin(
                loginAction = {
                    with(activity) {
                        LoginPhoneActivity.start(this)
                    }
                },
                nextAction = {
                    val intent = Intent(activity, VoiceBrowseActivity::class.java)
                    activity?.startActivity(intent)
                }
            )
        }
    }

    override fun onBindingReady() {
        transparentStatusBar(this)
        val toolbar = binding.toolbar
        fitStatusBarPadding(toolbar)
        setupToolbarRes(this, toolbar, R.string.module_voice_browse_title)
        // The adapter gets an empty model list so the grid is ready before the first page arrives.
        binding.rvContent.grid(3)
            .divider { configureDivider(this) }
            .setup { setupAdapter(this@VoiceBrowseActivity, this, it) }
            .models = emptyList()

        binding.layoutRefresh.onRefresh { refreshData(this) }.showLoading()
    }

    private fun configureDivider(divider: DefaultDecoration) {
        // The second argument treats 12 as dp. includeVisible also puts spacing on the outer edges
        // of the grid.
        divider.setDivider(12, true)
        divider.orientation = DividerOrientation.GRID
        divider.includeVisible = true
    }

    private fun setupAdapter(
        activity: VoiceBrowseActivity,
        setup: BindingAdapter,
        recyclerView: RecyclerView
    ) {
        setup.addType<ResItem>(R.layout.item_voice_browse)
        setup.onBind { bindItem(activity, this) }

        // The whole item container is the click target, and viewId is not used.
        setup.onClick(R.id.vgItemContainer) { onItemClick(this, it) }
    }

    private fun bindItem(
        activity: VoiceBrowseActivity,
        holder: BindingAdapter.BindingViewHolder
    ) {
        val binding = holder.getBinding<ItemVoiceBrowseBinding>()
        val item = holder.getModel<ResItem>()
        binding.tvResName.setText(item.name)

        val placeholder = ContextCompat.getDrawable(
            activity, R.drawable.ic_res_placeholder
        )
        val error = ContextCompat.getDrawable(
            activity, R.drawable.ic_res_load_error
        )
        // item.path is appended directly to ApiConfig.baseUrl, so it must already form a valid
        // path after that base.
        binding.ivResCover.loadImageSized(
            ApiConfig.baseUrl + item.path,
            placeholder,
            error,
            null
        )
    }

    private fun onItemClick(
        holder: BindingAdapter.BindingViewHolder,
        viewId: Int
    ) {
        val item = holder.getModel<ResItem>()
        ResDetailActivity.Navigator.startWithKeyword(
            ActivityTracker.create().getCurrentActivity(),
            item.id,
            item.path
        )
    }

    private fun refreshData(layout: PageRefreshLayout) {
        // scope runs the block as a coroutine tied to the refresh layout.
        layout.scope {
            // The total is read again on every page load, and the page limit is derived from it.
            val total = RecordRepository.instance.getCount()
            val index = layout.index
            val list = RecordRepository.instance.getPage(index, 50)
            // 每页 50 条，按总数判断是否还有下一页
            layout.addData(list) {
                // The limit uses integer division. For total 120, 120 / 50 + 1 = 3, so more pages
                // are reported while index is below 3.
                layout.index < total / 50 + 1
            }
        }
    }
}

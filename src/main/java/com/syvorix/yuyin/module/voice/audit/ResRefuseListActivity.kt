/*
 * Shows the signed-in user's refused voice resources in a three-column grid that loads 50 items
 * per page, and opens a detail screen when an item is tapped. Callers enter through
 * launchWithLoginCheck, which sends them to either the phone login screen or this activity.
 * initData builds the toolbar, the grid and its adapter, then hands loading to the refresh layout.
 * Each load runs onRefresh, which sends the page index and a date window to the refuse endpoint,
 * appends the results and uses hasMorePages to decide whether another page may load.
 */
package com.syvorix.yuyin.module.voice.audit

import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import app.ui.util.setupToolbarRes
import app.util.DateUtils
import app.net.api.ApiConfig
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.drake.net.utils.scope
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.DividerOrientation
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityVoiceRefuseListBinding
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.voice.ResListData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.content.Intent

class ResRefuseListActivity : BaseActivity<ActivityVoiceRefuseListBinding>(R.layout.activity_voice_refuse_list) {

    companion object Companion {

        fun openLoginPage(activity: Activity?) {
            LoginPhoneActivity.start(activity)
        }

        fun openRefuseList(activity: Activity?) {
            val intent = Intent(activity, ResRefuseListActivity::class.java)
            activity?.startActivity(intent)
        }

        /**
         * The login-page opener is the first callback and the list opener the second; checkLogin
         * decides which one runs.
         */
        fun launchWithLoginCheck(activity: Activity?) {
            LoginInterceptManager.instance.checkLogin(
                { openLoginPage(activity) },
                { openRefuseList(activity) }
            )
        }
        private fun configDivider(config: DefaultDecoration) {
            config.setDivider(12, true)
            config.orientation = DividerOrientation.GRID
            config.p(true)
        }

        private fun setupAdapter(activity: ResRefuseListActivity, setup: BindingAdapter, recyclerView: RecyclerView) {
            // VoiceBean is the only item type registered, so every model in the list must be a
            // VoiceBean bound to item_res_refuse.
            setup.addType<ResListData.VoiceBean>(R.layout.item_res_refuse)
            setup.onClick(R.id.card_item) {
                onItemClick(activity, this, it)
            }
        }

        private fun onItemClick(activity: ResRefuseListActivity, holder: BindingAdapter.BindingViewHolder, position: Int) {
            // The model comes from the tapped holder, and its id and cover path are passed to the
            // detail screen.
            val model = holder.getModel<ResListData.VoiceBean>()
            ResDetailActivity.startRefuse(activity, model.id, model.cover.path)
        }

        private fun onRefresh(layout: PageRefreshLayout) {
            // The request runs in a coroutine scope bound to the refresh layout, so await suspends
            // there instead of blocking.
            layout.scope {
                val startTime = "2021-01-01 12:00"
                val endTime = DateUtils.getDateDaysAgo(30)
                val response = Get<ResListData>(ApiConfig.VoiceApi.refuse) {
                    fillRequestParams(layout, startTime, endTime, this)
                }.await()
                // The page's results are appended, and the callback tells the layout whether to
                // allow further loads.
                layout.addData(response.result) { hasMorePages(layout, response, this) }
            }
        }

        private fun fillRequestParams(layout: PageRefreshLayout, startTime: String?, endTime: String?, request: UrlRequest) {
            // layout.index is the page being loaded, so successive loads request successive pages.
            request.param("page", layout.index)
            request.param("take", 50)
            request.param("startTime", startTime)
            request.param("endTime", endTime)
        }

        // Pages hold 50 items each
        private fun hasMorePages(layout: PageRefreshLayout, data: ResListData, adapter: BindingAdapter): Boolean {
            // This relies on integer division. For example, with count 120 the limit is 120 / 50 +
            // 1 = 3, so more pages are reported only while index is below 3.
            return layout.index < data.count / 50 + 1
        }
    }

    override fun initData() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbarRes(binding.toolbar, R.string.voice_refuse_title)
        // The companion helpers do not have the activity as their receiver, so setupAdapter
        // receives it explicitly for the click handler.
        binding.rvContent.grid(3).divider(Companion::configDivider).setup { setupAdapter(this@ResRefuseListActivity, this, it) }
        binding.layoutRefresh.onRefresh(Companion::onRefresh).x0()
    }
}

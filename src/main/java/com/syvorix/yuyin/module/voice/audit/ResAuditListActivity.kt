/*
 * Displays the resources still under audit in a three-column grid and opens the audit detail
 * screen for a tapped item. The companion object gates entry behind a login check. On refresh, the
 * activity requests one page of 50 items per call. The page number comes from the refresh layout's
 * index, and the same index is compared against the reported total to decide whether more pages
 * remain.
 */
package com.syvorix.yuyin.module.voice.audit

import android.app.Activity
import android.content.Intent
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.drake.net.utils.scope
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityResAuditListBinding
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.voice.ResListData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import app.net.api.ApiConfig
import app.ui.util.setupToolbarRes

/**
 * 审核中列表页
 */
class ResAuditListActivity : BaseActivity<ActivityResAuditListBinding>(R.layout.activity_res_audit_list) {
    companion object {
        fun requireLogin(context: Activity?){
            // checkLogin picks which lambda runs: the first opens the phone login screen, the
            // trailing one opens this list.
            LoginInterceptManager.getInstance()
                .checkLogin({
                    navigateToLogin(context)
                }
                ){
                    launch(context)
                }
        }

        fun navigateToLogin(from:Activity?){
            LoginPhoneActivity.start(from)
        }

        fun launch(from: Activity?){
            val intent = Intent(from, ResAuditListActivity::class.java)
            from?.startActivity(intent)
        }
    }

    override fun onBindingReady() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbarRes(binding.toolbar, R.string.title_audit_list)
        // Three columns with a 12-unit gap between cells; the trailing true and includeVisible
        // also apply the gap along the outer edges.
        binding.rvContent.grid(3)
            .divider {
                setDivider(12, true)
                orientation = DividerOrientation.GRID
                includeVisible = true
            }.setup {
                addType<ResListData.VoiceBean>(R.layout.item_audit)
                onClick(R.id.root) {
                    val data = getModel<ResListData.VoiceBean>()
                    // Passes the item id and cover path so the detail screen can open in audit
                    // mode.
                    ResDetailActivity.startAudit(this@ResAuditListActivity, data.id, data.cover.path)
                }
            }
        binding.layoutRefresh.onRefresh {
            scope {
                //获取数据
                val data = Get<ResListData>(ApiConfig.VoiceApi.getAudit()) {
                    addPageParams()
                }.await()
                // Appends the fetched page; hasMore decides whether paging continues.
                addData(
                    data = data.result,
                    hasMore = { hasMorePages(data) }
                )
            }
        }.showLoading()
    }

    private fun UrlRequest.addPageParams(){
        // The refresh layout's index advances as pages load, so it serves directly as the page
        // number; take must stay 50 to match hasMorePages.
        param("page",this@ResAuditListActivity.binding.layoutRefresh.index)
        param("take",50)
    }

    private fun hasMorePages(response: ResListData):Boolean{
        // Integer division gives the page count, e.g. count 120 gives 120 / 50 + 1 = 3, so pages 1
        // and 2 report more and page 3 ends loading.
        return this@ResAuditListActivity.binding.layoutRefresh.index < (response.count / 50 + 1)
    }

}

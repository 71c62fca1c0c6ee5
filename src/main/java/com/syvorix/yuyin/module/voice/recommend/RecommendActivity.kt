/*
 * Shows a paged list of recommended voice resources taken from the rank endpoint. initData adds
 * the toolbar, list dividers and item binding, then starts loading through the refresh layout. The
 * refresh extension fetches each page of 50 and appends it. Taps on a row open that resource's
 * detail screen, and taps on the avatar open its owner's profile.
 */
package com.syvorix.yuyin.module.voice.recommend

import android.view.View
import app.net.api.ApiConfig
import app.ui.util.setupToolbarRes
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityVoiceRecommendBinding
import com.syvorix.yuyin.databinding.ItemVoiceRecommendBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.voice.ResListData
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding

class RecommendActivity : BaseActivity<ActivityVoiceRecommendBinding>(R.layout.activity_voice_recommend) {
    override fun initData() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbarRes(binding.toolbar, R.string.title_recommend)

        binding.rvContent.linear().divider {
            setDivider(2)
            setColorRes(R.color.color_line)
        }.setup {
            addType<ResListData.VoiceBean>(R.layout.item_voice_recommend)
            onBind {
                val bBinding = getBinding<ItemVoiceRecommendBinding>()
                // The weight area appears only for users with admin permission; GONE also removes
                // the space it takes.
                bBinding.layoutWeight.visibility = if (GlobalData.hasAdminPermission()) View.VISIBLE else View.GONE
            }
            onClick(R.id.llItem) { resDetail() }
            onClick(R.id.ivAvatar) { userDetail() }
        }

        // showLoading shows the loading state and runs the onRefresh block, so the first page is
        // fetched at once.
        binding.layoutRefresh.onRefresh { refresh() }.showLoading()
    }

    /**
     * 下拉刷新
     */
    private fun PageRefreshLayout.refresh() {
        scope {
            val result = Get<ResListData>(ApiConfig.VoiceApi.instance.rank) {
                param("page", index)
                param("take", 50)
            }.await()
            // Page count is count / 50 + 1 with integer division: for count 120 that is 3, so
            // pages 1 and 2 report more data and page 3 stops paging.
            addData(
                data = result.result,
                hasMore = {
                    // hasMore是否有更多数据
                    index < result.count / 50 + 1
                }
            )
        }
    }

    private fun BindingAdapter.BindingViewHolder.userDetail() {
        val bean = getModel<ResListData.VoiceBean>()
        UserDetailActivity.start(this@RecommendActivity, bean.user.id)
    }

    private fun BindingAdapter.BindingViewHolder.resDetail() {
        val bean = getModel<ResListData.VoiceBean>()
        ResDetailActivity.startWithKeyword(this@RecommendActivity, bean.id, bean.cover.path)
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers.
         */
        @JvmField
        var bdIdKey = "bd_id"
    }
}

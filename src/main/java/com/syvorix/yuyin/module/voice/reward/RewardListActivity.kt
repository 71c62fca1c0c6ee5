/*
 * Shows a paged list of reward entries for one id carried in the launching intent, and opens a
 * user's detail page when a row is tapped. start puts the id into the intent, and onBindingReady
 * reads it into bdId before it sets up the list and the refresh layout. showLoading triggers
 * onRefresh, which asks for 50 entries per page at the layout's current index and appends them.
 */
package com.syvorix.yuyin.module.voice.reward

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiConfig
import app.ui.util.setupToolbarRes
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityResRewardListBinding
import com.syvorix.yuyin.model.voice.VoiceRewardData
import com.syvorix.yuyin.module.user.detail.UserDetailActivity

/**
 * 语音打赏列表页面
 */
class RewardListActivity : BaseActivity<ActivityResRewardListBinding>(R.layout.activity_res_reward_list) {
    companion object {
        val extraKey = "bd_id"

        /**
         * If from is null, the intent is still built, but nothing is started.
         */
        fun start(from: Activity?, bdId: Long) {
            val intent = Intent(from, RewardListActivity::class.java)
            intent.putExtra(extraKey, bdId)
            from?.startActivity(intent)
        }
    }

    private var bdId: Long = 0

    private fun handleIntent(intent: Intent?) {
        intent ?: return
        // A missing extra leaves bdId at 0.
        bdId = intent.getLongExtra(extraKey, 0)
    }

    private fun setupListAdapter(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<VoiceRewardData.VoiceRewardBean>(R.layout.item_reward_list)

        adapter.onClick(R.id.root) {
            val data = getModel<VoiceRewardData.VoiceRewardBean>()
            UserDetailActivity.start(this@RewardListActivity, data.id)
        }
    }

    private fun onRefresh(refreshLayout: PageRefreshLayout) {
        refreshLayout.scope {
            val page = Get<VoiceRewardData>(ApiConfig.VoiceApi.reward) {
                param("page", refreshLayout.index)
                param("take", 50)
                param("id", bdId)
            }.await()

            // More pages load while index < count / 50 + 1 (integer division), e.g. count 120
            // gives 3, so pages 1 and 2 allow another load and page 3 stops.
            refreshLayout.addData(page.result) { refreshLayout.index < (page.count / 50 + 1) }
        }
    }

    override fun onBindingReady() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbarRes(binding.toolbar, R.string.social_darling_list)

        // This must run before showLoading below, because the first request sends bdId.
        handleIntent(intent)

        binding.rvContent.linear(RecyclerView.VERTICAL).setup {
            setupListAdapter(this, it)
        }

        binding.layoutRefresh.onRefresh {
            onRefresh(this)
        }.showLoading()
    }
}

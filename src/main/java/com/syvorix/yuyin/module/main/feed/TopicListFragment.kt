/*
 * Shows a paged list of feed topics and opens a topic's detail screen when a row is tapped.
 * initData sets up the list adapter before registering the refresh callback and calling
 * showLoading. Each refresh or load-more fetches one page from the topic list API and appends it.
 * The companion helpers get the fragment passed in, so taps reach the instance's overridable
 * openTopicDetail.
 */
package com.syvorix.yuyin.module.main.feed

import com.syvorix.yuyin.base.BaseFragment
import app.media.ActivityTracker
import app.net.api.ApiConfig
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.FragmentFeedTopicBinding
import com.syvorix.yuyin.model.feed.TopicData
import com.syvorix.yuyin.module.feed.topic.TopicDetailActivity
import com.drake.brv.DefaultDecoration as DividerConfig
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import androidx.recyclerview.widget.RecyclerView

open class TopicListFragment : BaseFragment<FragmentFeedTopicBinding>(R.layout.fragment_feed_topic) {

    override fun initData() {
        // The setup block runs with the adapter as receiver and the RecyclerView as its argument;
        // both go to setupAdapter.
        binding.rvContent.linear().divider(::configureDivider).setup { recyclerView ->
            setupAdapter(this@TopicListFragment, this, recyclerView)
        }
        setupRefresh()
    }

    private fun setupRefresh() {
        binding.layoutRefresh.onRefresh {
            loadData(this)
        }.showLoading()
    }

    /**
     * Subclasses can override this to change where a tapped topic leads; the launching activity
     * comes from ActivityTracker, not from this fragment.
     */
    open fun openTopicDetail(model: TopicData.TopicBean) {
        TopicDetailActivity.start(
            ActivityTracker.create().getCurrentActivity(), model.id
        )
    }

    companion object {
        fun create(): TopicListFragment = TopicListFragment()

        /**
         * Indents each 1dp line by 16dp from the start edge.
         */
        private fun configureDivider(divider: DividerConfig) {
            divider.setMargin(start = 16, dp = true)
            divider.setDivider(1, true)
        }

        private fun setupAdapter(
            fragment: TopicListFragment, adapter: BindingAdapter, recyclerView: RecyclerView
        ) {
            adapter.addType<TopicData.TopicBean>(
                R.layout.item_feed_topic_list
            )
            // Only taps on the item's layoutGroup view count as a click.
            adapter.onClick(R.id.layoutGroup) {
                handleItemClick(fragment, this)
            }
        }

        private fun handleItemClick(
            fragment: TopicListFragment, holder: BindingAdapter.BindingViewHolder
        ) {
            val item = holder.getModel<TopicData.TopicBean>()
            fragment.openTopicDetail(item)
        }

        private fun loadData(refresh: PageRefreshLayout) {
            refresh.scope {
                val api = ApiConfig.TopicApi.topicList
                val response = Get<TopicData>(api) {
                    // The page number comes from the refresh layout's index, which it tracks
                    // across refresh and load-more.
                    param("page", refresh.index)
                    param("take", 50)
                }.await()
                // 50 topics per page; more pages remain while the index is below the page count
                refresh.addData(response.result) {
                    // With a count of 120, the limit is 120 / 50 + 1 = 3 in integer math, so
                    // indexes 1 and 2 report more pages and index 3 does not.
                    refresh.index < response.count / 50 + 1
                }
            }
        }
    }
}

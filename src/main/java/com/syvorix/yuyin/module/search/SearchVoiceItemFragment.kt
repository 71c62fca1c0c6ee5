/*
 * Shows voice-item search results in a paged list and opens a tapped item's detail screen with the
 * current keyword. initData registers the row type and click handler, and setKeyword then installs
 * a refresh callback that fetches pages of 50 from the search API and appends them through that
 * adapter, so it relies on the binding already existing.
 */
package com.syvorix.yuyin.module.search

import android.os.Bundle
import app.media.ActivityTracker
import app.net.api.ApiConfig
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseFragment
import com.syvorix.yuyin.databinding.FragmentSearchResultBinding
import com.syvorix.yuyin.model.voice.ResDetailData
import com.syvorix.yuyin.model.voice.ResItemListData
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity

class SearchVoiceItemFragment : BaseFragment<FragmentSearchResultBinding>(R.layout.fragment_search_result) {

    private var keyword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The template turns a missing argument into the text "null" rather than a null value.
        keyword = "${requireArguments().getString("keyword")}"
    }

    override fun initData() {
        binding.rvGroup.linear().setup {
            addType<ResDetailData.ResItemBean>(R.layout.item_vertival_voice)
            onClick(R.id.layout_content) {
                val bean = getModel<ResDetailData.ResItemBean>()
                ResDetailActivity.Navigator.startWithItem(
                    ActivityTracker.instance.currentActivity,
                    bean.voiceId,
                    bean.id,
                    keyword = keyword
                )
            }
        }
    }

    // 设置搜索关键词并刷新列表
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
        binding.layoutRefresh.onRefresh {
            scope {
                // The keyword sent here is the function's parameter, which shadows the field of
                // the same name.
                val data = Get<ResItemListData>(ApiConfig.SearchApi.voiceItem) {
                    param("page", index)
                    param("take", 50)
                    param("keyword", keyword)
                }.await()
                addData(data.result) {
                    // Integer division decides whether more pages follow: with count 120, 120 / 50
                    // + 1 = 3, so loading continues while index is below 3.
                    index < data.count / 50 + 1
                }
            }
        }.showRefresh()
    }

    companion object {
        fun newInstance(keyword: String? = null): SearchVoiceItemFragment {
            val args = Bundle()
            // The value stored here is read back in onCreate.
            args.putString("keyword", keyword)
            val fragment = SearchVoiceItemFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

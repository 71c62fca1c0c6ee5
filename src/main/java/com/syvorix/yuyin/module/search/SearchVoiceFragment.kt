/*
 * Shows voice search results as a three-column grid and opens a detail screen when an item's root
 * view is tapped. The create factory stores the keyword in the fragment arguments, and onCreate
 * copies it into the keyword field, which the click handler forwards. loadData attaches a refresh
 * handler that requests pages of 50 results, appends each page to the list and then shows the
 * loading state.
 */
package com.syvorix.yuyin.module.search

import android.os.Bundle
import app.net.api.ApiConfig as Api
import com.syvorix.yuyin.base.BaseFragment
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.FragmentSearchResultBinding
import com.syvorix.yuyin.model.voice.ResListData
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import app.media.ActivityTracker

class SearchVoiceFragment : BaseFragment<FragmentSearchResultBinding>(R.layout.fragment_search_result) {

    companion object {
        fun create(keyword: String? = null) = SearchVoiceFragment().apply {
            arguments = Bundle().apply {
                putString("keyword", keyword)
            }
        }
    }

    lateinit var keyword: String

    override fun initData() {
        binding.rvGroup.grid(3).divider {
            setDivider(12, true)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<ResListData.VoiceBean>(R.layout.item_res_grid)

            R.id.root.onClick {
                val data = getModel<ResListData.VoiceBean>()
                ResDetailActivity.start(
                    ActivityTracker.Companion.create().currentActivity,
                    data.id,
                    data.cover.path,
                    keyword
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null argument becomes the text "null" through the template, so the lateinit
        // field is still assigned.
        keyword = "${requireArguments().getString("keyword")}"
    }

    /**
     * The query uses this parameter, not the keyword field.
     */
    fun loadData(keyword: String?) {
        binding.layoutRefresh.onRefresh {
            scope {
                val data = Get<ResListData>(Api.Search.voice) {
                    param("page", index)
                    param("take", 50)
                    param("keyword", keyword)
                }.await()
                // 50 items per page; more pages remain while the index is below the page count
                addData(data.result) {
                    // Integer division: a count of 120 gives 120 / 50 + 1 = 3.
                    index < data.count / 50 + 1
                }
            }
        }.showLoading()
    }
}

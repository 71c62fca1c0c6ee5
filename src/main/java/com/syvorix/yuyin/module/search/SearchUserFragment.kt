/*
 * Shows users matching a keyword in a paged list, and lets a row open that user's detail screen or
 * call followAction on that user. initData registers the row layout and click handlers. loadData
 * stores the keyword, attaches a refresh block that fetches pages of 50 from the user search
 * endpoint, and starts it. No results load until loadData is called.
 */
package com.syvorix.yuyin.module.search

import android.os.Bundle
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.FragmentSearchResultBinding
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.model.user.UserListData
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import app.net.api.ApiConfig.SearchApi
import com.syvorix.yuyin.base.BaseFragment
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.media.ActivityTracker

/**
 * The argument key shared by newInstance and onCreate.
 */
const val KEYWORD: String = "keyword"

class SearchUserFragment : BaseFragment<FragmentSearchResultBinding>(R.layout.fragment_search_result) {
    private var keyword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and newInstance always sets them.
        keyword = "${requireArguments().getString(KEYWORD)}"
    }

    override fun initData() {
        (binding.rvGroup.linear().setup {
            addType<UserData.UserBean>(R.layout.item_user_list_row)
            onClick(R.id.parentConstraint) {
                val clickItem = i() as UserData.UserBean
                UserDetailActivity.start(ActivityTracker.create().currentActivity, clickItem.id)
            }
            onClick(R.id.tvFollow) {
                val clickItem = i() as UserData.UserBean
                clickItem.followAction()
            }
        }
        )
    }

    fun loadData(keyword: String?) {
        this.keyword = keyword
        binding.layoutRefresh.onRefresh {
            scope {
                val data = Get<UserListData>(SearchApi.user) {
                    // The refresh scope's index is sent as the page number.
                    param("page", this@onRefresh.index)
                    param("take", 50)
                    param("keyword", keyword)
                }.await()
                // 50 results per page
                i0(data.result) { this@onRefresh.index < data.count / 50 + 1 }
            }
        }.x0()
    }

    companion object {
        fun newInstance(keyword: String? = null): SearchUserFragment {
            val fragment = SearchUserFragment()
            val args = Bundle()
            // The keyword may be null and is stored under KEYWORD for onCreate to read.
            args.putString(KEYWORD, keyword)
            fragment.arguments = args
            return fragment
        }
    }

}

/*
 * Shows one paged list of balance records, loading from the point endpoint when the type is 1 and
 * from the coin endpoint otherwise. newInstance stores the type in the arguments, onCreate reads
 * it back before initData builds the list, and each refresh or page load runs set, which requests
 * 50 rows for the current page and appends them.
 */
package com.syvorix.yuyin.module.wallet.balance

import android.os.Bundle
import app.net.api.ApiConfig.UserApi
import com.syvorix.yuyin.base.BaseFragment
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.FragmentBalanceDetailBinding
import com.syvorix.yuyin.model.user.PointData

class BalanceDetailFragment : BaseFragment<FragmentBalanceDetailBinding>(R.layout.fragment_balance_detail) {

    companion object {

        /**
         * Private and mutable; argKey only exposes it read-only, so newInstance and onCreate use
         * the same key.
         */
        private var argTypeKey = "bd_type"

        val argKey get() = argTypeKey

        fun newInstance(type: Int): BalanceDetailFragment {
            return BalanceDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(argKey, type)
                }
            }
        }
    }

    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing key falls back to 1, which selects the point endpoint.
            type = getInt(argTypeKey, 1)
        }
    }

    override fun initData() {
        binding.rvContent.linear().setup {
            addType<PointData.PointBean>(R.layout.layout_balance_detail_item)
        }

        // showLoading starts the first load through this onRefresh block.
        binding.layoutRefresh.onRefresh {
            set()
        }.showLoading()
    }

    /**
     * Declared on PageRefreshLayout so that index and addData refer to the layout's current page
     * state.
     */
    private fun PageRefreshLayout.set() {
        scope {
            val url = if (type == 1) {
                UserApi.instance.point
            } else {
                UserApi.instance.coin
            }
            val result = Get<PointData>(url) {
                param("page", index)
                // For example, a count of 120 gives 120 / 50 + 1 = 3, so more pages are offered
                // only while the index is below 3.
                param("take", 50)
            }.await()
            // 50 items per page: more pages remain while the index is below count / 50 + 1
            addData(result.result, hasMore = { index < (result.count / 50 + 1) })
        }
    }
}

/*
 * Lists paged point or coin records in a refreshable RecyclerView. The balanceType value decides
 * which endpoint is called. onCreate copies bd_type from the arguments and falls back to 1 when
 * the key is absent. initData sets up the rows and calls autoRefresh to start the first load.
 */
package com.syvorix.yuyin.module.wallet.point

import android.os.Bundle
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.FragmentBalanceDetailBinding
import com.syvorix.yuyin.model.user.PointData
import com.syvorix.yuyin.base.BaseFragment
import recycler.setup
import recycler.setupLayout

open class BalanceDetailFragment : BaseFragment<FragmentBalanceDetailBinding>(R.layout.fragment_balance_detail) {
    var balanceType = 1  //1是积分  2是钱币
    override fun initData() {
        binding.rvContent.setupLayout(15)
        binding.rvContent.setup {
            addType<PointData.Item>(R.layout.item_point_list)
        }
        binding.layoutRefresh.run {
            onRefresh {
                scope {
                    // Any type other than 1 requests coin records.
                    val url = if (balanceType == 1) "/v1/user/point" else "/v1/user/coin"
                    val data = Get<PointData>(url) {
                        param("page", index)
                    }.await()
                    // index is the refresh layout's page counter. More pages are offered while it
                    // is below last_page; for example, index 2 with last_page 3 still allows
                    // another load.
                    addData(data.result) { index < data.last_page }
                }
            }
            autoRefresh()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { balanceType = it.getInt("bd_type", 1) }
    }
}

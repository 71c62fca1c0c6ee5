/*
 * Hosts two tabs of balance history, points and coins, in a ViewPager2. initData fills the titles
 * and fragments lists in the same order, so titles[position] labels the fragment at that position.
 * Each BalanceDetailFragment gets bd_type 1 or 2 in its arguments. The pager adapter is built from
 * supportFragmentManager and the activity lifecycle, and TabLayoutMediator then links the tab
 * strip to the pager.
 */
package com.syvorix.yuyin.module.wallet.point

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityBalanceDetailBinding
import app.ui.adapter.SearchPagerAdapter as PagerFragmentAdapter
import statusbar.StatusBarUtil
import toolbar.setDarkToolbar

class BalanceDetailActivity : BaseActivity<ActivityBalanceDetailBinding>(R.layout.activity_balance_detail) {

    val titles = arrayListOf<String>()
    val fragments = arrayListOf<Fragment>()

    override fun initData() {
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(binding.toolbar)
        setDarkToolbar(binding.toolbar, R.string.balance_detail)
        titles.add(getString(R.string.balance_detail_gold))
        titles.add(getString(R.string.balance_detail_coin))
        fragments.add(BalanceDetailFragment().apply {
            arguments = Bundle().apply { putInt("bd_type", 1) }
        })
        fragments.add(BalanceDetailFragment().apply {
            arguments = Bundle().apply { putInt("bd_type", 2) }
        })
        pagerAdapter = PagerFragmentAdapter(supportFragmentManager, lifecycle, fragments)
        binding.vpContent.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.vpContent)  { tab, position ->
            tab.text = titles[position]
        }.attach()
        (binding.vpContent.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false

    }

    lateinit var pagerAdapter: PagerFragmentAdapter
}

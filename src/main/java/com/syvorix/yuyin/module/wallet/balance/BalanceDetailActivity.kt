/*
 * Shows balance records as two tabbed pages in a ViewPager2 under the toolbar, each page a
 * BalanceDetailFragment built with a type number. The fragments list feeds SearchPagerAdapter, and
 * TabLayoutMediator labels each tab from titles at the same position, so the two lists must stay
 * equal in length.
 */
package com.syvorix.yuyin.module.wallet.balance

import app.ui.adapter.SearchPagerAdapter
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityBalanceDetailBinding
import statusbar.StatusBarUtils
import app.ui.util.setupToolbarRes

class BalanceDetailActivity : BaseActivity<ActivityBalanceDetailBinding>(R.layout.activity_balance_detail) {

    /**
     * Assigned once in onBindingReady; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: SearchPagerAdapter

    private val titles: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun onBindingReady() {
        // 设置沉浸式状态栏
        StatusBarUtils.setImmersive(this)

        // 给标题栏预留出状态栏高度
        StatusBarUtils.addStatusPadding(binding.toolbar)
        setupToolbarRes(this, binding.toolbar, R.string.wallet_balance_detail_title)

        // titles and fragments are matched by index: tab 0 is the 金币 (point) list with type 1, and
        // tab 1 is the 硬币 (coin) list with type 2. Keep both lists in the same order.
        titles.add(getString(R.string.wallet_balance_detail_agree))
        titles.add(getString(R.string.wallet_balance_detail_reward))
        fragments.add(BalanceDetailFragment.newInstance(1))
        fragments.add(BalanceDetailFragment.newInstance(2))
        // Built only after both fragments are added, and given this activity's fragment manager
        // and lifecycle so the pages are hosted here.
        pagerAdapter = SearchPagerAdapter(supportFragmentManager, lifecycle, fragments)
        // Must be set before the mediator below attaches, because TabLayoutMediator.attach throws
        // when the ViewPager2 has no adapter.
        binding.vpContent.adapter = pagerAdapter

        // 关联TabLayout与ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.vpContent) { tab: TabLayout.Tab, position: Int ->
            tab.setText(titles[position])
        }.attach()

        // 禁用预加载
        (binding.vpContent.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
    }

    companion object {

        /**
         * No extras are added, so the two fragment types set in onBindingReady fully decide what
         * this screen shows.
         */
        fun start(activity: Activity?) {
            val intent = Intent(activity, BalanceDetailActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}

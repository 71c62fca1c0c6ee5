/*
 * Builds a tabbed pager of voice resource lists with two fixed tabs followed by one tab per tag.
 * The adapter and TabLayoutMediator are wired first, and titles and fragments are filled
 * afterwards, so tab text comes from titles by position and both lists must grow in the same
 * order. Tags cached in GlobalData are shown first. loadData then fetches fresh tags and stores
 * them in the cache. A banner ad is loaded into layoutAd and released in onDestroy.
 */
package com.syvorix.yuyin.module.main.home

import callback.AdListener
import app.ads.BannerAdHelper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiConfig
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.FragmentHomeVoiceBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.voice.ResTagData
import com.syvorix.yuyin.module.voice.list.ResListFragment
import com.syvorix.yuyin.base.BaseFragment
import app.ui.adapter.SearchPagerAdapter

class VoiceAllFragment : BaseFragment<FragmentHomeVoiceBinding>(R.layout.fragment_home_voice) {
    /**
     * Indexed by tab position in configureTab; entry i names the fragment at index i of fragments.
     */
    private val titles = mutableListOf<String>()

    private val fragments = mutableListOf<Fragment>()

    private lateinit var fragmentAdapter: SearchPagerAdapter
    
    private var adManager: BannerAdHelper? = null

    override fun initView() {
        // 初始化广告
        adManager = BannerAdHelper(requireActivity(), "YOUR_AD_UNIT_ID")
        adManager?.loadBanner(binding.layoutAd, object : AdListener {
            override fun onAdLoaded() {
                // 广告加载成功
            }

            override fun onAdFailed(errorMsg: String) {
                // 广告加载失败
            }

            override fun onAdClicked() {
                // 广告被点击
            }

            override fun onAdClosed() {
                // 广告关闭
            }
        })
        
        // The same fragments list is handed to the adapter while still empty; later additions
        // reach the pager through notifyDataSetChanged in addTags.
        fragmentAdapter = SearchPagerAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = fragmentAdapter
        TabLayoutMediator(binding.layoutTab, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        // 关闭 ViewPager2 内部 RecyclerView 的预取
        val recyclerview = binding.viewPager.getChildAt(0) as RecyclerView
        recyclerview.layoutManager?.isItemPrefetchEnabled = false
        titles.add(getString(R.string.commend_voice))
        fragments.add(ResListFragment.newInstance(1))
        titles.add(getString(R.string.new_voice))
        fragments.add(ResListFragment.newInstance(2))
        addTags(GlobalData.resTagData)
        loadData()
    }

    /**
     * An empty result adds nothing and skips the refresh. Otherwise each tag becomes a list of
     * type 0 filtered by its name. For example, three tags give five pages and an
     * offscreenPageLimit of 5, keeping every page alive.
     */
    fun addTags(data: ResTagData) {
        if (data.result.isNotEmpty()) {
            data.result.forEach {
                titles.add(it.name)
                fragments.add(ResListFragment.newInstance(0, it.name))
            }
            fragmentAdapter.notifyDataSetChanged()
            binding.viewPager.offscreenPageLimit = fragments.size
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }

    private fun loadData() {
        scopeNetLife {
            val data = Get<ResTagData>(ApiConfig.VoiceApi.instance.getTag()).await()
            GlobalData.resTagData = data
            // Network tags are appended only while just the two fixed tabs exist, so cached tags
            // already added in initView block a second copy; the cache is refreshed either way.
            if (fragments.size <= 2) {
                addTags(data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner is destroyed after super and the reference is cleared, so a repeated call
        // does nothing through the safe call.
        adManager?.destroyBanner()
        adManager = null
    }

    companion object {
        fun newInstance() = VoiceAllFragment()
    }
}

/*
 * Builds the feed screen: a three-tab ViewPager2 with follow, hot and topic pages tied to a
 * TabLayout, a banner ad, and message and publish icons with an unread badge. initData wires
 * everything up once the binding exists. Event "2003" switches to the hot tab and prepends the new
 * feed there, and tag "9001" refreshes the badge from GlobalData. The banner helper lives from
 * initData until onDestroy.
 */
package com.syvorix.yuyin.module.main.feed

import app.ads.BannerAdHelper
import callback.AdListener
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import badge.BadgeBuilder
import badge.MessageBadge
import com.syvorix.yuyin.base.BaseFragment
import app.ui.adapter.SearchPagerAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.google.android.material.tabs.TabLayoutMediator
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.FragmentFeedBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.feed.FeedData
import com.syvorix.yuyin.module.feed.message.MessageActivity
import com.syvorix.yuyin.module.feed.publish.FeedPublishActivity
import com.drake.statusbar.statusPadding as setDarkMode

class FeedFragment : BaseFragment<FragmentFeedBinding>(R.layout.fragment_feed) {

    private var adManager: BannerAdHelper? = null
    private lateinit var pagerAdapter: SearchPagerAdapter
    /**
     * Kept so the "2003" handler can prepend to the hot page directly instead of looking it up
     * through the pager.
     */
    private lateinit var feedNewFragment: FeedListFragment

    private var messageBadge: MessageBadge? = null

    /**
     * titles and fragments are filled in step, so titles[i] labels page i; the TabLayoutMediator
     * relies on that pairing.
     */
    private val titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    override fun initData() {
        binding.toolbar.setDarkMode()

        receiveEvent<FeedData.FeedBean>("2003") { feed ->
            binding.viewPager.setCurrentItem(1)
            feedNewFragment.prependFeed(feed)
        }
        receiveTag("9001") { updateUnreadBadge() }

        adManager = BannerAdHelper(requireActivity(), "YOUR_AD_UNIT_ID")
        adManager?.loadBanner(binding.layoutAd, FeedAdListener())

        binding.viewPager.apply {
            titles.add(getString(R.string.feed_tab1))
            fragments.add(FeedListFragment.FragmentFactory.newInstance(FeedListFragment.FragmentFactory.typeFollow))

            titles.add(getString(R.string.feed_tab2))
            feedNewFragment = FeedListFragment.FragmentFactory.newInstance(FeedListFragment.FragmentFactory.typeHot)
            fragments.add(feedNewFragment)

            titles.add(getString(R.string.feed_tab3))
            fragments.add(TopicListFragment.create())

            pagerAdapter = SearchPagerAdapter(childFragmentManager, lifecycle, fragments)
            adapter = pagerAdapter
            // With three pages the limit is 3, so every tab stays alive and keeps its state while
            // the user swipes.
            offscreenPageLimit = fragments.size
            setCurrentItem(1)
        }

        TabLayoutMediator(binding.layoutTab, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // ViewPager2 hosts its pages in an inner RecyclerView
        (binding.viewPager.getChildAt(0) as RecyclerView).layoutManager?.apply {
            // The layoutManager is nullable, so if it is absent this step is skipped.
            isItemPrefetchEnabled = false
        }

        // messageBadge stays null until this point, so an updateUnreadBadge call made before it
        // does nothing.
        messageBadge = BadgeBuilder(requireContext())
            .bindTo(binding.layoutRightMessage)
            .setGravity(Gravity.END or Gravity.TOP)

        binding.ivRightMessage.setOnClickListener(::openMessages)
        binding.ivRightPublish.setOnClickListener(::openPublish)
        updateUnreadBadge()
    }

    fun openMessages(view: View) {
        MessageActivity.start(requireActivity())
        // Only the dot is hidden here; the next updateUnreadBadge sets the count again from
        // GlobalData.
        clearMessageDot()
    }

    private fun openPublish(view: View) {
        FeedPublishActivity.start(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // 广场页显示时获取消息未读数，结果以标签 "9001" 更新角标
        MessageActivity.loadUnread(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the helper makes any later adManager call a no-op instead of touching a
        // destroyed banner.
        adManager?.destroyBanner()
        adManager = null
    }

    private fun clearMessageDot() {
        messageBadge?.setDotVisible(false)
    }

    private fun updateUnreadBadge() {
        messageBadge?.setCount(GlobalData.feedUnreadBean2.getTotal())
    }


    /**
     * Every callback is empty, so load, show, failure and click results are ignored.
     */
    class FeedAdListener : AdListener {
        override fun onAdLoaded() {

        }

        override fun onAdShown() {

        }

        override fun onAdFailed(errorMsg: String) {

        }

        override fun onAdClicked() {

        }

    }
}

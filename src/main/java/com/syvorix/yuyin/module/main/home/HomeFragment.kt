/*
 * Hosts the home screen: a toolbar with search, reward-task and avatar buttons over a ViewPager2
 * of three tabbed child fragments. The titles and fragments lists are filled in matching order, so
 * TabLayoutMediator can label each page by its position. In this code the avatar image is loaded
 * only when a channel event tagged "1001" arrives. Tapping the avatar sends logged-in users to
 * their own detail page and everyone else to phone login.
 */
package com.syvorix.yuyin.module.main.home

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.syvorix.yuyin.base.BaseFragment
import app.ui.adapter.SearchPagerAdapter
import com.drake.statusbar.statusPadding as fitStatusBar
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.google.android.material.tabs.TabLayoutMediator
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.FragmentHomeBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.search.SearchActivity
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import com.syvorix.yuyin.module.wallet.task.RewardTaskActivity
import app.net.api.ApiConfig

class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {
    /**
     * Parallel to fragments: entry i is the tab label for page i, so both lists must grow
     * together.
     */
    private val titles = mutableListOf<String>()
    private lateinit var fragmentAdapter: SearchPagerAdapter
    private val fragments = mutableListOf<Fragment>()

    override fun initData() {
        binding.toolbar.fitStatusBar()
        // Each "1001" event reloads the avatar, which re-checks login state at that moment.
        receiveTag("1001") {
            loadAvatar()
        }
        titles.add(getString(R.string.sift))
        fragments.add(SiftFragment.newInstance())
        titles.add(getString(R.string.help))
        fragments.add(HelpFragment.newInstance())
        titles.add(getString(R.string.voice))
        fragments.add(VoiceAllFragment.newInstance())
        // The adapter takes the fragments list, so its order sets the page order.
        fragmentAdapter = SearchPagerAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = fragmentAdapter
        TabLayoutMediator(binding.layoutTab, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        //去掉预取
        val rv = binding.viewPager.getChildAt(0) as RecyclerView
        // ViewPager2 holds its pages in an internal RecyclerView, read here as child 0. With item
        // prefetch off, neighbouring pages are not built ahead of time.
        val layoutManager = rv.layoutManager
        layoutManager?.run {
            isItemPrefetchEnabled = false
        }

        binding.layoutSearch.setOnClickListener {
            SearchActivity.requireLoginToSearch(requireActivity())
        }
        binding.ivSignIn.setOnClickListener {
            RewardTaskActivity.launch(requireActivity())
        }
        binding.ivUser.setOnClickListener {
            // The check runs on every tap, so a login or logout after setup is respected.
            if (GlobalData.isLoggedIn()) {
                UserDetailActivity.start(activity, GlobalData.getUserData2().detail.id)
            } else {
                LoginPhoneActivity.start(requireActivity())
            }
        }
    }

    private fun loadAvatar() {
        // The avatar URL is the API base URL joined with the user's relative avatar path. The
        // placeholder and the error image are both the default image.
        if (GlobalData.isLoggedIn()) {
            Glide.with(this)
                .asBitmap()
                .load(ApiConfig.getBaseUrl() + GlobalData.getUserData2().detail.avatar.path)
                .placeholder(R.drawable.ic_user_default_bg)
                .error(R.drawable.ic_user_default_bg)
                .into(binding.ivUser)
        } else {
            // Logged-out users get the default image directly, with no network load.
            binding.ivUser.setImageResource(R.drawable.ic_user_default_bg)
        }
    }
}

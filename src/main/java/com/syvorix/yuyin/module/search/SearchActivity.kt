/*
 * Hosts three search result pages in a ViewPager2 with matching tabs, plus a banner ad and an
 * interstitial ad. onBindingReady fills titles and fragments in the same order, so pager position
 * i, tab i and fragments[i] all mean the same page. The options menu's SearchView hands each
 * submitted query to dispatchQuery, which passes it only to the page currently shown. The banner
 * helper is kept in a field so onDestroy can release it. The companion runs a login check with two
 * callbacks: one opens LoginPhoneActivity and the other opens this screen.
 */
package com.syvorix.yuyin.module.search

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.BannerAdHelper
import app.ui.adapter.SearchPagerAdapter
import com.drake.statusbar.statusPadding as fitStatusBar
import com.drake.statusbar.immersive as setStatusInMain
import app.ui.util.setupToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivitySearchBinding
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.sdk.ad.helper.InterstitialAdHelper

class SearchActivity : BaseActivity<ActivitySearchBinding>(R.layout.activity_search) {
    /**
     * Null before onBindingReady runs and again after onDestroy.
     */
    private var bannerAd: BannerAdHelper? = null
    override fun onBindingReady() {
        setStatusInMain()
        binding.toolbar.fitStatusBar()
        setupToolbar(binding.toolbar)
        // The listener ignores every callback, so a failed banner load leaves layoutAd unchanged
        // and reports nothing.
        bannerAd = BannerAdHelper(this@SearchActivity, "YOUR_BANNER_AD_ID").also {
            it.loadBanner(binding.layoutAd, BannerAdListener())
        }
        // Runs on every call of onBindingReady, and its listener does nothing either.
        InterstitialAdHelper.loadAndShowAd(this@SearchActivity, "YOUR_INTERSTITIAL_AD_ID", InterstitialAdListener())
        // Added in the same order as the fragments below, so titles[i] labels the tab for
        // fragments[i].
        titles.add(getString(R.string.search_title_channel))
        titles.add(getString(R.string.group_room))
        titles.add(getString(R.string.group_user))
        // This order fixes positions 0, 1 and 2, which dispatchQuery casts to concrete types.
        // Reordering these lines without changing dispatchQuery would throw ClassCastException on
        // submit.
        fragments.add(SearchVoiceFragment.create())
        fragments.add(SearchVoiceItemFragment.newInstance())
        fragments.add(SearchUserFragment.newInstance())
        fragmentAdapter = SearchPagerAdapter(supportFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = fragmentAdapter
        // A limit equal to the page count (3) keeps every created page alive when the user
        // switches tabs, so earlier results stay loaded.
        binding.viewPager.offscreenPageLimit = fragments.size
        // attach() links tab taps and page swipes in both directions, and each tab's label is read
        // from titles by its position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()
        // disable viewpager2 prefetch
        val recyclerView = binding.viewPager.getChildAt(0)
        val layoutManager = (recyclerView as RecyclerView).layoutManager
        // The safe call leaves prefetch untouched if no layout manager is set.
        layoutManager?.isItemPrefetchEnabled = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_activity, menu)
        val searchItemView = menu.findItem(R.id.searchItem)
        val searchView = searchItemView.actionView as SearchView
        searchView.isIconifiedByDefault = true
        searchView.isSubmitButtonEnabled = true
        searchView.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // iconifiedByDefault is true, but clearing isIconified right after makes the field open
        // expanded when the menu appears.
        searchView.isIconified = false
        searchView.isFocusable = true
        searchView.requestFocusFromTouch()
        searchView.queryHint = getString(R.string.search_hint)
        // search_src_text is the SearchView's inner EditText, and styling it changes the size and
        // colour of the typed query.
        val searchText = searchView.findViewById<EditText>(R.id.search_src_text)
        searchText.textSize = 16f
        searchText.setTextColor(ContextCompat.getColor(this, R.color.color_black_primary))
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                dispatchQuery(query)
                // Returning false leaves SearchView's default submit handling in place after the
                // query is dispatched.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                newText.length
                // Typing alone starts no search; results load only on submit.
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * With tab 1 showing, submitting "jazz" calls setKeyword("jazz") on SearchVoiceItemFragment,
     * while the other pages keep their previous results. A position outside 0..2 matches no
     * branch, and the query is dropped.
     */
    private fun dispatchQuery(query: String) {
        val selectedPosition = binding.viewPager.currentItem
        val fragment = fragments[selectedPosition]
        when (selectedPosition) {
            0 -> (fragment as SearchVoiceFragment).loadData(query)
            1 -> (fragment as SearchVoiceItemFragment).setKeyword(query)
            2 -> (fragment as SearchUserFragment).loadData(query)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field after destroyBanner means a second onDestroy pass finds null and does
        // nothing.
        bannerAd?.destroyBanner()
        bannerAd = null
    }

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    private lateinit var fragmentAdapter: SearchPagerAdapter


    companion object Navigator {
        fun requireLoginToSearch(activity: Activity?) {
            LoginInterceptManager.currentInstance().checkLogin({
                LoginPhoneActivity.start(activity)
            }, {
                val intent = Intent(activity, SearchActivity::class.java)
                // When activity is null, the intent is built but never started.
                activity?.let { it.startActivity(intent) }
            })
        }
    }

}

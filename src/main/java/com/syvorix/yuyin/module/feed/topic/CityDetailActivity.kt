/*
 * Shows a city's detail page. onBindingReady reads the id that start stored, fetches the city
 * inside a dialog scope, and passes the result to setupViews. setupViews fills the header and
 * builds two feed tabs, Hot and New. The titles and fragments lists are filled in step and matched
 * by index in the TabLayoutMediator, so a second call to setupViews would append more tabs.
 */
package com.syvorix.yuyin.module.feed.topic

import app.ui.adapter.SearchPagerAdapter
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiConfig
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityFeedCityDetailBinding
import com.syvorix.yuyin.model.feed.CityData
import com.syvorix.yuyin.module.main.feed.FeedListFragment
import kotlin.math.abs
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import app.ui.util.setupToolbar

class CityDetailActivity : BaseActivity<ActivityFeedCityDetailBinding>(R.layout.activity_feed_city_detail) {

    private lateinit var pagerAdapter: SearchPagerAdapter

    /**
     * Stays 0 when the extra is missing, and that 0 is still sent as the id parameter.
     */
    private var bdId: Long = 0

    private fun initIntent(intent: Intent?) {
        if (intent != null) {
            bdId = intent.getLongExtra("bd_id", 0L)
        }
    }

    override fun onBindingReady() {
        immersive()
        binding.toolbar.statusPadding()
        binding.viewHead.statusPadding()
        setupToolbar(binding.toolbar)
        initIntent(intent)
        // If the request or await throws, the block exits before setupViews, so no tabs are built.
        scopeDialog {
            val data = Get<CityData>(ApiConfig.City.detailUrl()) {
                param("id", bdId)
            }.await()
            setupViews(data.detail)
        }
    }

    fun setupViews(bean: CityData.CityBean) {
        // Joins the name elements with "-": a name of ["A","B","C"] becomes "A-B-C", and an empty
        // name leaves the text blank. Each element is cast to String.
        val builder = StringBuilder()
        if (bean.name.isNotEmpty()) {
            bean.name.forEachIndexed { i, s ->
                if (i != 0) builder.append("-")
                builder.append(s as String)
            }
        }
        binding.tvLocation.text = builder
        // Show the location as title once the app bar is more than half collapsed
        binding.layoutAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            if (abs(i * 1.0F) / appBarLayout.totalScrollRange > 0.5) {
                binding.layoutToolbar.title = builder
            } else {
                binding.layoutToolbar.title = ""
            }
        })
        titles.add(getString(R.string.hot))
        fragments.add(FeedListFragment.newInstance(FeedListFragment.typeHot, cityId = bean.id))
        titles.add(getString(R.string.fs_feed_new))
        fragments.add(FeedListFragment.newInstance(FeedListFragment.typeNew, cityId = bean.id))

        pagerAdapter = SearchPagerAdapter(supportFragmentManager, lifecycle, fragments)
        binding.vpContent.adapter = pagerAdapter
        // Setting the limit to the page count keeps both tab fragments alive while the user
        // switches tabs.
        binding.vpContent.offscreenPageLimit = fragments.size
        TabLayoutMediator(binding.layoutTab, binding.vpContent) { tab, position ->
            tab.text = titles[position]
        }.attach()
        (binding.vpContent.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
    }

    /**
     * Both lists are created at construction, before setupViews can run, even though they are
     * declared below it.
     */
    private val titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    companion object {
        fun start(activity: Activity?, id: Long) {
            val intent = Intent(activity, CityDetailActivity::class.java)
            intent.putExtra("bd_id", id)
            activity?.startActivity(intent)
        }
    }

}

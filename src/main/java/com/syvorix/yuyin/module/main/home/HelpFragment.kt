/*
 * Shows a banner ad above a paged, pull-to-refresh list of banner items fetched from the banner
 * API. Tapping an item opens its uri through ActivityTracker. initData sets up the ad, then the
 * list adapter, then the refresh loader, and onDestroy tears down the ad helper it created.
 */
package com.syvorix.yuyin.module.main.home

import app.ads.BannerAdHelper
import app.net.api.ApiConfig
import com.syvorix.yuyin.base.BaseFragment
import callback.AdListener
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.FragmentHomeHelpBinding
import com.syvorix.yuyin.model.apk.BannerData
import app.media.ActivityTracker

class HelpFragment : BaseFragment<FragmentHomeHelpBinding>(R.layout.fragment_home_help) {
    /**
     * Kept in a field so onDestroy can destroy the same banner instance; it is set to null
     * afterwards.
     */
    private var adView: BannerAdHelper? = null
    override fun initData() {
        adView = BannerAdHelper(requireActivity(), "YOUR_BANNER_AD_ID")
        adView?.loadBanner(binding.layoutAd, object : AdListener {
            override fun onAdLoaded() {
            }

            override fun onAdFailed(errorMsg: String) {
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }
        })

        val recyclerView = binding.rvContent.linear()
        // Gives 12-unit vertical spacing between rows; each row uses layout_banner, and only the
        // R.id.view child reacts to taps.
        recyclerView.divider {
            setDivider(12, true)
            orientation = DividerOrientation.VERTICAL
            includeVisible = true
        }.setup {
            addType<BannerData.BannerBean>(R.layout.layout_banner)
            onClick(R.id.view) {
                val data = getModel<BannerData.BannerBean>()
                ActivityTracker.create().openScheme(data.uri)
            }
        }
        val layoutRefresh = binding.layoutRefresh
        // The trailing showLoading fires this block for the first page; later pull-to-refresh and
        // load-more calls run it again, with index as the page number.
        layoutRefresh.onRefresh {
            scope {
                val data = Get<BannerData>(ApiConfig.AppApi.getBanner()) {
                    param("type", 1)
                    param("page", index)
                }.await()
                // The predicate tells whether more pages remain, assuming 50 items per page. With
                // count 120, 120 / 50 + 1 = 3 (integer division), so index 1 and 2 allow further
                // loading and index 3 stops it.
                addData(data.result) { data.count / 50 + 1 > index }
            }
        }.showLoading()
    }

    companion object {
        fun newInstance(): HelpFragment {
            return HelpFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adView?.destroyBanner()
        adView = null
    }
}

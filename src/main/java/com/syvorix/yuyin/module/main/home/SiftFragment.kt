/*
 * Builds the home "精选" feed: a RecyclerView whose rows are a banner carousel, horizontal or
 * three-column grids of users and voices, and an optional native ad. A pull-to-refresh runs
 * onRefreshFeed, which fetches banners and home sections together, turns each section into a typed
 * row bean and hands the list to the refresh layout. Only after that data is added does it ask
 * NativeAdHelper for one ad, whose callback inserts it as the second row. setupFeedAdapter builds
 * the nested lists once per created row and only swaps their models on bind. adHelper is created
 * in initData and released in onDestroy.
 */
package com.syvorix.yuyin.module.main.home

import app.ads.NativeAdHelper
import app.ads.NativeAdRenderer
import callback.NativeAdCallback
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiConfig
import com.syvorix.yuyin.base.BaseFragment
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.FragmentHomeSiftBinding
import com.syvorix.yuyin.databinding.ItemAdExpressBinding
import com.syvorix.yuyin.databinding.ItemIndexBannerBinding
import com.syvorix.yuyin.databinding.ItemIndexUserBinding
import com.syvorix.yuyin.databinding.ItemIndexVoiceBinding
import com.syvorix.yuyin.databinding.ItemIndexVoiceItemBinding
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.apk.BannerData
import com.syvorix.yuyin.model.apk.HomeData
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.model.voice.ResListData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import com.syvorix.yuyin.widget.dialog.MediaPlayerDialog
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.dialog.BannerDialog
import app.media.ActivityTracker as GlobalRouter
import app.util.DateUtils
import java.io.File

/**
 * 首页-精选
 */
class SiftFragment : BaseFragment<FragmentHomeSiftBinding>(R.layout.fragment_home_sift) {

    /**
     * Carousel page adapter: each page loads the banner's cover path, appended to
     * ApiConfig.baseUrl, into ivBanner, using the same placeholder drawable while loading and on
     * error.
     */
    class BannerPageAdapter : BaseBannerAdapter<BannerData.BannerBean>() {

        override fun getLayoutId(viewType: Int): Int = R.layout.item_index_banner_page

        override fun bindData(holder: BaseViewHolder<BannerData.BannerBean>, data: BannerData.BannerBean, position: Int, pageSize: Int) {
            val ivBanner = holder.findViewById<ImageView>(R.id.ivBanner)
            Glide.with(ivBanner).load(ApiConfig.baseUrl + data.cover.path).error(R.drawable.ic_download_placeholder).placeholder(R.drawable.ic_download_placeholder).into(ivBanner)
        }
    }

    // 原生广告 Helper
    private var adHelper: NativeAdHelper? = null

    /**
     * 广告回调
     */
    class AdLoadCallback(private val fragment: SiftFragment) : NativeAdCallback {
        /**
         * Only ads[0] is used. An empty list changes nothing. The index is clamped to the list
         * size, so an empty feed gets the ad at 0, and a feed of banner plus sections gets it
         * right after the banner.
         */
        override fun onAdLoaded(ads: List<WMNativeAdData>) {
            if (ads.isNotEmpty()) {
                val models = fragment.binding.rvContent.mutable
                // 插入到第二个位置(下标为1)
                models.add(1.coerceAtMost(models.size), HomeData.HomeExpressAdBean(ads[0]))
                // The list is assigned back to models so the adapter is handed the updated data
                // and shows the inserted row.
                fragment.binding.rvContent.models = models
            }
        }

        /**
         * A failed load only logs, so the feed shows without an ad row.
         */
        override fun onAdFailed(errorMsg: String) {
            LogCat.d("SiftFragment 广告加载失败: $errorMsg")
        }
    }

    companion object {
        fun newInstance() = SiftFragment()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // The helper is kept in a field so that onDestroy can release it and the refresh can skip
        // loading ads once it is null.
        adHelper = NativeAdHelper(requireActivity(), "YOUR_NATIVE_AD_PLACEMENT_ID")

        // Each row can hold a nested RecyclerView. A large view cache keeps up to 200 off-screen
        // holders, so scrolling back does not recreate them.
        binding.rvContent.setItemViewCacheSize(200)
        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.linear().divider {
            setupHorizontalDivider(this)
        }.setup {
            setupFeedAdapter(this@SiftFragment, this, it)
        }
        binding.layoutRefresh.onRefresh {
            onRefreshFeed(this@SiftFragment, this)
        }.x0()
        // The popup banner uses type 2, unlike the feed's type 0. Only the first returned banner
        // is shown. The dialog is skipped when today's "yyyyMMdd" string equals
        // AppConfig.indexShowPopupBannerTime, and an empty result shows nothing.
        scope {
            val result = Get<BannerData>(ApiConfig.AppApi.banner) {
                param("type", 2)
            }.await()
            if (result.result.isNotEmpty()) {
                val bean = result.result[0]
                val now = DateUtils.formatNow("yyyyMMdd")
                if (now != AppConfig.indexShowPopupBannerTime) {
                    BannerDialog.create()
                        .setBanner(bean)
                        .show()
                }
            }
        }
    }

    /**
     * 设置横向分割线
     */
    private fun setupHorizontalDivider(divider: DefaultDecoration) {
        divider.r(true)
        divider.o(true)
        // 12 is taken in dp because the second argument is true.
        divider.setDivider(12, true)
    }

    /**
     * 设置内容适配器
     */
    private fun setupFeedAdapter(fragment: SiftFragment, setup: BindingAdapter, it: RecyclerView) {
        // Each model class maps to one layout, and the layout id becomes the itemViewType that
        // onCreate switches on below.
        setup.addType<BannerData>(R.layout.item_index_banner)
        setup.addType<HomeData.HomeUserBean>(R.layout.item_index_user)
        setup.addType<HomeData.HomeVoiceBean>(R.layout.item_index_voice)
        setup.addType<HomeData.HomeVoiceItemBean>(R.layout.item_index_voice_item)
        setup.addType<HomeData.HomeExpressAdBean>(R.layout.item_ad_express)
        // Clicks on ivRemove first pass the login check: a logged-out user is sent to phone login,
        // otherwise the row's uri is opened. Banner and ad rows are not matched, so they do
        // nothing here.
        setup.onClick(R.id.ivRemove) {
            LoginInterceptManager.instance.checkLogin({
                LoginPhoneActivity.start(fragment.requireActivity())
            }, {
                val item = getModel<Any>()
                when (item) {
                    is HomeData.HomeUserBean -> {
                        GlobalRouter.instance.openScheme(item.uri)
                    }
                    is HomeData.HomeVoiceBean -> {
                        GlobalRouter.instance.openScheme(item.uri)
                    }
                    is HomeData.HomeVoiceItemBean -> {
                        GlobalRouter.instance.openScheme(item.uri)
                    }
                }
            })
        }
        // Runs once per created view holder, so the nested adapters, dividers and click handlers
        // are set up once and reused. onBind then only replaces their data.
        setup.onCreate {
            when (itemViewType) {
                R.layout.item_index_banner -> {
                    val bd = getBinding<ItemIndexBannerBinding>()
                    val bannerPager = bd.viewBanner
                    bannerPager.setAdapter(BannerPageAdapter()).create()
                    // The page's bean is read from the pager's current data, which onBind
                    // refreshes, so the click follows the latest banner list.
                    bannerPager.setOnPageClickListener { _, position ->
                        val bean = bannerPager.data[position] as BannerData.BannerBean
                        GlobalRouter.instance.openScheme(bean.uri)
                    }
                }
                R.layout.item_index_user -> {
                    val bd = getBinding<ItemIndexUserBinding>()

                    // Two horizontal rows of users, spaced 8dp on every side of the grid.
                    bd.rvContent.grid(2, RecyclerView.HORIZONTAL).divider {
                        setDivider(8, true)
                        orientation = DividerOrientation.GRID
                    }.setup {
                        addType<UserData.UserBean>(R.layout.item_user_index)
                        onClick(R.id.llContent) {
                            val model = getModel<UserData.UserBean>()
                            UserDetailActivity.start(GlobalRouter.instance.currentActivity, model.id)
                        }
                    }
                }
                R.layout.item_index_voice -> {
                    val bd = getBinding<ItemIndexVoiceBinding>()

                    // Voices are laid out three per row, vertically, with 12dp grid spacing.
                    bd.rvContent.grid(3).divider {
                        setDivider(12, true)
                        orientation = DividerOrientation.GRID
                    }.setup {
                        addType<ResListData.VoiceBean>(R.layout.item_voice_index)
                        onClick(R.id.layoutContent) {
                            val item = getModel<ResListData.VoiceBean>()
                            ResDetailActivity.startWithKeyword(GlobalRouter.instance.currentActivity, item.id, item.cover.path)
                        }
                    }
                }
                R.layout.item_index_voice_item -> {
                    val bd = getBinding<ItemIndexVoiceItemBinding>()

                    // Three horizontal rows, each cell opening the resource detail at its specific
                    // item.
                    bd.rvContent.grid(3, RecyclerView.HORIZONTAL).divider {
                        setDivider(8, true)
                        orientation = DividerOrientation.GRID
                    }.setup {
                        addType<ResListData.VoiceBean>(R.layout.item_voice_item_index)
                        onClick(R.id.layoutVoiceItem) {
                            val item = getModel<ResListData.VoiceBean>()
                            ResDetailActivity.startWithItem(GlobalRouter.instance.currentActivity, item.id, item.item.id, item.cover.path, null)
                        }
                        // The action button downloads the item's audition audio into the cache
                        // directory under the item name, then plays it with a try-listening hint.
                        // scopeDialog ties the request to the fragment and shows a dialog while it
                        // runs.
                        onClick(R.id.tvVoiceAction) {
                            fragment.scopeDialog {
                                val item = getModel<ResListData.VoiceBean>()
                                val result = Get<File>(ApiConfig.VoiceApi.audition) {
                                    param("id", item.item.id)
                                    setDownloadDir(this@onClick.context.cacheDir)
                                    setDownloadFileName(item.item.name)
                                }.await()
                                MediaPlayerDialog.startPlayer()
                                    .setName(item.item.name)
                                    .setVoiceFile(result)
                                    .setShowTryTip(true)
                                    .show()
                            }
                        }
                    }
                }
            }
        }
        // Binding only hands data to views created in onCreate. The one exception is the ad row,
        // whose views are rebuilt on every bind.
        setup.onBind {
            val item = getModel<Any>()
            when (item) {
                is BannerData -> {
                    val bd = getBinding<ItemIndexBannerBinding>()
                    // refreshData swaps the pages of the pager built in onCreate without
                    // recreating its adapter.
                    bd.viewBanner.refreshData(item.result)
                }
                is HomeData.HomeUserBean -> {
                    val bd = getBinding<ItemIndexUserBinding>()
                    bd.rvContent.models = item.user
                }
                is HomeData.HomeVoiceBean -> {
                    val bd = getBinding<ItemIndexVoiceBinding>()
                    bd.rvContent.models = item.voice
                }
                is HomeData.HomeVoiceItemBean -> {
                    val bd = getBinding<ItemIndexVoiceItemBinding>()
                    bd.rvContent.models = item.voiceItem
                }
                is HomeData.HomeExpressAdBean -> {
                    val bd = getBinding<ItemAdExpressBinding>()

                    val model = getModel<HomeData.HomeExpressAdBean>()
                    val data = model.adBean
                    if (data != null) {
                        // Clearing first stops a rebound holder from stacking a second ad view in
                        // layoutAd.
                        bd.layoutAd.removeAllViews()
                        // 是否为模板渲染广告
                        if (data.isExpressAd) {
                            val adView = data.expressAdView
                            if (adView != null) {
                                // 避免某些Parent还未被清楚子结构, 导致兄弟角色再次添加失败
                                (adView.parent as? ViewGroup)?.removeView(adView)

                                bd.layoutAd.addView(adView)

                                data.render()
                            } else {
                                LogCat.d("SiftFragment adView : null (express ad)")
                            }
                        } else {
                            // 自渲染方式
                            try {
                                // A fresh container is created for each bind. The renderer's
                                // callback removes this ad's row from the feed.
                                val adWrapper = WMNativeAdContainer(bd.root.context)

                                val render = NativeAdRenderer(requireActivity()) {
                                    removeAdItem(model)
                                }
                                data.connectAdToView(requireActivity(), adWrapper, render)

                                bd.layoutAd.addView(adWrapper)
                            } catch (e: Exception) {
                                // A failure in self-rendering is caught and logged, so binding the
                                // other rows continues and the ad slot stays empty.
                                LogCat.d("SiftFragment Self render ad error: ${e.message}")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the ad row by equality and removes it with a single-item notification. If the row is
     * already gone, indexOf returns -1 and nothing happens, so repeated calls do nothing.
     */
    private fun removeAdItem(model: HomeData.HomeExpressAdBean) {
        val adapter = binding.rvContent.bindingAdapter
        val models = binding.rvContent.mutable
        val index = models.indexOf(model)
        if (index >= 0) {
            models.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }

    /**
     * 刷新内容
     */
    private fun onRefreshFeed(fragment: SiftFragment, layout: PageRefreshLayout) {
        // Both requests are created before either await, so the banner and home calls run at the
        // same time. The scope belongs to the refresh layout, which ends its refreshing state when
        // the block finishes or fails.
        layout.scope {
            val bannerDef = Get<BannerData>(ApiConfig.AppApi.banner) {
                param("type", 0)
            }
            val indexDef = Get<HomeData>(ApiConfig.AppApi.main)
            val bannerResult = bannerDef.await()
            val indexResult = indexDef.await()

            val models = ArrayList<Any>()
            // The banner row is added only when the banner type 0 list is non-empty, and it then
            // always sits at index 0.
            if (bannerResult.result.isNotEmpty()) {
                models.add(bannerResult)
            }
            // Each section becomes at most one row. The first non-empty list wins in the order
            // user, voice, voiceItem. For example, a section with no users and six voices becomes
            // a HomeVoiceBean, and a section with all three empty is dropped.
            indexResult.result.forEach {
                if (it.user.isNotEmpty()) {
                    val item = HomeData.HomeUserBean()
                    item.title = it.title
                    item.uri = it.uri
                    item.user = it.user
                    models.add(item)
                } else if (it.voice.isNotEmpty()) {
                    val item = HomeData.HomeVoiceBean()
                    item.title = it.title
                    item.uri = it.uri
                    item.voice = it.voice
                    models.add(item)
                } else if (it.voiceItem.isNotEmpty()) {
                    val item = HomeData.HomeVoiceItemBean()
                    item.title = it.title
                    item.uri = it.uri
                    item.voiceItem = it.voiceItem
                    models.add(item)
                }
            }
            // 精选 is one page: reporting no more keeps a pull-up from loading it again.
            layout.addData(models, binding.rvContent.bindingAdapter, { false }) {
                false
            }
            // The ad is requested only after the rows are in place, so the callback's insert at
            // index 1 lands after the banner. The call is skipped if onDestroy has already cleared
            // adHelper.
            fragment.adHelper?.loadAds(1, callback = AdLoadCallback(fragment))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 在Fragment销毁时释放广告资源
        adHelper?.destroyAds()
        adHelper = null
    }
}

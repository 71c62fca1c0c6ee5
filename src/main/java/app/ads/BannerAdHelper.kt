package app.ads

import android.app.Activity
import android.view.ViewGroup
import com.drake.logcat.LogCat
import com.syvorix.yuyin.global.data.GlobalData
import com.windmill.sdk.WindMillError
import com.windmill.sdk.banner.WMBannerAdListener
import com.windmill.sdk.banner.WMBannerAdRequest
import com.windmill.sdk.banner.WMBannerView
import com.windmill.sdk.models.AdInfo
import callback.AdListener

/**
 * Loads a banner ad into a container and releases it again.
 */
class BannerAdHelper(private val activity: Activity, private val placementId: String) {

    private var banner: WMBannerView? = null

    fun loadBanner(container: ViewGroup, callback: AdListener) {
        // VIP users get no banner. The container is still cleared, so a banner from an earlier
        // load does not stay on screen.
        if (GlobalData.isVip()) { container.removeAllViews(); return }
        // Releases the previous banner first, so repeated calls keep at most one WMBannerView
        // alive per helper.
        destroyBanner()
        banner = WMBannerView(activity).apply {
            setAdListener(BannerAdListener(callback, this@BannerAdHelper, container))
        }
        val extraData: MutableMap<String, Any> = HashMap()
        val userId = if (GlobalData.isLoggedIn()) GlobalData.userData2.detail.id.toString() else ""
        banner?.loadAd(WMBannerAdRequest(placementId, userId, extraData))
    }

    fun destroyBanner() {
        try {
            banner?.destroy()
            banner = null
            LogCat.b("BannerAdHelper: WMBannerView 已销毁释放", "AdHelper")
        } catch (e: Exception) { LogCat.d("BannerAdHelper: 销毁横幅广告异常: ${e.message}", "AdHelper") }
    }

    /**
     * Holds the helper rather than the view, so callbacks act on whatever helper.banner is when
     * they fire.
     */
    private class BannerAdListener(private val callback: AdListener, private val helper: BannerAdHelper, private val container: ViewGroup) : WMBannerAdListener {
        override fun onAdLoadSuccess(placementId: String?) {
            LogCat.b("BannerAd: 加载成功", "AdHelper")
            callback.onAdLoaded()
            // If the banner was destroyed before loading finished, nothing is attached, but
            // onAdLoaded has already been reported.
            val banner = helper.banner ?: return
            // Only a ready banner is attached, and it replaces whatever the container held.
            if (banner.isReady) { container.removeAllViews(); container.addView(banner) }
        }
        override fun onAdLoadError(error: WindMillError?, placementId: String?) {
            LogCat.d("BannerAd: 加载失败: ${error?.message}", "AdHelper")
            // The container is cleared before the view is destroyed, so no released banner stays
            // attached.
            container.removeAllViews()
            callback.onAdFailed(error?.message ?: "加载失败")
            helper.destroyBanner()
        }
        override fun onAdShown(info: AdInfo) { LogCat.b("BannerAd: 展现", "AdHelper") }
        override fun onAdClicked(info: AdInfo) { LogCat.b("BannerAd: 点击", "AdHelper"); callback.onAdClicked() }
        override fun onAdClosed(info: AdInfo) {
            LogCat.b("BannerAd: 关闭", "AdHelper")
            container.removeAllViews()
            callback.onAdClosed()
            helper.destroyBanner()
        }
        override fun onAdAutoRefreshed(info: AdInfo) { LogCat.b("BannerAd: 自动刷新", "AdHelper") }
        override fun onAdAutoRefreshFail(error: WindMillError?, placementId: String?) { LogCat.d("BannerAd: 自动刷新失败: ${error?.message}", "AdHelper") }
    }
}

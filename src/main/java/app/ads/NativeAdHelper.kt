package app.ads

import android.app.Activity
import com.drake.logcat.LogCat
import com.syvorix.yuyin.global.data.GlobalData
import com.windmill.sdk.WindMillError
import com.windmill.sdk.natives.WMNativeAd
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRequest
import callback.NativeAdCallback

/**
 * Loads native (feed) ads and releases the loaded ad data.
 */
class NativeAdHelper(private val activity: Activity, private val placementId: String) {

    private var nativeAd: WMNativeAd? = null
    private var adDataList: List<WMNativeAdData>? = null

    fun loadAds(count: Int, width: Int = 340, height: Int = 0, callback: NativeAdCallback) {
        // VIP users get an empty list through onAdLoaded rather than a failure.
        if (GlobalData.isVip()) { callback.onAdLoaded(emptyList()); return }
        // Releases the previous request and its ad data before starting a new one.
        destroyAds()
        val extraData: MutableMap<String, Any> = HashMap()
        // Width defaults to 340 and height to 0. Both are passed as extra keys.
        extraData["ad_key_width"] = width
        extraData["ad_key_height"] = height
        val userId = if (GlobalData.isLoggedIn()) GlobalData.userData2.detail.id.toString() else ""
        val nativeAdRequest = WMNativeAdRequest(placementId, userId, count, extraData)
        nativeAd = WMNativeAd(activity, nativeAdRequest)

        nativeAd?.loadAd(object : WMNativeAd.NativeAdLoadListener {
            override fun onFeedAdLoad(placementId: String?) {
                // A missing data list counts as zero ads and is still reported as a success.
                val dataList = nativeAd?.nativeADDataList ?: emptyList()
                LogCat.b("NativeAd: 加载成功个数 ${dataList.size}", "AdHelper")
                // Kept so that destroyAds can release every loaded item later.
                adDataList = dataList
                callback.onAdLoaded(dataList)
            }
            override fun onError(error: WindMillError?, placementId: String?) {
                LogCat.d("NativeAd: 加载失败: ${error?.message}", "AdHelper")
                callback.onAdFailed(error?.message ?: "加载失败")
                destroyAds()
            }
        })
    }

    fun destroyAds() {
        try {
            // Ad data items are destroyed before the WMNativeAd that loaded them. Exceptions are
            // logged, not thrown to the caller.
            adDataList?.forEach { it.destroy() }; adDataList = null
            nativeAd?.destroy(); nativeAd = null
            LogCat.b("NativeAdHelper: 所有的 WMNativeAdData 和 WMNativeAd 已销毁释放", "AdHelper")
        } catch (e: Exception) { LogCat.d("NativeAdHelper: 销毁广告异常: ${e.message}", "AdHelper") }
    }
}

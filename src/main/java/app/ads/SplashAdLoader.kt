/*
 * Holds one WMSplashAd at a time. load releases any earlier ad, builds a request from the
 * placement id and the logged-in user's id, then loads the ad and shows it in the container. SDK
 * events are logged under the AdHelper tag and passed on to the AdListener2 callback.
 */
package app.ads

import android.app.Activity
import android.view.ViewGroup
import ads.AdListener2
import com.drake.logcat.LogCat
import com.syvorix.yuyin.global.data.GlobalData
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.splash.WMSplashAd
import com.windmill.sdk.splash.WMSplashAdListener
import com.windmill.sdk.splash.WMSplashAdRequest

/**
 * Loads a splash ad into a container and releases it again.
 */
class SplashAdLoader(private val activity: Activity, private val placementId: String) {

    private var splashAd: WMSplashAd? = null

    fun load(container: ViewGroup, callback: AdListener2) {
        // Releasing the previous ad first means each loader keeps at most one splash ad alive.
        destroy()
        // Users who are not logged in are sent with an empty user id.
        val userId = if (GlobalData.isLoggedIn()) GlobalData.userData2.detail.id.toString() else ""
        splashAd = WMSplashAd(activity, WMSplashAdRequest(placementId, userId, HashMap()), object : WMSplashAdListener {
            override fun onSplashAdSuccessPresent(info: AdInfo?) { LogCat.b("SplashAd: 展现", "AdHelper"); callback.onAdShow() }
            override fun onSplashAdFailToLoad(error: WindMillError?, placementId: String?) {
                LogCat.d("SplashAd: 加载失败: ${error?.message}", "AdHelper")
                // A null error still reaches the callback, with a fixed fallback message.
                callback.onAdFailed(error?.message ?: "加载失败")
            }
            override fun onSplashClosed(info: AdInfo?) { LogCat.b("SplashAd: 关闭", "AdHelper"); callback.onAdClosed() }
        })
        splashAd?.loadAdAndShow(container)
    }

    /**
     * A second call does nothing, because splashAd is already null after the first.
     */
    fun destroy() {
        splashAd?.destroy()
        splashAd = null
    }
}

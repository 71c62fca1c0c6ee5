// Stand-in for the WindMill ad SDK (not served): every ad fails to load.
package com.windmill.sdk.banner

import android.app.Activity
import android.widget.FrameLayout
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.postNoAd

class WMBannerView(activity: Activity) : FrameLayout(activity) {
    private var listener: WMBannerAdListener? = null
    val isReady get() = false
    fun setAdListener(listener: WMBannerAdListener) { this.listener = listener }
    /**
     * Always fails, and later; the real view loads and shows a banner inside itself.
     */
    fun loadAd(request: WMBannerAdRequest) = postNoAd { listener?.onAdLoadError(it, request.placementId) }
    fun destroy() { listener = null }
}

class WMBannerAdRequest(val placementId: String, val userId: String, val options: Map<String, Any>)

interface WMBannerAdListener {
    fun onAdLoadSuccess(placementId: String?)
    fun onAdLoadError(error: WindMillError?, placementId: String?)
    fun onAdShown(info: AdInfo)
    fun onAdClicked(info: AdInfo)
    fun onAdClosed(info: AdInfo)
    fun onAdAutoRefreshed(info: AdInfo)
    fun onAdAutoRefreshFail(error: WindMillError?, placementId: String?)
}

// Stand-in for the WindMill ad SDK (not served): every ad fails to load.
package com.windmill.sdk.interstitial

import android.app.Activity
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.postNoAd

class WMInterstitialAd(activity: Activity, private val request: WMInterstitialAdRequest) {
    private var listener: WMInterstitialAdListener? = null
    val isReady get() = false
    fun setInterstitialAdListener(listener: WMInterstitialAdListener) { this.listener = listener }
    /**
     * Always reports a load error; the real ad loads one.
     */
    fun loadAd() = postNoAd { listener?.onInterstitialAdLoadError(it, request.placementId) }
    /**
     * Shows nothing, unlike the real show.
     */
    fun show(activity: Activity, options: HashMap<String, String>) {}
    fun destroy() { listener = null }
}

class WMInterstitialAdRequest(val placementId: String, val userId: String, val options: HashMap<String, Any>)

interface WMInterstitialAdListener {
    fun onInterstitialAdLoadSuccess(placementId: String?)
    fun onInterstitialAdLoadError(error: WindMillError?, placementId: String?)
    fun onInterstitialAdPlayStart(adInfo: AdInfo?)
    fun onInterstitialAdPlayEnd(adInfo: AdInfo?)
    fun onInterstitialAdPlayError(error: WindMillError?, placementId: String?)
    fun onInterstitialAdClicked(adInfo: AdInfo?)
    fun onInterstitialAdClosed(adInfo: AdInfo?)
}

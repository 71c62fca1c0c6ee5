// Stand-in for the WindMill ad SDK (not served): every ad fails to load.
package com.windmill.sdk.reward

import android.app.Activity
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.postNoAd

class WMRewardAd(activity: Activity, private val request: WMRewardAdRequest) {
    private var listener: WMRewardAdListener? = null
    val isReady get() = false
    fun setRewardedAdListener(listener: WMRewardAdListener) { this.listener = listener }
    /**
     * Only ever a load error, so no reward fires; the real ad loads a video.
     */
    fun loadAd() = postNoAd { listener?.onVideoAdLoadError(it, request.placementId) }
    /**
     * Plays nothing.
     */
    fun show(activity: Activity, options: HashMap<String, String>) {}
    fun destroy() { listener = null }
}

class WMRewardAdRequest(val placementId: String, val userId: String, val options: Map<String, Any>)

class WMRewardInfo

interface WMRewardAdListener {
    fun onVideoAdLoadSuccess(placementId: String?)
    fun onVideoAdLoadError(error: WindMillError?, placementId: String?)
    fun onVideoAdPlayStart(info: AdInfo?)
    fun onVideoAdPlayError(error: WindMillError?, placementId: String?)
    fun onVideoAdPlayEnd(info: AdInfo?)
    fun onVideoRewarded(info: AdInfo?, rewardInfo: WMRewardInfo?)
    fun onVideoAdClosed(info: AdInfo?)
    fun onVideoAdClicked(info: AdInfo?)
}

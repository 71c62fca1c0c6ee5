// Stand-in for the WindMill ad SDK (not served): every ad fails to load.
package com.windmill.sdk.splash

import android.app.Activity
import android.view.ViewGroup
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.postNoAd

class WMSplashAd(activity: Activity, private val request: WMSplashAdRequest, private var listener: WMSplashAdListener?) {
    /**
     * The container stays empty; the real call shows the splash in it.
     */
    fun loadAdAndShow(container: ViewGroup) = postNoAd { listener?.onSplashAdFailToLoad(it, request.placementId) }
    fun destroy() { listener = null }
}

class WMSplashAdRequest(val placementId: String, val userId: String, val options: Map<String, Any>)

interface WMSplashAdListener {
    fun onSplashAdSuccessPresent(info: AdInfo?)
    fun onSplashAdFailToLoad(error: WindMillError?, placementId: String?)
    fun onSplashClosed(info: AdInfo?)
}

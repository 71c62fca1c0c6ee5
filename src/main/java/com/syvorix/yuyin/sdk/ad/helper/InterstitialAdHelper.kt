/*
 * Loads and shows an interstitial ad for a placement id; VIP users, and calls within 45 seconds of
 * the last playback start, get onAdClosed right away so callers carry on as if an ad had finished.
 * One SDK ad object is kept per placement and reused, and each call gives it a fresh listener and
 * starts a load, showing the ad once loading succeeds. The listener saves the playback start time
 * for the cooldown and drops the cached object after a load error, play error or close, so the
 * next call builds a new one.
 */
package com.syvorix.yuyin.sdk.ad.helper

import android.app.Activity
import ad.AdCallback
import com.drake.logcat.LogCat
import com.syvorix.yuyin.global.data.GlobalData
import com.windmill.sdk.WindMillError
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.interstitial.WMInterstitialAdListener
import com.windmill.sdk.interstitial.WMInterstitialAdRequest
import com.windmill.sdk.models.AdInfo
import app.util.DateUtils
import com.drake.serialize.serialize.delegate.SerialDelegate

object InterstitialAdHelper {
    /**
     * Keyed by placement id; an entry lives from its first request until destroyAd removes it.
     */
    private val adCache = HashMap<String, WMInterstitialAd>()

    /**
     * Persists the last playback start time under a fixed key; the 0L default lets a first-ever
     * call pass the cooldown check.
     */
    private val lastShowAdTimeDelegate = SerialDelegate(
        0L,
        Long::class.javaObjectType,
        { "key_voice_show_unified_interstitial_ad_time" },
        null
    )

    private var lastShowAdTime: Long by lastShowAdTimeDelegate

    private fun destroyAd(placementId: String) {
        try {
            // Removing before destroying means the map no longer holds the object even if destroy
            // throws; the exception is only logged.
            adCache.remove(placementId)?.destroy()
            LogCat.b("InterstitialAdHelper: 广告位 $placementId 已销毁释放", "AdHelper")
        } catch (e: Exception) {
            LogCat.d("InterstitialAdHelper: 销毁广告异常", "AdHelper")
        }
    }

    /**
     * 自动加载并展示插屏广告
     * @param activity 展示广告的 Activity
     * @param placementId 广告位 ID
     * @param callback 广告回调
     */
    fun loadAndShowAd(
        activity: Activity,
        placementId: String,
        callback: AdCallback
    ) {
        if (GlobalData.isVip()) {
            callback.onAdClosed()
            return
        }

        // 检查 45 秒内是否播放过广告
        val currentTime = DateUtils.currentTimeMillis()
        val lastAdTime = lastShowAdTime
        // For example, at 100000 ms with the last start at 70000 ms the gap is 30000, under 45000,
        // so no ad is requested.
        if (currentTime - lastAdTime < 45 * 1000) {
            callback.onAdClosed()
            return
        }

        // A cached object is reused, and its previous listener is replaced below, so only the
        // latest callback hears its events.
        val interstitialAd = adCache[placementId] ?: run {
            // Users who are not logged in are sent with an empty user id.
            val userId = if (GlobalData.isLoggedIn()) GlobalData.userData2.detail.id.toString() else ""
            val request = WMInterstitialAdRequest(placementId, userId, hashMapOf())
            WMInterstitialAd(activity, request).also { adCache[placementId] = it }
        }

        interstitialAd.apply {
            setInterstitialAdListener(object : WMInterstitialAdListener {
                override fun onInterstitialAdLoadSuccess(placementId: String?) {
                    LogCat.b("InterstitialAd: 加载成功 placementId: $placementId", "AdHelper")
                    callback.onAdLoaded()
                    if (isReady) {
                        show(activity, hashMapOf())
                    } else {
                        callback.onAdFailed("广告未就绪")
                    }
                }

                override fun onInterstitialAdLoadError(error: WindMillError?, adPlacementId: String?) {
                    LogCat.d("InterstitialAd: 加载失败: ${error?.message}", "AdHelper")
                    callback.onAdFailed(error?.message ?: "加载失败")
                    // placementId here is the loadAndShowAd argument, not the id the SDK reports.
                    destroyAd(placementId)
                }

                override fun onInterstitialAdPlayStart(adInfo: AdInfo?) {
                    LogCat.b("InterstitialAd: 开始播放", "AdHelper")
                    // The cooldown runs from when playback starts, not from when the ad is closed.
                    lastShowAdTime = DateUtils.currentTimeMillis()
                    callback.onAdShow()
                }
                override fun onInterstitialAdPlayEnd(adInfo: AdInfo?) {
                    LogCat.b("InterstitialAd: 播放结束", "AdHelper")
                }
                override fun onInterstitialAdPlayError(error: WindMillError?, adPlacementId: String?) {
                    LogCat.d("InterstitialAd: 播放失败: ${error?.message}", "AdHelper")
                    callback.onAdFailed(error?.message ?: "播放失败")
                    destroyAd(placementId)
                }
                override fun onInterstitialAdClicked(adInfo: AdInfo?) {
                    LogCat.b("InterstitialAd: 点击", "AdHelper")
                }
                override fun onInterstitialAdClosed(adInfo: AdInfo?) {
                    LogCat.b("InterstitialAd: 关闭，准备销毁并清除缓存释放内存", "AdHelper")
                    callback.onAdClosed()
                    // 广告关闭后，从缓存和内存中完全移除该广告位实例
                    destroyAd(placementId)
                }
            })
            loadAd()
        }
    }
}

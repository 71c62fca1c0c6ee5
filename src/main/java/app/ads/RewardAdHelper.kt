package app.ads

import android.app.Activity
import com.drake.logcat.LogCat
import com.syvorix.yuyin.global.data.GlobalData
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.reward.WMRewardAd
import com.windmill.sdk.reward.WMRewardAdListener
import com.windmill.sdk.reward.WMRewardAdRequest
import com.windmill.sdk.reward.WMRewardInfo
import ad.AdCallback

/**
 * Loads and shows rewarded video ads, cached per placement id.
 */
object RewardAdHelper {

    /**
     * Holds one WMRewardAd per placement id. The entry is removed on load error, play error and
     * close, so the next load creates a fresh instance. Each cached ad keeps the Activity it was
     * created with.
     */
    private val adCache = HashMap<String, WMRewardAd>()

    fun loadRewardAd(activity: Activity, placementId: String, callback: AdCallback) {
        // A cached instance is reused. The activity passed to this call is used only for showing.
        var rewardAd = adCache[placementId]
        if (rewardAd == null) {
            val userId = if (GlobalData.isLoggedIn()) GlobalData.userData2.detail.id.toString() else ""
            val rewardConfig = WMRewardAdRequest(placementId, userId, HashMap())
            rewardAd = WMRewardAd(activity, rewardConfig)
            adCache[placementId] = rewardAd
        }

        // The listener is replaced on every call, so only the latest callback receives events.
        rewardAd.setRewardedAdListener(object : WMRewardAdListener {
            override fun onVideoAdLoadSuccess(adPlacementId: String?) {
                LogCat.b("RewardAd: 加载成功 placementId: $adPlacementId", "AdHelper")
                callback.onAdLoaded()
                // The ad is shown as soon as it loads. onAdLoaded fires before either the show or
                // the not-ready failure.
                if (rewardAd.isReady) rewardAd.show(activity, HashMap())
                else callback.onAdFailed("广告未就绪")
            }
            override fun onVideoAdLoadError(error: WindMillError?, adPlacementId: String?) {
                LogCat.d("RewardAd: 加载失败: ${error?.message}", "AdHelper")
                callback.onAdFailed(error?.message ?: "加载失败")
                // Uses the placementId of the outer call, not the one passed to the callback.
                destroyAd(placementId)
            }
            override fun onVideoAdPlayStart(info: AdInfo?) { LogCat.b("RewardAd: 开始播放", "AdHelper"); callback.onAdShow() }
            override fun onVideoAdPlayError(error: WindMillError?, adPlacementId: String?) {
                LogCat.d("RewardAd: 播放失败: ${error?.message}", "AdHelper")
                callback.onAdFailed(error?.message ?: "播放失败")
                destroyAd(placementId)
            }
            override fun onVideoAdPlayEnd(info: AdInfo?) { LogCat.b("RewardAd: 播放结束", "AdHelper") }
            override fun onVideoRewarded(info: AdInfo?, rewardInfo: WMRewardInfo?) { LogCat.b("RewardAd: 奖励发放", "AdHelper"); callback.onRewarded() }
            override fun onVideoAdClosed(info: AdInfo?) {
                LogCat.b("RewardAd: 关闭，销毁实例并清除缓存", "AdHelper")
                callback.onAdClosed()
                destroyAd(placementId)
            }
            override fun onVideoAdClicked(info: AdInfo?) { LogCat.b("RewardAd: 点击", "AdHelper") }
        })
        rewardAd.loadAd()
    }

    private fun destroyAd(placementId: String) {
        // Removes the ad before destroying it. An id that is not cached does nothing.
        try { adCache.remove(placementId)?.destroy(); LogCat.b("RewardAdHelper: 广告位 $placementId 已销毁释放", "AdHelper") }
        catch (e: Exception) { LogCat.d("RewardAdHelper: 销毁广告异常: ${e.message}", "AdHelper") }
    }
}

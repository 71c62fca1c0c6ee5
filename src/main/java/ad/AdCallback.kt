/*
 * Callback for full-screen ad events; onRewarded does nothing by default, so only rewarded-ad
 * listeners need to override it.
 */
package ad

/**
 * Interstitial and rewarded-ad events passed on by InterstitialAdHelper and RewardAdHelper.
 */
interface AdCallback {
    fun onAdLoaded()
    fun onAdFailed(errorMsg: String)
    fun onAdShow()
    fun onAdClosed()
    fun onRewarded() {}
}

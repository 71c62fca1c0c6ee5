/*
 * Listener for banner-ad loading, failure and clicks. Closed and shown events do nothing by
 * default.
 */
package callback

/**
 * Banner-ad events passed on by BannerAdHelper.
 */
interface AdListener {
    fun onAdLoaded()
    fun onAdFailed(errorMsg: String)
    fun onAdClicked()
    fun onAdClosed() {}
    fun onAdShown() {}
}

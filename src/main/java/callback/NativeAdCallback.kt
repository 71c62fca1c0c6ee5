/*
 * Receives the list of loaded native ads, or an error message when loading fails.
 */
package callback

import com.windmill.sdk.natives.WMNativeAdData

/**
 * Native-ad results passed on by NativeAdHelper.
 */
interface NativeAdCallback {
    fun onAdLoaded(ads: List<WMNativeAdData>)
    fun onAdFailed(errorMsg: String)
}

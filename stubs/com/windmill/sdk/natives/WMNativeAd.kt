// Stand-in for the WindMill ad SDK (not served): every ad fails to load, so no WMNativeAdData is ever made.
package com.windmill.sdk.natives

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.windmill.sdk.WindMillError
import com.windmill.sdk.postNoAd

class WMNativeAd(activity: Activity, private val request: WMNativeAdRequest) {
    private var listener: NativeAdLoadListener? = null
    /**
     * Always null; the real list holds the ads once onFeedAdLoad fires.
     */
    val nativeADDataList: List<WMNativeAdData>? get() = null
    fun loadAd(listener: NativeAdLoadListener) {
        this.listener = listener
        // Always calls onError later, never onFeedAdLoad, which the real loader calls on success.
        postNoAd { this.listener?.onError(it, request.placementId) }
    }
    fun destroy() { listener = null }

    interface NativeAdLoadListener {
        fun onFeedAdLoad(placementId: String?)
        fun onError(error: WindMillError?, placementId: String?)
    }
}

class WMNativeAdRequest(val placementId: String, val userId: String, val adCount: Int, val options: Map<String, Any>)

class WMNativeAdContainer(context: Context) : FrameLayout(context)

interface WMNativeAdRender<T> {
    fun createView(context: Context, type: Int): View
    fun renderAdView(view: View, data: T)
}

interface WMNativeAdData {
    val title: String?
    val desc: String?
    val ctaText: String?
    val iconUrl: String?
    val appInfo: AppInfo?
    val adLogo: Bitmap?
    val imageList: List<WMImage>?
    val videoDuration: Int
    val adPatternType: Int
    val isExpressAd: Boolean
    val expressAdView: View?
    fun render()
    fun bindMediaView(context: Context, container: ViewGroup)
    fun bindImageViews(context: Context, views: List<ImageView>, defaultRes: Int)
    fun setDislikeInteractionCallback(activity: Activity, callback: DislikeInteractionCallback)
    fun bindViewForInteraction(context: Context, view: View, views: List<View>, clickViews: List<View>, dislike: View?)
    fun connectAdToView(activity: Activity, container: WMNativeAdContainer, render: WMNativeAdRender<WMNativeAdData>)
    fun destroy()

    interface AppInfo { val appName: String? }
    interface WMImage { val imageUrl: String? }
    interface DislikeInteractionCallback {
        fun onSelected(position: Int, value: String?, isEnforce: Boolean)
        fun onCancel()
        fun onShow()
    }
}

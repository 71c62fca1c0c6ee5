package app.ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.logcat.LogCat
import com.syvorix.yuyin.R
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRender

/**
 * onDislikeClick runs when a dislike reason is chosen, when the dislike dialog is cancelled, and
 * when the dislike icon is tapped.
 */
class NativeAdRenderer(private val activity: Activity, private val onDislikeClick: () -> Unit) : WMNativeAdRender<WMNativeAdData> {
    override fun createView(context: Context, type: Int): View {
        // Type 1 uses the large layout, 3 uses the group layout, and any other value uses the
        // small one. With a null root, the layout_* attributes on the XML root are ignored.
        val layoutRes = when (type) { 1 -> R.layout.item_ad_large; 3 -> R.layout.item_ad_group; else -> R.layout.item_ad_small }
        return LayoutInflater.from(context).inflate(layoutRes, null)
    }

    override fun renderAdView(view: View, data: WMNativeAdData) {
        // Each lookup may return null because the three layouts contain different views. Every
        // later use checks for null first.
        val tvTitle = view.findViewById<TextView>(R.id.tvAdTitle)
        val tvContent = view.findViewById<TextView>(R.id.tvAdContent)
        val adImg = view.findViewById<ImageView>(R.id.adImg)
        val arrow = view.findViewById<View>(R.id.arrow)
        val logoImg = view.findViewById<ImageView>(R.id.logoImg)
        val adCtaBtn = view.findViewById<TextView>(R.id.action_view)
        val imgDislike = view.findViewById<ImageView>(R.id.imgDislike)
        val cardPoster = view.findViewById<View>(R.id.cardPoster)
        val mediaContainer = view.findViewById<FrameLayout>(R.id.nativeMediaContainer)
        val imgPoster = view.findViewById<ImageView>(R.id.imgPoster)
        val imgYuan1 = view.findViewById<ImageView>(R.id.imgYuan1)
        val imgYuan2 = view.findViewById<ImageView>(R.id.imgYuan2)
        val imgYuan3 = view.findViewById<ImageView>(R.id.imgYuan3)

        val rawTitle = data.title
        // Title falls back to desc, then to the app name. Example: an empty title with desc "A"
        // shows "A" as the title.
        val finalTitle = when {
            !rawTitle.isNullOrEmpty() -> rawTitle
            !data.desc.isNullOrEmpty() -> data.desc
            else -> data.appInfo?.appName
        }

        tvTitle?.apply { text = finalTitle; visibility = if (finalTitle.isNullOrEmpty()) View.GONE else View.VISIBLE }

        // Desc is dropped when it is already the title. The app name is used only if it differs
        // from the title. Example: title "", desc "A", app "B" gives title "A" and content "B".
        val rawDesc = if (data.desc.isNullOrEmpty() || data.desc == finalTitle) null else data.desc
        val finalDesc = when {
            rawDesc != null -> rawDesc
            data.appInfo?.appName != finalTitle -> data.appInfo?.appName
            else -> null
        }

        tvContent?.apply { text = finalDesc; visibility = if (finalDesc.isNullOrEmpty()) View.GONE else View.VISIBLE }

        // Without ad CTA text, the button keeps the text from the layout.
        if (!data.ctaText.isNullOrEmpty()) adCtaBtn?.text = data.ctaText

        val logoUrl = data.iconUrl
        // The icon and the arrow are shown or hidden together.
        if (logoUrl.isNullOrEmpty() || adImg == null) { arrow?.visibility = View.GONE; adImg?.visibility = View.GONE }
        else { arrow?.visibility = View.VISIBLE; adImg.visibility = View.VISIBLE; Glide.with(view.context).load(logoUrl).into(adImg) }

        val adLogo = data.adLogo
        logoImg?.apply { if (adLogo != null) { setImageBitmap(adLogo); visibility = View.VISIBLE } else visibility = View.GONE }

        val posterUrl = data.imageList?.getOrNull(0)?.imageUrl

        LogCat.b("AdHelper 自渲染绑定开始: title = $finalTitle", "AdHelper")

        val duration = data.videoDuration
        val patternType = data.adPatternType
        val imageListSize = data.imageList?.size ?: 0
        LogCat.b("AdHelper 视频判定: duration = $duration, patternType = $patternType", "AdHelper")
        LogCat.b("AdHelper 图片提取: imageList = $imageListSize, 最终解析 imageUrl = $posterUrl", "AdHelper")
        LogCat.b("AdHelper 控件判定: cardPoster = ${cardPoster != null}, mediaContainer = ${mediaContainer != null}, imgPoster = ${imgPoster != null}", "AdHelper")

        // Text and icon views are registered only when they are visible. The click list holds the
        // same views, with the CTA first.
        val activityList = ArrayList<View>().apply {
            add(view)
            adCtaBtn?.let { add(it) }
            if (tvTitle != null && !finalTitle.isNullOrEmpty()) add(tvTitle)
            if (tvContent != null && !finalDesc.isNullOrEmpty()) add(tvContent)
            if (adImg != null && !logoUrl.isNullOrEmpty()) add(adImg)
        }

        val clickViewList = ArrayList<View>().apply {
            adCtaBtn?.let { add(it) }; add(view)
            if (tvTitle != null && !finalTitle.isNullOrEmpty()) add(tvTitle)
            if (tvContent != null && !finalDesc.isNullOrEmpty()) add(tvContent)
            if (adImg != null && !logoUrl.isNullOrEmpty()) add(adImg)
        }

        // Media priority: pattern type 4 with both containers binds the media view. Otherwise
        // three image slots bind through the SDK, then the first image URL loads with Glide, then
        // the SDK binds a single poster. If none of these apply, the poster card is hidden.
        if (data.adPatternType == 4 && cardPoster != null && mediaContainer != null) {
            cardPoster.visibility = View.VISIBLE
            mediaContainer.visibility = View.VISIBLE
            imgPoster?.visibility = View.GONE
            data.bindMediaView(view.context, mediaContainer)
            activityList.add(cardPoster); activityList.add(mediaContainer)
            clickViewList.add(cardPoster); clickViewList.add(mediaContainer)
        } else if (imgYuan1 != null && imgYuan2 != null && imgYuan3 != null && cardPoster != null) {
            cardPoster.visibility = View.VISIBLE
            val yuan = ArrayList<ImageView>().apply { add(imgYuan1); add(imgYuan2); add(imgYuan3) }
            data.bindImageViews(view.context, yuan, R.mipmap.ic_launcher)
            activityList.add(cardPoster); activityList.add(imgYuan1); activityList.add(imgYuan2); activityList.add(imgYuan3)
            clickViewList.add(cardPoster); clickViewList.add(imgYuan1); clickViewList.add(imgYuan2); clickViewList.add(imgYuan3)
        } else if (!posterUrl.isNullOrEmpty() && cardPoster != null && imgPoster != null) {
            cardPoster.visibility = View.VISIBLE; mediaContainer?.visibility = View.GONE; imgPoster.visibility = View.VISIBLE
            Glide.with(view.context).load(posterUrl).into(imgPoster)
            activityList.add(cardPoster); activityList.add(imgPoster)
            clickViewList.add(cardPoster); clickViewList.add(imgPoster)
        } else if (cardPoster != null && imgPoster != null) {
            cardPoster.visibility = View.VISIBLE; mediaContainer?.visibility = View.GONE; imgPoster.visibility = View.VISIBLE
            val buyYuan = ArrayList<ImageView>().apply { add(imgPoster) }
            data.bindImageViews(view.context, buyYuan, R.mipmap.ic_launcher)
            activityList.add(cardPoster); activityList.add(imgPoster)
            clickViewList.add(cardPoster); clickViewList.add(imgPoster)
        } else {
            cardPoster?.visibility = View.GONE
        }

        data.setDislikeInteractionCallback(activity, object : WMNativeAdData.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, isEnforce: Boolean) { onDislikeClick() }
            override fun onCancel() { onDislikeClick() }
            override fun onShow() {}
        })

        // Must run after both view lists are complete, because views added later are not
        // registered.
        data.bindViewForInteraction(view.context, view, activityList, clickViewList, imgDislike)

        // This replaces any click listener already set on imgDislike, including one set during
        // binding.
        imgDislike?.setOnClickListener { onDislikeClick() }
    }
}

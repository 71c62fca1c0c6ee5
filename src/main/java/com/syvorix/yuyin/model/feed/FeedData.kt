/*
 * Holds a feed payload: one detail post, a count and a list of posts. Each FeedBean carries
 * counters, its author, an optional repost, images, voices, recordings, a topic and a city. The
 * beans extend BaseObservable, so data-binding layouts can read the getter methods, which build
 * full URLs by prefixing ApiConfig.getBaseUrl() to stored paths and fill string resources from the
 * counters. Only likeAction changes state: it calls the like endpoint, then updates isLike and
 * countLike and notifies bound views.
 */
package com.syvorix.yuyin.model.feed

import androidx.databinding.BaseObservable
import app.net.api.ApiConfig
import cache.ImageCache
import cc.shinichi.library.bean.ImageInfo
import com.drake.net.Delete
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.apk.FileBean
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.model.voice.ResListData
import kotlinx.serialization.Serializable
import app.ui.util.formatCount

/**
 * @description 动态
 */
@Serializable
data class FeedData(
    var detail: FeedBean = FeedBean(),
    var count: Int = 0,
    var result: MutableList<FeedBean> = mutableListOf()
) : java.io.Serializable {

    //0=默认；1=转发；2=语音
    companion object {
        var TYPE_DEFAULT = 0
        var TYPE_FORWARD = 1
        var TYPE_VOICE = 2
    }

    @Serializable
    data class FeedBean(
        var id: Long = 0,
        var addTime: String = "",
        var type: Int = 0,
        var content: String = "",
        var isLock: Boolean = false,
        var isTop: Boolean = false,
        var isLike: Boolean = false,
        var isCollect: Boolean = false,
        var countRepost: Int = 0,
        var countBrowse: Int = 0,
        var countComment: Int = 0,
        var countLike: Int = 0,
        var countCollect: Int = 0,
        var countReply: Int = 0,
        var user: UserData.UserBean = UserData.UserBean(),
        var repost: RepostBean = RepostBean(),
        var image: MutableList<ImageBean> = mutableListOf(),
        var voice: MutableList<ResListData.VoiceBean> = mutableListOf(),
        var recordVoice: MutableList<RecordBean> = mutableListOf(),
        var topic: TopicData.TopicBean = TopicData.TopicBean(),
        var city: CityData.CityBean = CityData.CityBean()
    ) : BaseObservable(), java.io.Serializable {

        /**
         * The path is appended as is, so an empty avatar path gives just the base URL.
         */
        fun getAvatarUrl(): String = ApiConfig.getBaseUrl() + user.avatar.path

        fun getAttestUrl(): String = ApiConfig.getBaseUrl() + user.attest.icon.path

        /**
         * A count of zero or less gives an empty string. A positive count is passed through
         * formatCount and then into text_browser.
         */
        fun getBrowserText(): String {
            return if (countBrowse > 0) {
                App.appContext.getString(R.string.text_browser, formatCount(countBrowse))
            } else ""
        }

        fun getRecordTimeText(): String {
            return if (recordVoice.isNotEmpty()) {
                // Only the first recording's duration is shown; any later recordings are ignored.
                App.appContext.getString(R.string.text_record_time, recordVoice[0].duration)
            } else ""
        }

        //有转发则显示转发原动态的图片
        fun getBigImageData(): MutableList<ImageInfo> {
            // A repost id of 0 is the default, so only a positive id switches to the reposted
            // post's images.
            val list = if (repost.id > 0) repost.image else image
            val dataList = mutableListOf<ImageInfo>()
            list.forEach {
                val imageInfo = ImageInfo()
                // Each image gets two full URLs, built from img and then rawImg. An empty list
                // gives an empty result.
                imageInfo.d(ApiConfig.getBaseUrl() + it.img.path)
                imageInfo.c(ApiConfig.getBaseUrl() + it.rawImg.path)
                dataList.add(imageInfo)
            }
            return dataList
        }

        fun getVoiceCoverUrl(): String {
            return if (voice.isNotEmpty()) {
                ApiConfig.getBaseUrl() + voice[0].cover.path
            } else ""
        }

        fun getCityNameText(): String {
            // Elements are joined with "-", so a name holding A, B and C gives A-B-C. An empty
            // name gives an empty string.
            if (city.name.isNotEmpty()) {
                val sb = StringBuilder()
                for (i in city.name.indices) {
                    if (i != 0) sb.append("-")
                    sb.append(city.name[i])
                }
                return sb.toString()
            }
            return ""
        }

        // 已点赞则取消点赞，否则点赞
        fun likeAction() {
            // The server call is awaited before any local change. If it throws, the lines after it
            // do not run, so isLike and countLike keep their old values.
            scopeNet {
                if (isLike) {
                    // Unliking sends DELETE with the id as a query parameter, while liking sends
                    // POST to the same URL.
                    Delete<String>(ApiConfig.ActivityApi.getLikeUrl()) { setQuery("id", id) }.await()
                    countLike--
                } else {
                    Post<String>(ApiConfig.ActivityApi.getLikeUrl()) { z("id", id) }.await()
                    countLike++
                }
                isLike = !isLike
                // notifyChange refreshes every bound property, because both the flag and the
                // counter have changed.
                notifyChange()
            }
        }

        @Serializable
        data class ImageBean(
            var img: FileBean = FileBean(),
            var rawImg: FileBean = FileBean()
        ) : BaseObservable(), java.io.Serializable {

            //优先加载缓存
            fun getImageUrlOrCache(): Any {
                val rawImgUrl = ApiConfig.getBaseUrl() + rawImg.path
                // The cache is looked up by the full raw-image URL. A hit is returned as is, which
                // is why the return type is Any; on a miss the img URL string is returned.
                val cached = ImageCache.getCached(App.appContext, rawImgUrl)
                if (cached == null) {
                    return ApiConfig.getBaseUrl() + img.path
                }
                return cached
            }
        }

        @Serializable
        data class RecordBean(
            var name: String = "",
            var path: FileBean = FileBean(),
            var duration: Int = 0,
            var currentTime: Int = 0,
            var totalTime: Int = 0
        ) : BaseObservable(), java.io.Serializable
    }

    @Serializable
    data class RepostBean(
        var id: Long = 0,
        var content: String = "",
        var user: UserData.UserBean = UserData.UserBean(),
        var image: MutableList<FeedBean.ImageBean> = mutableListOf(),
        var topic: TopicData.TopicBean = TopicData.TopicBean(),
        var voice: MutableList<ResListData.VoiceBean> = mutableListOf()
    ) : BaseObservable(), java.io.Serializable {

        fun getNameText(): String = "@${user.name}(${user.id})"

        fun getVoiceCoverUrl(): String {
            return if (voice.isNotEmpty()) {
                ApiConfig.getBaseUrl() + voice[0].cover.path
            } else ""
        }
    }
}

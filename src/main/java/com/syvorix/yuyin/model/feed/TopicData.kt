/*
 * Holds a topic feed response: one detail topic, a count and a result list of topics. Every field
 * has a default, so kotlinx deserialization can fill in values that are absent. Each topic builds
 * its cover URL and display title from app-wide singletons.
 */
package com.syvorix.yuyin.model.feed

import app.net.api.ApiConfig
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.apk.FileBean
import com.syvorix.yuyin.model.user.UserData
import kotlinx.serialization.Serializable

@Serializable
data class TopicData(
    var detail: TopicBean = TopicBean(),
    var count: Int = 0,
    var result: MutableList<TopicBean> = mutableListOf(),
) {
    /**
     * Marked for both kotlinx serialization and java.io.Serializable.
     */
    @Serializable
    data class TopicBean(
        var id: Long = 0,
        var addTime: String = "",
        var name: String = "",
        var introduce: String = "",
        var cover: FileBean = FileBean(),
        var countLike: Int = 0,
        var countBrowse: Int = 0,
        var countFollow: Int = 0,
        var countActivity: Int = 0,
        var isLike: Boolean = false,
        var isFollow: Boolean = false,
        var isLock: Boolean = false,
        var user: UserData.UserBean = UserData.UserBean()
    ) : java.io.Serializable {
        /**
         * The base URL and cover path are joined as plain strings, with no separator inserted
         * between them.
         */
        fun getCoverUrl(): String {
            return ApiConfig.instance.baseUrl + cover.path
        }

        /**
         * Puts the name into the f_topic_title string resource through App.instance, so
         * App.instance must be set up before this is called.
         */
        fun getTopicText(): String {
            val str = App.instance.getString(R.string.f_topic_title, name)
            return str
        }
    }
}

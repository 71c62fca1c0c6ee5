/*
 * Models a page of comments as a total count, a result list and one detail comment, all
 * serializable. Each CommentBean holds its author, the user it replies to and nested replies. It
 * extends BaseObservable, so data-bound views read its getters for URLs and display text and are
 * refreshed after likeAction changes the like state.
 */
package com.syvorix.yuyin.model.feed

import androidx.databinding.BaseObservable
import com.drake.net.Delete
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.user.UserData
import app.net.api.ApiConfig
import java.io.Serializable
import kotlinx.serialization.Serializable as SerializableAnnotation

@SerializableAnnotation
data class CommentData(
    var count: Int = 0,
    var result: MutableList<CommentBean> = mutableListOf(),
    var detail: CommentBean = CommentBean(),
) {
    @SerializableAnnotation
    data class CommentBean(
        var id: Long = 0,
        var activityId: Long = 0,
        var addTime: String = "",
        var content: String = "",
        var countLike: Int = 0,
        var countReply: Int = 0,
        var isLike: Boolean = false,
        var isUnLike: Boolean = false,
        var isAuthorLike: Boolean = false,
        var user: UserData.UserBean = UserData.UserBean(),
        var replyUser: UserData.UserBean = UserData.UserBean(),
        var reply: MutableList<CommentBean> = mutableListOf(),
    ) : BaseObservable(), Serializable {

        /**
         * Joins the configured base URL and the avatar path directly, with no separator inserted
         * between them.
         */
        fun getAvatarUrl() =  ApiConfig.instance.getBaseUrl() + user.avatar.path

        fun getAttestUrl() =  ApiConfig.instance.getBaseUrl() + user.attest.icon.path

        fun getContentText(): String {
            // The reply prefix is added only for a positive reply-user id, e.g. name "A", id 7,
            // content "hi" gives " 回复 @A(7)：hi".
            if (replyUser.id > 0) {
                return " 回复 @${replyUser.name}(${replyUser.id})：$content"
            }
            return content
        }
        fun getCommentAllText() =
            App.getAppContext().getString(R.string.feed_all_comment_count, countReply)

        /**
         * When both ids are zero or negative, the result is just the full-width colon followed by
         * the content, e.g. "：hi".
         */
        fun getContentText2(): String {
            var str = ""
            if (user.id > 0) {
                str += "@${user.name}(${user.id})"
            }
            if (replyUser.id > 0) {
                str += " 回复 @${replyUser.name}(${replyUser.id})"
            }
            return "$str：$content"
        }


        // Toggles the like on the server, then updates the local count and state
        fun likeAction() {
            scopeNet {
                // An existing like is removed with DELETE and the id as a query; otherwise POST
                // sends the id as a parameter.
                if (isLike) {
                    Delete<String>(
                        ApiConfig.CommentApi.instance.getCommentLike(),
                    ) {
                        setQuery("id", id)
                    }.await()
                    // This runs only after await returns; if the request throws, the count and
                    // flag stay unchanged.
                    countLike--
                } else {
                    Post<String>(
                        ApiConfig.CommentApi.instance.getCommentLike()
                    ) {
                        param("id", id)
                    }.await()
                    countLike++
                }
                isLike = !isLike
                // Tells bound views to re-read every property, including the new count and flag.
                notifyChange()
            }
        }
    }
}

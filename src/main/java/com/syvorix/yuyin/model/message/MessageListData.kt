/*
 * Holds a page of notification messages decoded with kotlinx.serialization, and each message fills
 * its own list row through BRV's ItemBind. onBind reads the message's fields and sets several
 * parts of the row: the badge image, a strip of one to three avatars, a name, an action phrase
 * chosen by type, two text fields and a relative time. The userList size decides which avatar
 * slots show. When userList is empty, the row falls back to the single sender in user.
 */
package com.syvorix.yuyin.model.message

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.net.api.ApiConfig
import app.media.ActivityTracker
import app.util.DateUtils
import androidx.databinding.BaseObservable
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemBind
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.user.detail.UserDetailActivity

/**
 * The code here never reads count; rows come from result.
 */
@kotlinx.serialization.Serializable
data class MessageListData(
    var count: Int = 0,
    var result: List<MessageBean> = ArrayList()
) {
    /**
     * Each message binds itself into the row handed to onBind, so every view it touches must be
     * set on each bind, or a reused row keeps the previous item's state.
     */
    @kotlinx.serialization.Serializable
    data class MessageBean(
        var id: Long = 0L,
        var addTime: String = "",
        var type: Int = 0, // 0:notify 1:voice like 2:voice comment 3:voice comment like 4:voice comment at 5:voice comment reply 6:voice comment reply like 7:voice comment reply at 8:feed at 9:feed like 10:feed comment 11:feed comment like 12:feed comment at 13:feed reply 14:feed reply like 15:feed reply at
        var content: String = "",
        var link: List<Long> = ArrayList(),
        var user: UserData.UserBean = UserData.UserBean(),
        var rawContent: String = "",
        var total: Int = 0,
        var userList: List<UserData.UserBean> = ArrayList()
    ) : BaseObservable(), ItemBind {
        override fun onBind(holder: BindingAdapter.BindingViewHolder) {
            // 显示认证图标
            val userAvatar = holder.itemView.findViewById<ImageView>(R.id.iv_avatar)
            // Images load from ApiConfig's base URL plus the relative path, so a path must be set
            // before a load is worth attempting.
            if (!TextUtils.isEmpty(user.attest.icon.path)) {
                Glide.with(holder.itemView.context)
                    .load(ApiConfig.getBaseUrl() + user.attest.icon.path)
                    .placeholder(R.drawable.default_photo)
                    .error(R.drawable.default_icon)
                    .into(userAvatar)
            } else {
                // Clearing the drawable stops a reused row from showing another message's badge.
                userAvatar.setImageDrawable(null)
            }

            // 显示头像列表
            val ivAvatar1 = holder.itemView.findViewById<ImageView>(R.id.iv_avatar1)
            val ivAvatar2 = holder.itemView.findViewById<ImageView>(R.id.iv_avatar2)
            val ivAvatar3 = holder.itemView.findViewById<ImageView>(R.id.iv_avatar3)
            var name = ""
            // With two or more users, slot 1 is hidden and the first two users fill slots 2 and 3.
            // For example, with three users only the first two avatars appear and the name comes
            // from the first user. No click listener is set in this branch.
            if (userList.size >= 2) {
                ivAvatar1.visibility = View.GONE
                ivAvatar2.visibility = View.VISIBLE
                ivAvatar3.visibility = View.VISIBLE
                Glide.with(holder.itemView.context)
                    .load(ApiConfig.getBaseUrl() + userList[0].avatar.path)
                    .placeholder(R.drawable.default_photo)
                    .error(R.drawable.default_user_avatar)
                    .into(ivAvatar2)
                Glide.with(holder.itemView.context)
                    .load(ApiConfig.getBaseUrl() + userList[1].avatar.path)
                    .placeholder(R.drawable.default_photo)
                    .error(R.drawable.default_user_avatar)
                    .into(ivAvatar3)
                name = userList[0].name
            } else if (userList.size >= 1) {
                ivAvatar1.visibility = View.VISIBLE
                ivAvatar2.visibility = View.GONE
                ivAvatar3.visibility = View.GONE
                Glide.with(holder.itemView.context)
                    .load(ApiConfig.getBaseUrl() + userList[0].avatar.path)
                    .placeholder(R.drawable.default_photo)
                    .error(R.drawable.default_user_avatar)
                    .into(ivAvatar1)
                ivAvatar1.setOnClickListener {
                    UserDetailActivity.start(ActivityTracker.create().currentActivity, userList[0].id)
                }
                name = userList[0].name
            } else if (user.id > 0L) {
                ivAvatar1.visibility = View.VISIBLE
                ivAvatar2.visibility = View.GONE
                ivAvatar3.visibility = View.GONE
                Glide.with(holder.itemView.context)
                    .load(ApiConfig.getBaseUrl() + user.avatar.path)
                    .placeholder(R.drawable.default_photo)
                    .error(R.drawable.default_user_avatar)
                    .into(ivAvatar1)
                ivAvatar1.setOnClickListener {
                    UserDetailActivity.start(ActivityTracker.create().currentActivity, user.id)
                }
                name = user.name
            } else {
                ivAvatar1.visibility = View.GONE
                ivAvatar2.visibility = View.GONE
                ivAvatar3.visibility = View.GONE
            }

            // 显示消息类型
            val ext = when (type) {
                TYPE_FEED_AT -> "在动态中@了我"
                TYPE_FEED_LIKE -> if (userList.size >= 2) "等${total}人点赞了我的动态" else "点赞了我的动态"
                TYPE_FEED_COMMENT -> "评论了我的动态"
                TYPE_FEED_COMMENT_LIKE -> if (userList.size >= 2) "等${total}人点赞了我的评论" else "点赞了我的评论"
                TYPE_FEED_COMMENT_AT -> "在评论中@了我"
                TYPE_FEED_REPLY -> "回复了我的评论"
                TYPE_FEED_REPLY_LIKE -> if (userList.size >= 2) "等${total}人点赞了我的回复" else "点赞了我的回复"
                TYPE_FEED_REPLY_AT -> "在回复中@了我"
                else -> ""
            }

            val tvType = holder.itemView.findViewById<TextView>(R.id.tv_type)
            val tvName = holder.itemView.findViewById<TextView>(R.id.tv_name)
            tvType.text = ext
            tvName.text = name

            // content goes to the right-hand text, and rawContent to the body text.
            holder.itemView.findViewById<TextView>(R.id.tv_right).text = content
            holder.itemView.findViewById<TextView>(R.id.tv_text).text = rawContent

            // addTime must match the pattern yyyy-MM-dd HH:mm:ss before DateUtils turns it into a
            // relative time.
            val tvDate = holder.itemView.findViewById<TextView>(R.id.tv_created_at)
            tvDate.text = DateUtils.getRelativeTime(
                DateUtils.parseDate(addTime, "yyyy-MM-dd HH:mm:ss")
            )
        }

        /**
         * These codes match the list in the type field's comment. onBind branches only on the feed
         * codes from TYPE_FEED_AT to TYPE_FEED_REPLY_AT.
         */
        companion object {
            const val TYPE_NOTIFY = 0
            const val TYPE_VOICE_LIKE = 1
            const val TYPE_VOICE_COMMENT = 2
            const val TYPE_VOICE_COMMENT_LIKE = 3
            const val TYPE_VOICE_COMMENT_AT = 4
            const val TYPE_VOICE_COMMENT_REPLY = 5
            const val TYPE_VOICE_COMMENT_REPLY_LIKE = 6
            const val TYPE_VOICE_COMMENT_REPLY_AT = 7
            const val TYPE_FEED_AT = 8
            const val TYPE_FEED_LIKE = 9
            const val TYPE_FEED_COMMENT = 10
            const val TYPE_FEED_COMMENT_LIKE = 11
            const val TYPE_FEED_COMMENT_AT = 12
            const val TYPE_FEED_REPLY = 13
            const val TYPE_FEED_REPLY_LIKE = 14
            const val TYPE_FEED_REPLY_AT = 15
        }
    }
}

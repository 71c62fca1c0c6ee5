/*
 * Shows four message-category rows with unread badges and keeps their counts current. Tag 9001
 * redraws the badges from GlobalData.feedUnreadBean. The refresh layout reloads the counts through
 * loadUnread, which stores them and sends 9001, and tags 9004 to 9007 start that refresh again.
 * The badges are drawn once from the cached counts before the first load finishes.
 */
package com.syvorix.yuyin.module.feed.message

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import app.net.api.ApiConfig
import app.ui.util.setupToolbar
import badge.BadgeBuilder
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityFeedMessageBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.message.NotifyData

/** 消息中心：评论回复、@我的、点赞、系统通知四个入口，各带未读数 */
class MessageActivity : BaseActivity<ActivityFeedMessageBinding>(R.layout.activity_feed_message) {

    override fun onBindingReady() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbar(binding.toolbar, getString(R.string.message_center))

        // 入口顺序即 MessageListActivity 的 bd_type：0 评论回复，1 @我的，2 点赞，3 系统通知
        val rows = listOf(binding.layoutMessageReply, binding.layoutMessageAt, binding.layoutMessageLike, binding.layoutMessageNotify)
        // The badge list keeps row order, so index i in showUnread pairs the ith count with the
        // row that opens list type i.
        val badges = rows.mapIndexed { type, row ->
            row.setOnClickListener { MessageListActivity.start(this, type) }
            BadgeBuilder(this).bindTo(row).setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        }
        val showUnread = {
            val unread = GlobalData.feedUnreadBean
            listOf(unread.countReply, unread.countAt, unread.countLike, unread.countNotify).forEachIndexed { i, count -> badges[i].setCount(count) }
        }
        receiveTag("9001") { showUnread() }
        // 某个列表已读后重新获取未读数
        receiveTag("9004", "9005", "9006", "9007") { binding.layoutRefresh.autoRefresh() }
        binding.layoutRefresh.onRefresh {
            // finally receives null only on success, so only then does the refresh finish as
            // successful.
            loadUnread(this@MessageActivity).finally { this@onRefresh.finish(it == null) }
        }
        showUnread()
        binding.layoutRefresh.autoRefresh()
    }

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, MessageActivity::class.java))
        }

        /** 获取未读数，存入 GlobalData 并以标签 "9001" 通知角标 */
        fun loadUnread(owner: LifecycleOwner) = owner.scopeNetLife {
            // Runs in the owner's lifecycle scope, and only the unRead part of the response is
            // kept.
            GlobalData.feedUnreadBean = Get<NotifyData>(ApiConfig.MessageApi.notify).await().unRead
            sendTag("9001")
        }
    }
}

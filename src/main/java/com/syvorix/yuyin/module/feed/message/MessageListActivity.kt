/*
 * Shows a paged list of one notification category, chosen by the integer passed under "bd_type"
 * when the screen is launched. onBindingReady reads that integer first, because it then picks the
 * toolbar title, the request URL and the tag sent on the first page. Tapping an item's head opens
 * a feed or reply screen based on the message type and its link entries. The refresh layout drives
 * paging: each refresh or load-more requests the current page index.
 */
package com.syvorix.yuyin.module.feed.message

import android.app.Activity
import android.content.Intent
import app.net.api.ApiConfig
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.Get
import com.drake.net.utils.scope
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityFeedMessageListBinding
import com.syvorix.yuyin.model.message.MessageListData
import com.syvorix.yuyin.module.feed.detail.FeedActivity
import com.syvorix.yuyin.module.feed.detail.FeedReplyActivity
import app.media.ActivityTracker
import app.ui.util.setupToolbar

class MessageListActivity : BaseActivity<ActivityFeedMessageListBinding>(R.layout.activity_feed_message_list) {

    companion object {
        fun start(activity: Activity?, bdType: Int) {
            val intent = Intent(activity, MessageListActivity::class.java)
            intent.putExtra("bd_type", bdType)
            // The caller must pass a non-null activity, because the !! throws on null.
            activity!!.startActivity(intent)
        }
    }

    /**
     * Values 0 to 3 map to comment, at, like and system. Any other value leaves the title unset
     * and the request URL empty.
     */
    private var bdType: Int = 0

    private fun readBdType(intent: Intent?) {
        if (intent != null) {
            bdType = intent.getIntExtra("bd_type", 0)
        }
    }

    override fun onBindingReady() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbar(binding.toolbar)
        // Must run before the title and URL choices below, because they read bdType.
        readBdType(intent)

        // 设置 toolbar 标题
        when (bdType) {
            0 -> binding.toolbar.setTitle(R.string.message_title_comment)
            1 -> binding.toolbar.setTitle(R.string.message_title_aite)
            2 -> binding.toolbar.setTitle(R.string.message_title_like)
            3 -> binding.toolbar.setTitle(R.string.message_title_system)
        }

        binding.rvContent.linear().divider {
            setColorRes(R.color.line)
            setDivider(1, true)
        }.setup {
            addType<MessageListData.MessageBean>(R.layout.item_feed_message_list)
            onClick(R.id.feed_head) {
                val messageBean = _data as MessageListData.MessageBean
                // 根据消息类型跳转到对应页面
                when (messageBean.type) {
                    8, 9 -> {
                        // Uses the first link entry as the post id. An empty link list falls back
                        // to 0.
                        val pid = if (messageBean.link.size > 0) messageBean.link[0].toLong() else 0L
                        FeedActivity.start(ActivityTracker.create().currentActivity, pid)
                    }
                    10, 11, 12 -> {
                        val qid = if (messageBean.link.size > 0) messageBean.link[0].toLong() else 0L
                        FeedReplyActivity.start(this@MessageListActivity, qid, null, true)
                    }
                    13, 14, 15 -> {
                        // These types need two link entries, passed as strings. With fewer entries
                        // the tap does nothing.
                        if (messageBean.link.size > 1) {
                            FeedReplyActivity.start(
                                this@MessageListActivity,
                                messageBean.link[0],
                                messageBean.link[1],
                                true
                            )
                        }
                    }
                }
            }
        }

        // The chained autoRefresh runs this block once when the screen opens. Later
        // pull-to-refresh and load-more calls run it again.
        binding.layoutRefresh.onRefresh {
            scope {
                val url = when (bdType) {
                    0 -> ApiConfig.MessageApi.replyNotify
                    1 -> ApiConfig.MessageApi.atNotify
                    2 -> ApiConfig.MessageApi.likeNotify
                    3 -> ApiConfig.MessageApi.systemNotify
                    else -> ""
                }
                val pageSize = 50
                var types = ""

                val r = Get<MessageListData>(url) {
                    // index is the refresh layout's page counter, starting at 1 on a refresh.
                    param("page", index)
                    param("take", pageSize)
                }.await()

                // The tag is sent only when the first page loads, so load-more pages do not resend
                // it.
                if (index == 1) {
                    types = when (bdType) {
                        0 -> "9004"
                        1 -> "9005"
                        2 -> "9006"
                        3 -> "9007"
                        else -> ""
                    }
                    sendTag(types)
                }
                // Integer division sets the last page. For count 120: 120/50 = 2, plus 1 gives 3.
                // Pages 1 and 2 report more data, and page 3 ends paging.
                addData(r.result) { index < (r.count / pageSize) + 1 }
            }
        }.autoRefresh()
    }
}

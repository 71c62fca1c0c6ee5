/*
 * Shows one feed comment with its paged list of replies, and lets the user reply, like, report or
 * delete. The companion start packs the ids into the Intent. initData reads them, fetches the
 * comment detail and only then starts paged loading of replies. A reply posted through the input
 * dialog is inserted at the top of the list. Deleting sends the comment id on a channel event.
 * Event "2007" is also received here to drop the matching row, while deleting the header comment
 * sends "2006" and closes the screen.
 */
package com.syvorix.yuyin.module.feed.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import app.net.api.ApiConfig as Api
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.kongzue.dialogx.dialogs.BottomMenu
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityFeedReplyBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.model.feed.CommentData
import com.syvorix.yuyin.module.report.ReportActivity
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import com.syvorix.yuyin.widget.dialog.InputDialogFragment
import com.kongzue.dialogx.dialogs.MessageDialog
import app.ui.util.setupToolbarRes

/**
 * <p>动态评论回复列表</p>
 */
class FeedReplyActivity : BaseActivity<ActivityFeedReplyBinding>(R.layout.activity_feed_reply) {
    // 评论 ID
    private var commentId: Long? = null

    // 回复 ID
    private var replyId: Long = 0

    // 是否显示动态
    private var showFeed = false

    // 动态评论
    private var comment = CommentData.CommentBean()


    /**
     * <p>读取 Intent 参数</p>
     */
    private fun readExtras(intent: Intent?) {
        // With a null Intent the fields keep their initial values, so commentId stays null.
        // Otherwise a missing id extra reads as 0.
        intent?.let {
            commentId = intent.getLongExtra("bd_commend_id", 0)
            replyId = intent.getLongExtra("bd_reply_id", 0)
            showFeed = intent.getBooleanExtra("bd_show_feed", false)
        }
    }


    /**
     * Order matters here. The event receiver and click handlers are set up first, the extras are
     * read before any request uses commentId, and loadData runs only after the detail request,
     * because replies need the fetched comment.
     */
    override fun initData() {
        immersive()
        binding.toolbar.statusPadding()
        binding.v = this
        binding.m = comment
        // 收到删除评论事件
        receiveEvent<Long>("2007") { id ->
            // 跟随移除回复列表的评论
            binding.rvContent.bindingAdapter.models?.let { list ->
                for (index in list.indices) {
                    // Only the first row whose id matches is removed, then the loop stops.
                    // Non-comment models are skipped.
                    val data = list[index]
                    if (data is CommentData.CommentBean && data.id == id) {
                        binding.rvContent.mutable.removeAt(index)
                        // The model is removed from the mutable list before the adapter is told,
                        // so the adapter's item count matches its data.
                        binding.rvContent.bindingAdapter.notifyItemRemoved(index)
                        break
                    }
                }
            }
        }
        setupToolbarRes(binding.toolbar, R.string.detail_comment_reply)
        readExtras(intent)
        // When showFeed is false the link to the whole feed is hidden, not just disabled.
        binding.tvFeedDetail.visibility = if (showFeed) View.VISIBLE else View.GONE
        // 评论回复
        binding.layoutIncludeComment.layoutCommentRoot.setOnClickListener { view ->
            val hint = this@FeedReplyActivity.getString(R.string.hint_input_reply, comment.user.name)
            // Tapping the header comment replies to the comment itself. No reId is passed, so
            // replyId is left out of the post.
            showInputDialog(hintTx = hint)
        }
        binding.layoutIncludeComment.layoutCommentComment.setOnClickListener { view ->
            val hint = this@FeedReplyActivity.getString(R.string.hint_input_reply, comment.user.name)
            showInputDialog(hintTx = hint)
        }
        binding.layoutIncludeComment.ivCommentMore.setOnClickListener { view ->
            showCommentMore(comment, deleteEntireComment = true)
        }
        binding.layoutIncludeComment.tvCommentLike.setOnClickListener { view ->
            comment.likeAction()
        }
        // 评论动态
        binding.tvFeedDetail.setOnClickListener { view ->
            FeedActivity.start(this, comment.activityId)
        }
        // 评论列表
        binding.rvContent.linear().setup {
            // Every row is a CommentBean. The click handlers below cast each row's model to it.
            addType<CommentData.CommentBean>(R.layout.item_feed_reply)
            // 回复评论
            onClick(R.id.iv_comment_comment, R.id.layout_comment_comment) {
                val data = getModel<CommentData.CommentBean>()
                val hint = this@FeedReplyActivity.getString(R.string.hint_input_reply, data.user.name)
                // Passing the row's id makes the new post a reply to that specific reply.
                showInputDialog(data.id, hint)
            }
            // 进入用户详情
            onClick(R.id.iv_comment_head, R.id.tv_comment_username) {
                UserDetailActivity.start(this@FeedReplyActivity, getModel<CommentData.CommentBean>().user.id)
            }
            // 点赞
            onClick(R.id.tv_comment_like) {
                getModel<CommentData.CommentBean>().likeAction()
            }
            // 更多点击进入评论菜单
            onClick(R.id.iv_comment_more) {
                // fromFirst marks a row inside the list, so a successful delete sends "2007",
                // which the receiver in initData uses to remove the row.
                showCommentMore(getModel(), fromFirst = true)
            }
        }
        scopeDialog {
            val data = Get<CommentData>(Api.Comment.detail) {
                param("id", commentId)
            }.await()
            // binding.m held the empty placeholder bean, so it is rebound to the fetched object
            // for the header to show real data.
            comment = data.detail
            binding.m = comment
            loadData()
        }
    }


    /**
     * <p>获取评论数据</p>
     */
    private fun loadData() {
        binding.layoutRefresh.onRefresh {
            scope {
                val result = Get<CommentData>(Api.Comment.replies) {
                    param("page", this@onRefresh.index)
                    param("take", 50)
                    param("id", commentId)
                    // replyId is sent only when positive, so the default 0 asks for the plain
                    // reply list.
                    if (replyId > 0L) {
                        param("replyId", replyId)
                    }
                }.await()
                addData(result.result) {
                    // Whether more pages remain is found from the total count at 50 per page. For
                    // example, with count 120 the bound is 120/50+1 = 3, so index 1 and 2 report
                    // more and index 3 stops.
                    this@onRefresh.index < result.count / 50 + 1
                }
            }
        }.showLoading()
    }


    /**
     * <p>展示评论下的菜单</p>
     *
     * @param bean 操作的评论
     * @param deleteEntireComment 是否需要删除整个动态的评论
     * @param fromFirst 是否是动态直接评论
     */
    fun showCommentMore(
        bean: CommentData.CommentBean,
        deleteEntireComment: Boolean = false,
        fromFirst: Boolean = false
    ) {
        val menu = arrayListOf<String>()
        // Complain is always at index 0. Delete exists, at index 1, only for the comment's author
        // or a user with permission, so index 1 can only be chosen when it was added.
        menu.add(this.getString(R.string.complain))
        // 评论作者或有权限的用户可删除评论
        if (GlobalData.isCurrentUserId(bean.user.id) || GlobalData.hasPermission()) menu.add(
            this.getString(R.string.delete)
        )
        BottomMenu.build()
            .setMenuList(menu)
            .setOnMenuItemClickListener { _, _, index ->
                when (index) {
                    0 -> {
                        ReportActivity.start(this@FeedReplyActivity, 4, bean.id)
                    }

                    1 -> {
                        MessageDialog.build()
                            .setTitle(R.string.sure_delete)
                            .setMessage(R.string.cannot_redo)
                            .setOkButton(R.string.sure) { _, _ ->
                                scopeDialog {
                                    Delete<BaseResultModel>(Api.Comment.root) {
                                        setQuery("id", bean.id)
                                    }.await()
                                    // 外层评论调用
                                    if (deleteEntireComment) {
                                        // Both flags can be set on one call, and each is checked
                                        // on its own after the delete request succeeds. A failed
                                        // request throws before either event is sent.
                                        sendEvent(bean.id, "2006")
                                        finish()
                                    }
                                    // 内层评论调用
                                    if (fromFirst) {
                                        sendEvent(bean.id, "2007")
                                    }
                                }
                                false
                            }
                            .setCancelButton(R.string.cancel).show()
                    }
                }
                false
            }.show()
    }


    /**
     * <p>显示评论编辑框</p>
     *
     * @param reId   评论的回复
     * @param hintTx EditText 提示
     */
    fun showInputDialog(reId: Long = 0L, hintTx: String? = null) {
        // A new dialog is created on every call, and the send listener captures reId and this
        // activity's comment.
        InputDialogFragment().apply {
            setOnSendListener(object : InputDialogFragment.OnSendListener {
                override fun onSend(view: View, content: String) {
                    this@FeedReplyActivity.scopeDialog {
                        val resComment = Post<CommentData>(Api.Comment.root) {
                            z("id", this@FeedReplyActivity.comment.activityId)
                            // commentId comes from the Intent, and the activity id comes from the
                            // fetched comment. Sending before the detail request finishes would
                            // use the placeholder bean's value.
                            z("commentId", this@FeedReplyActivity.commentId)
                            A("content", content)
                            if (reId > 0L) {
                                // Only a positive reId adds replyId, so a reply with reId 0 is
                                // attached to the top-level comment.
                                z("replyId", reId)
                            }
                        }.await()
                        // 关闭输入框
                        dismiss()
                        // 添加到评论列表
                        this@FeedReplyActivity.binding.rvContent.addModels(listOf(resComment.detail), true, 0)
                    }
                }
            })
            // A null hint becomes an empty string.
            setHint(hintTx ?: "")
            show(this@FeedReplyActivity.supportFragmentManager, this.javaClass.name)
        }
    }


    companion object {
        /**
         * <p>启动</p>
         *
         * @param from 从那个 Activity<n/>
         *
         * @param commendId 评论 ID<n/>
         *
         * @param replyId 回复 ID<n/>
         *
         * @param showFeed 是否需要显示动态内容
         */
        fun start(
            from: Activity?,
            commendId: Long?,
            replyId: Long? = 0L, showFeed: Boolean? = false
        ) {
            // The extras are written under the same keys that readExtras reads, and readExtras
            // falls back to 0 or false for any that are missing.
            val intent = Intent(from, FeedReplyActivity::class.java).apply {
                putExtra("bd_commend_id", commendId)
                putExtra("bd_reply_id", replyId)
                putExtra("bd_show_feed", showFeed)
            }
            from?.startActivity(intent)
            // The transition is applied right after startActivity, so the new screen slides in
            // using these animations. With a null from, neither call runs and nothing opens.
            from?.overridePendingTransition(
                R.anim.activity_open_in_right_to_left,
                R.anim.activity_close_out_right_to_left
            )
        }
    }
}

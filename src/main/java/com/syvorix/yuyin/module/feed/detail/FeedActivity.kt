/*
 * Shows one feed post with its comments, and lets the user reply, like, follow, forward and
 * moderate it. onBindingReady binds the views, reads the post id from the launching intent, sets
 * up the comment list, then fetches the post; when the post arrives, rendFeedUI wires the post's
 * widgets and starts comment loading. The loaded post is kept in the shared field feed, and click
 * handlers read that field when clicked, so later state changes such as lock or top toggles reach
 * them without rebinding. The chosen comment order lives in the tag of layoutCommentType, and
 * reloadComments reads it every time it runs.
 */
package com.syvorix.yuyin.module.feed.detail

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiConfig
import cc.shinichi.library.ImagePreview
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.kongzue.dialogx.dialogs.BottomMenu
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityFeedDetailBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.feed.CommentData
import com.syvorix.yuyin.model.feed.FeedData
import com.syvorix.yuyin.module.feed.publish.FeedPublishActivity
import com.syvorix.yuyin.module.feed.topic.CityDetailActivity
import com.syvorix.yuyin.module.feed.topic.TopicDetailActivity
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.report.ReportActivity
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import com.syvorix.yuyin.util.recyclerview.NineGridLayoutManager
import com.syvorix.yuyin.widget.dialog.InputDialogFragment
import dialog.DialogBuilder as ConfirmDialog
import app.media.ActivityTracker
import app.ui.util.setupToolbar

/** 动态详情页面，展示动态内容与评论列表 */
class FeedActivity : BaseActivity<ActivityFeedDetailBinding>(R.layout.activity_feed_detail) {

    /** 当前动态id */
    internal var feedId: Long = 0

    /** 当前加载的动态内容 */
    internal var feed = FeedData.FeedBean()

    /**
     * Runs the setup in a fixed order: the event receiver and the comment adapter exist before the
     * network request, so comment loading started by rendFeedUI always has a configured list to
     * fill.
     */
    override fun onBindingReady() {

        // 设置状态栏
        immersive()
        // 设置填充岛
        binding.toolbar.statusPadding()

        // Until the detail request returns, the layout is bound to an empty FeedBean; because the
        // request replaces feed with a new object, binding.m has to be set again there.
        binding.v = this
        binding.m = feed

        // 接收评论删除事件，从列表中移除对应评论
        receiveEvent<Long>("2006") { id ->
            val models = binding.rvContent.bindingAdapter.models
            // Models stay null until the adapter has rows, so a delete event arriving earlier is
            // ignored. The loop stops at the first comment whose id matches, removes it from the
            // backing list and notifies the same index.
            if (models != null) {
                for (i in models.indices) {
                    val model = models[i]
                    if (model is CommentData.CommentBean && model.id == id) {
                        binding.rvContent.mutable.removeAt(i)
                        binding.rvContent.bindingAdapter.notifyItemRemoved(i)
                        break
                    }
                }
            }
        }

        // 设置toolbar
        setupToolbar(binding.toolbar, getString(R.string.feed_detail))

        // 初始化获取跳转链接
        parseIntentId(intent)
        // 获取最新评论
        binding.layoutCommentType.tag = 0
        // The tag holds 0 for newest and 1 for hottest, matching the index order of the menu array
        // built below, so a menu index can be stored directly as the type.
        binding.layoutCommentType.setOnClickListener {
            // 获取当前选择的类型
            val type = binding.layoutCommentType.tag as Int
            val list = arrayOf(
                getString(R.string.new_comment),
                getString(R.string.hot_comment)
            )
            BottomMenu.build()
                .setMenuList(list)
                .setOnMenuItemClickListener { _, _, index ->
                    if (index != type) {
                        // The tag must be updated before reloadComments, because reloadComments
                        // reads the sort type from this tag.
                        binding.layoutCommentType.tag = index
                        reloadComments()
                        // Swaps the icon and label to match the new index; picking the current
                        // type again skips this block and the reload.
                        when (index) {
                            1 -> {
                                binding.ivCommentType.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_comment_type_hot
                                    )
                                )
                                binding.tvCommentType.setText(R.string.hot_comment)
                            }
                            0 -> {
                                binding.ivCommentType.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_comment_type_new
                                    )
                                )
                                binding.tvCommentType.setText(R.string.new_comment)
                            }
                        }
                    }
                    // Returning false lets the bottom menu close after a pick.
                    false
                }
                .show()
        }
        // 初始化评论列表
        binding.rvContent.linear().divider {
            // A width of 2 with the line colour as the drawable draws a thin separator between
            // comments.
            setDivider(2)
            setDrawable(R.color.light_color_line)
        }.setup {
            addType<CommentData.CommentBean>(R.layout.item_comment)
            // Every comment bind builds a fresh adapter for its nested reply list and fills it
            // from item.reply.
            onBind {
                // item是评论对象
                if (itemViewType == R.layout.item_comment) {
                    // item is the outer comment, captured so the reply clicks below can pass its
                    // id even though getModel there returns the reply.
                    val item = getModel<CommentData.CommentBean>()
                    // 初始化回复列表
                    findView<RecyclerView>(R.id.rv_reply).linear().setup {
                        addType<CommentData.CommentBean>(R.layout.item_comment_reply)
                        // Passes the parent comment id plus the tapped reply id so the reply
                        // screen can open at that reply.
                        onClick(R.id.tv_reply_item) {
                            // 打开回复详情并定位到该回复
                            FeedReplyActivity.start(
                                ActivityTracker.instance.currentActivity,
                                item.id,
                                getModel<CommentData.CommentBean>().id
                            )
                        }
                        onClick(R.id.tv_more_reply) {
                            FeedReplyActivity.start(ActivityTracker.instance.currentActivity, item.id)
                        }
                    }.models = item.reply
                }
            }
            // Passing the row position makes the input dialog address the comment author instead
            // of the post author.
            onClick(
                R.id.layout_comment,
                R.id.tv_reply,
                R.id.tv_reply_hint
            ) {
                // 弹起对话框
                showInputDialog(modelPosition)
            }
            onClick(R.id.iv_avatar, R.id.tv_user_name) {
                // 点击头像或者名字进入用户详情
                UserDetailActivity.start(this@FeedActivity, getModel<CommentData.CommentBean>().user.id)
            }
            onClick(R.id.iv_like) {
                // 评论点赞
                getModel<CommentData.CommentBean>().likeAction()
            }
            // The outer list also handles tv_more_reply, so it opens the reply screen from the
            // comment row as well as from within the nested list.
            onClick(R.id.tv_more_reply) {
                // 查看全部回复
                FeedReplyActivity.start(this@FeedActivity, getModel<CommentData.CommentBean>().id)
            }
            // The model type is inferred from showCommentMore's parameter.
            onClick(R.id.iv_option) {
                showCommentMore(getModel())
            }
        }
        // 加载详情
        scopeNetLife {
            // The request sends the id from parseIntentId; if the intent carried no id, it is sent
            // as 0. The scope is tied to the activity lifecycle.
            val data = Get<FeedData>(ApiConfig.Feed.detail) {
                param("id", feedId)
            }.await()
            feed = data.detail
            // 重新赋值
            binding.m = feed
            // Everything that depends on the loaded post runs only after the response, never
            // against the empty placeholder.
            rendFeedUI()
        }
    }

    /** 评论的更多操作：举报或删除 */
    private fun showCommentMore(bean: CommentData.CommentBean) {
        // Report is always offered; delete appears only for the comment's author or a user with
        // permission.
        val itemList = ArrayList<String>()
        itemList.add(getString(R.string.report_content))
        if (GlobalData.isCurrentUserId(bean.user.id) || GlobalData.hasPermission()) {
            // 删除操作
            itemList.add(getString(R.string.delete))
        }
        BottomMenu.build().setMenuList(itemList)
            .setOnMenuItemClickListener { _, item, _ ->
                when (item) {
                    getString(R.string.report_content) -> {
                        // 前往举报界面
                        ReportActivity.start(this, 4, bean.id)
                    }
                    getString(R.string.delete) -> {
                        // 弹出弹窗
                        ConfirmDialog.build().setTitle(R.string.alert_prompt)
                            .setMessage(R.string.alert_delete)
                            .setOkButton(R.string.sure) { _, _ ->
                                scopeDialog { deleteCommentAndNotify(bean) }
                                false
                            }.setCancelButton(R.string.cancel)
                            .show()
                    }
                }
                false
            }
            .show()
    }

    /** 弹出输入框 */
    private fun showInputDialog(commentIndex: Int = -1) {
        val inputDialogFragment = InputDialogFragment()
        inputDialogFragment.setOnSendListener(object : InputDialogFragment.OnSendListener {
            override fun onSend(view: View, content: String) {
                // publishComment gets the dialog, the target index, this activity and the typed
                // text, all inside a loading-dialog scope.
                scopeDialog { publishComment(inputDialogFragment, commentIndex, this@FeedActivity, content) }
            }
        })
        // Example: commentIndex 3 puts the name of the author of the comment at position 3 into
        // the hint, while -1 uses the post author's name.
        inputDialogFragment.setHint(
            getString(
                R.string.reply,
                // 默认回复动态作者
                if (commentIndex >= 0) binding.rvContent.bindingAdapter.getModel<CommentData.CommentBean>(commentIndex).user.name else feed.user.name
            )
        )
        inputDialogFragment.show(
            supportFragmentManager, inputDialogFragment.javaClass.name
        )
    }

    /** 根据加载的动态渲染界面 */
    private fun rendFeedUI() {
        // 加载评论
        reloadComments()

        // 根据参数，用作首次判断
        updateMenuVisibility(feed.user.id)

        // 评论事件
        binding.tvCommentInput.setOnClickListener {
            // 如果锁定则不能评论
            if (!feed.isLock) {
                // isLock is checked on each tap, so locking from the menu blocks new comments
                // right away.
                showInputDialog()
            }
        }

        // 处理关注
        val tvFeedUserFollow = binding.layoutIncludeFeed.tvFeedUserFollow
        // Visibility comes from the user model's getFollowVisible2.
        tvFeedUserFollow.visibility = feed.user.getFollowVisible2()
        tvFeedUserFollow.setOnClickListener {
            // 切换关注状态
            scopeDialog { followUser(this@FeedActivity, tvFeedUserFollow) }
        }
        // 设置图片
        val rvImage = if (feed.repost.id > 0) {
            binding.layoutIncludeFeed.layoutIncludeFeedContent.rvForwardImage
        } else {
            binding.layoutIncludeFeed.layoutIncludeFeedContent.rvFeedImage
        }
        // 获取图片数据
        val images: List<FeedData.FeedBean.ImageBean> = if (feed.repost.id > 0) {
            feed.repost.image
        } else {
            feed.image
        }
        // 九宫格布局
        rvImage.layoutManager = NineGridLayoutManager(this)
        rvImage.setup {
            addType<FeedData.FeedBean.ImageBean>(R.layout.item_feed_img)
            onClick(R.id.iv_item) {
                // 预览大图
                ImagePreview.instance.setContext(this@FeedActivity)
                    .setImageList(feed.getBigImageData())
                    .setIndex(modelPosition).setEnableClickClose(true).setShowDownButton(true)
                    .setEnableDragClose(true).setShowCloseButton(true).setFolderName("sample")
                    .setLoadStrategy(ImagePreview.LoadStrategy.Auto).start()
            }
        }.models = images

        // 处理录音
        if (feed.recordVoice.isNotEmpty()) {
            val record = feed.recordVoice[0]
            binding.layoutIncludeFeed.layoutIncludeFeedContent.viewRecordPlay.setData(
                ApiConfig.baseUrl + record.path.path, record.duration
            )
        }
        binding.layoutIncludeFeed.ivUserAvatar.setOnClickListener {
            // 点击用户，进入用户详情
            UserDetailActivity.start(
                ActivityTracker.instance.currentActivity, feed.user.id
            )
        }
        binding.layoutIncludeFeed.layoutIncludeFeedContent.layoutFeedVoice.setOnClickListener {
            // 打开录音详情
            if (feed.voice.isNotEmpty()) {
                ResDetailActivity.start(
                    this@FeedActivity, feed.voice[0].id, feed.voice[0].cover.path
                )
            }
        }
        // The forwarded block and its text both open the original post through openFeedDetail, so
        // the login check applies.
        binding.layoutIncludeFeed.layoutIncludeFeedContent.layoutFeedForwardRoot.setOnClickListener {
            openFeedDetail(
                ActivityTracker.instance.currentActivity, feed.repost.id
            )
        }
        binding.layoutIncludeFeed.layoutIncludeFeedContent.tvForwardContent.setOnClickListener {
            openFeedDetail(
                ActivityTracker.instance.currentActivity, feed.repost.id
            )
        }
        binding.layoutIncludeFeed.layoutIncludeFeedContent.layoutForwardVoice.setOnClickListener {
            // 打开录音详情
            if (feed.repost.voice.isNotEmpty()) {
                // The repost's own voice list is used here, not the outer post's.
                ResDetailActivity.start(
                    this@FeedActivity, feed.repost.voice[0].id, feed.repost.voice[0].cover.path
                )
            }
        }
        binding.layoutIncludeFeed.layoutIncludeFeedContent.layoutTopic.setOnClickListener {
            // 跳转到话题详情
            TopicDetailActivity.start(
                ActivityTracker.instance.currentActivity, feed.topic.id
            )
        }
        binding.layoutIncludeFeed.layoutIncludeFeedContent.layoutLocation.setOnClickListener {
            // 跳转到城市详情
            CityDetailActivity.start(
                ActivityTracker.instance.currentActivity, feed.city.id
            )
        }
        // 点赞
        binding.layoutIncludeFeed.layoutFeedLike.setOnClickListener {
            feed.likeAction()
        }
        // 折叠appBar，让评论区可见
        binding.layoutIncludeFeed.layoutFeedComment.setOnClickListener {
            // Collapsing the app bar scrolls the comment list into view.
            binding.appbar.setExpanded(false)
        }
        // 转发布局
        binding.layoutIncludeFeed.layoutFeedForward.setOnClickListener {
            // Hands the whole post to the publish screen as the item to forward.
            FeedPublishActivity.start(ActivityTracker.instance.currentActivity, feed)
        }
    }

    /**
     * Returns true for every item, including ones not matched below.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_delete -> {
                ConfirmDialog.build().setTitle(R.string.alert_prompt)
                    .setMessage(R.string.alert_delete)
                    .setOkButton(R.string.sure) { _, _ ->
                        scopeDialog { deleteFeed(this@FeedActivity) }
                        false
                    }.setCancelButton(R.string.cancel).show()
            }
            // The message reflects the current state. isLock is flipped only after setFeedLock
            // returns inside the scope, so if that call throws, the local flag keeps its old
            // value.
            R.id.menu_lock -> {
                ConfirmDialog.build().setTitle(R.string.alert_prompt)
                    .setMessage(if (!feed.isLock) R.string.alert_lock_feed else R.string.alert_unlock_feed)
                    .setOkButton(R.string.sure) { _, _ ->
                        // 切换加锁状态
                        scopeDialog {
                            setFeedLock(this@FeedActivity)
                            // 设置是否加锁
                            feed.isLock = !feed.isLock
                        }
                        false
                    }.setCancelButton(R.string.cancel).show()
            }
            // Same pattern as lock: isTop flips only after setFeedTop completes, and the next
            // dialog message follows the new value.
            R.id.menu_top -> {
                ConfirmDialog.build().setTitle(R.string.alert_prompt)
                    .setMessage(if (!feed.isTop) R.string.alert_top_feed else R.string.alert_un_top_feed)
                    .setOkButton(R.string.sure) { _, _ ->
                        // 切换置顶状态
                        scopeDialog {
                            setFeedTop(this@FeedActivity)
                            // 设置当前是否置顶
                            feed.isTop = !feed.isTop
                        }
                        false
                    }.setCancelButton(R.string.cancel).show()
            }
            R.id.menu_report -> {
                // 前往举报界面
                ReportActivity.start(
                    this, 3, feedId
                )
            }
        }
        return true
    }

    /** 重新加载评论 */
    private fun reloadComments() {
        // The type is read once here and captured by the refresh callback, so a sort change only
        // takes effect through another reloadComments call.
        val type = binding.layoutCommentType.tag as Int
        // Sets the refresh callback, which hands the layout, this activity and the sort type to
        // loadComments; showLoading then runs that callback for the first load.
        binding.layoutRefresh.onRefresh {
            scope { loadComments(this@onRefresh, this@FeedActivity, type) }
        }.showLoading()
    }

    /** 更新菜单显示情况 */
    private fun updateMenuVisibility(id: Long) {
        // The menu comes from resources; top and delete are shown only to the post owner or a user
        // with permission, and report is shown in both branches.
        binding.toolbar.inflateMenu(R.menu.menu_feed_detail)
        val menu = binding.toolbar.menu
        if (GlobalData.isCurrentUserId(id) || GlobalData.hasPermission()) {
            // 是否置顶
            menu.findItem(R.id.menu_top).isVisible = true
            menu.findItem(R.id.menu_report).isVisible = true
            // 设置删除
            menu.findItem(R.id.menu_delete).isVisible = true
        } else {
            // 设置置顶隐藏
            menu.findItem(R.id.menu_top).isVisible = false
            menu.findItem(R.id.menu_report).isVisible = true
            menu.findItem(R.id.menu_delete).isVisible = false
        }
        // 只有管理员能加锁
        menu.findItem(R.id.menu_lock).isVisible = GlobalData.hasPermission()
    }

    /** 初始化id链接功能 */
    private fun parseIntentId(intent: Intent?) {
        // With a data URI, the id comes from its "id" query parameter: "42" gives 42, while a
        // missing parameter leaves feedId at 0. The "id" long extra, defaulting to 0, is read only
        // when the intent has no data URI. A non-numeric query value makes toLong throw.
        intent?.apply {
            data?.apply {
                feedId = getQueryParameter("id")?.toLong() ?: return@apply
            } ?: let {
                feedId = this.getLongExtra("id", 0)
            }
        }
    }

    companion object {

        /** 打开动态详情，未登录时先进入登录页 */
        fun openFeedDetail(activity: Activity?, id: Long) {
            // The first block opens the phone login screen; the second starts this screen with the
            // id in the "id" extra that parseIntentId reads.
            LoginInterceptManager.instance.checkLogin({
                LoginPhoneActivity.start(activity)
            }, {
                val intent = Intent(activity, FeedActivity::class.java)
                intent.putExtra("id", id)
                activity?.startActivity(intent)
            })
        }

        // 调用处使用的名称
        fun start(activity: Activity?, id: Long) = openFeedDetail(activity, id)
    }
}

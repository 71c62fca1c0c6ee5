/*
 * Builds a post from text with @-mentions, up to nine gallery images, a linked voice item or a
 * fresh audio recording, and a topic, then submits it in one request. Selections arrive in two
 * ways. PictureSelector results refill the image grid and imageFiles, while channel events tagged
 * 3001, 3002 and 3003 insert a mention, set voiceId, or set topicId. The fields voiceId, topicId,
 * voiceFile and imageFiles are shared state: the delete and clear handlers reset them, and publish
 * reads them to decide which form parameters to send. When the starter passes a feed with a
 * positive id, the screen turns into a repost editor that hides the media, topic and voice
 * controls and sends that id as repostId.
 */
package com.syvorix.yuyin.module.feed.publish

import adapter.MediaAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.media.AudioPlayer as AudioPlayerManager
import com.bumptech.glide.Glide
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.MediaUtils
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityFeedPublishBinding
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.feed.FeedData
import com.syvorix.yuyin.model.feed.TopicData
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.model.voice.ResListData
import com.syvorix.yuyin.module.feed.publish.link.FeedLinkActivity
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.util.recyclerview.FullyGridLayoutManager
import com.syvorix.yuyin.util.recyclerview.NineGridLayoutManager
import com.syvorix.yuyin.widget.VoiceRecorderView
import com.syvorix.yuyin.widget.atedittext.AtEditText
import app.net.api.ApiConfig as AppConfig
import app.util.SoftKeyboardMonitor
import media.DragHelper
import media.PreviewEventListener
import permission.PermissionCallback
import permission.PermissionInterceptor
import selector.GlideEngine
import selector.ImageCropEngine
import selector.SelectorStyle
import statusbar.StatusBarUtils
import app.ui.util.setupToolbarRes as initToolbar
import java.io.File
import java.util.ArrayList

/**
 * 编辑广场界面
 */
class FeedPublishActivity : BaseActivity<ActivityFeedPublishBinding>(R.layout.activity_feed_publish) {

    /**
     * 当前选中的声音id, 没选中则为0
     */
    var voiceId: Long = 0

    /**
     * 当前选中的话题id, 没选中则为0
     */
    var topicId: Long = 0

    /**
     * 录制的声音文件
     */
    var voiceFile: File? = null

    /**
     * 最大选择图片个数
     */
    private val maxSelectNum = 9

    /**
     * 选中的图片列表
     */
    private val selectedMedia = ArrayList<LocalMedia>()

    /**
     * 选中的图片文件列表
     */
    private val imageFiles = ArrayList<File>()

    /**
     * 广场数据
     */
    var data = FeedData.FeedBean()

    /**
     * 广场图片适配器
     */
    private lateinit var adapter: MediaAdapter

    /**
     * Both companion starters put a bd_data extra, which this non-null cast reads. The optional
     * bd_topic extra sets topicId and shows the topic row, the same way a 3003 event does, so a
     * topic can be preset before the user touches anything.
     */
    private fun handleIntentData(intent: Intent?) {
        intent ?: return
        data = intent.getSerializableExtra("bd_data") as FeedData.FeedBean
        intent.getSerializableExtra("bd_topic")?.let {
            val bean = it as TopicData.TopicBean
            topicId = bean.id
            binding.apply {
                tvFeedTopicName.text = bean.name
                layoutTopic.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        StatusBarUtils.immersive(this)
        StatusBarUtils.statusPadding(binding.toolbar)
        initToolbar(binding.toolbar, R.string.publish_feed)

        // 监听@用户
        receiveEvent<UserData.UserBean>("3001") {
            // Each user bean received under tag 3001 goes into the editor as a mention carrying
            // its name and its id as a string. getFormatText in publish later turns the mentions
            // into the sent content.
            binding.editReplyCommit.insertAt(it.name, it.id.toString())
        }
        // 监听声音
        receiveEvent<ResListData.VoiceBean>("3002") {
            // A positive voiceId is what makes publish send voiceId. The cover is loaded by
            // joining the configured base URL with the bean's relative cover path.
            voiceId = it.id
            Glide.with(this@FeedPublishActivity)
                .load(AppConfig.baseUrl() + it.cover.path)
                .placeholder(R.drawable.ic_list_loading)
                .into(binding.ivVoiceCover)
            binding.tvVoiceName.text = it.name
            binding.layoutFeedVoice.visibility = View.VISIBLE
        }
        // 监听话题
        receiveEvent<TopicData.TopicBean>("3003") {
            // Overwrites any topic preset from bd_topic, so the most recently picked topic wins.
            topicId = it.id
            binding.tvFeedTopicName.text = it.name
            binding.layoutTopic.visibility = View.VISIBLE
        }
        // 从intent中获取数据
        handleIntentData(intent)

        // Must run after handleIntentData, because data is replaced there and the binding should
        // receive the bean from the intent rather than the default one.
        binding.v = this
        binding.m = data

        // 上层传递了动态数据则展示该动态
        if (data.id > 0) {
            // 隐藏部分按钮
            binding.apply {
                // Repost mode keeps only the text editor and the @ button. Own images, topics,
                // recordings and linked voices cannot be added, so publish sends mainly content
                // and repostId.
                rvImage.visibility = View.GONE
                ivPublishOperateTopic.visibility = View.GONE
                ivPublishOperateImage.visibility = View.GONE
                ivPublishOperateRecorder.visibility = View.GONE
                ivPublishOperateVoice.visibility = View.GONE
            }
            binding.layoutIncludeFeed.apply {
                data.image.run {
                    // Shows the reposted feed's own images in a nine-grid, with data.image as the
                    // models, inside the included feed layout.
                    rvFeedImage.layoutManager = NineGridLayoutManager(this@FeedPublishActivity)
                    rvFeedImage.setup {
                        addType<FeedData.FeedBean.ImageBean>(com.syvorix.yuyin.R.layout.item_feed_image_nine_grid)
                    }.models = this
                }
                // Limits the quoted feed text to four lines so the preview stays compact.
                tvFeedContent.maxLines = 4
            }
        }

        // The grid for the user's own images has three columns with 8dp spacing. It is built even
        // in repost mode, where it stays hidden.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rvImage.layoutManager = manager
        // 去掉图片变化动画效果
        (binding.rvImage.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        binding.rvImage.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 8f), false))
        // The adapter is built over selectedMedia with a limit of maxSelectNum (9). The picker
        // also receives adapter.data as its preselection.
        adapter = MediaAdapter(this, selectedMedia).also { it.setSelectMax(maxSelectNum) }
        binding.rvImage.adapter = adapter
        adapter.setOnItemClickListener(object : MediaAdapter.Listener {
            // The adapter's add action and the toolbar image button both lead to the same
            // permission request and picker flow.
            override fun openPicture() {
                onAddImageClick()
            }

            override fun onItemClick(v: View, position: Int) {
                previewImage(position)
            }
        })
        val helper = DragHelper(adapter)
        adapter.setItemLongClickListener(object : MediaAdapter.LongClickListener {
            override fun onItemLongClick(holder: RecyclerView.ViewHolder, i: Int, view: View) {
                // 类型为1的条目不参与拖动
                if ((holder.itemViewType == 1)){
                    return
                }
                // Rows of any view type other than 1 can be dragged to reorder them.
                helper.startDrag(holder)
            }
        })
        helper.attachToRecyclerView(binding.rvImage)

        // 监听@点击
        binding.editReplyCommit.setOnAtInputListener(object : AtEditText.OnAtInputListener {
            override fun onAtInput() {
                // Typing @ in the editor opens the link screen in mode 0, the same mode the @
                // toolbar button uses.
                FeedLinkActivity.start(this@FeedPublishActivity, 0)
            }
        })

        // 关闭声音
        binding.ivVoiceDelete.setOnClickListener { deleteVoice(it) }
        // 关闭话题
        binding.ivFeedTopicClose.setOnClickListener { clearTopic(it) }

        // 图片 打开相册
        binding.ivPublishOperateImage.setOnClickListener { onAddImageButtonClick(it) }
        // 录音
        binding.ivPublishOperateRecorder.setOnClickListener { onRecordButtonClick(it) }
        // 声音
        binding.ivPublishOperateVoice.setOnClickListener { openVoiceLink(it) }
        // @
        binding.ivPublishOperateAt.setOnClickListener { openAtLink(it) }
        // 话题
        binding.ivPublishOperateTopic.setOnClickListener { openTopicLink(it) }

        // 监听键盘的打开和关闭
        SoftKeyboardMonitor.observeKeyboardHeight(this, object : SoftKeyboardMonitor.KeyboardHeightListener {
            // Any keyboard height change hides the recorder panel, so the keyboard and recorder
            // never show together, and the toggle icon switches to the recorder graphic.
            override fun onKeyboardHeightChanged(height: Int) {
                binding.apply {
                    viewRecorder.visibility = View.GONE
                    ivPublishOperateKeyboard.setImageResource(R.drawable.ic_publish_operate_recorder_button)
                }
            }

            // Only the icon changes here. The recorder panel stays hidden until
            // onRecordButtonClick shows it again.
            override fun onKeyboardHidden() {
                binding.apply {
                    ivPublishOperateKeyboard.setImageResource(R.drawable.ic_publish_operate_keyboard)
                }
            }
        })
        // 切换键盘的打开和关闭
        binding.ivPublishOperateKeyboard.setOnClickListener { toggleKeyboard(it) }
        // 录制逻辑
        val recordFile = File(externalCacheDir, "record.mp3")
        // Every recording is written to the same record.mp3 path in the external cache directory.
        binding.viewRecorder.setRecordFile(recordFile)
        binding.viewRecorder.setOnRecorderListener(object : VoiceRecorderView.RecorderListener {
            // The recorded file becomes voiceFile, sent as "voice". The playback row gets the
            // length in whole seconds: recordTotalTime 12750 ms becomes 12750 / 1000 = 12. The
            // recorder is then reset for the next take.
            override fun onSend(recordFile: File) {
                this@FeedPublishActivity.voiceFile = recordFile
                this@FeedPublishActivity.binding.apply {
                    viewRecordPlay.setVoice(recordFile.absolutePath, (viewRecorder.recordTotalTime / 1000).toInt())
                    layoutRecord.visibility = View.VISIBLE
                    viewRecorder.resetRecording()
                }
            }

            override fun onCheck(recordFile: File) {
                // Plays the take through the shared audio player. RecordStateListener switches the
                // recorder's stop and pause icons as playback starts and ends.
                AudioPlayerManager.instance.play(recordFile.absolutePath, RecordStateListener(this@FeedPublishActivity))
            }
        })
        binding.layoutRecord.setOnClickListener { onRecordLayoutClick(it) }
        binding.ivRecordClose.setOnClickListener { deleteRecord(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item id 2 is the id that onOptionsItemSelected matches in order to call publish.
        menu.add(Menu.NONE, 2, Menu.NONE, getString(R.string.publish)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            2 -> publish()
        }
        // Returns true for every item id, not only 2.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * 点击已录制的声音布局
     */
    fun onRecordLayoutClick(v: View) {
        val file = voiceFile ?: return
    }

    /**
     * 删除选中的声音
     */
    fun deleteVoice(view: View) {
        // Clears only the linked voice item. A recorded voiceFile is left as it is, and
        // deleteRecord handles that separately.
        binding.layoutFeedVoice.visibility = View.GONE
        voiceId = 0
    }

    /**
     * 关闭话题
     */
    fun clearTopic(view: View) {
        // With topicId back at 0, publish leaves out topicId.
        topicId = 0
        binding.layoutTopic.visibility = View.GONE
    }

    /**
     * 删除录制的声音
     */
    fun deleteRecord(view: View) {
        // Stops any playback before hiding the row. Clearing voiceFile drops the "voice"
        // parameter, but the file stays on disk.
        binding.apply {
            layoutRecord.visibility = View.GONE
            viewRecordPlay.stop()
        }
        voiceFile = null
    }

    /**
     * 当点击选择照片按钮
     */
    fun onAddImageButtonClick(v: View) {
        onAddImageClick()
    }

    /**
     * 当点击录制按钮
     */
    fun onRecordButtonClick(v: View) {
        val perms = XXPermissions.with(this)
        // Once the permission request returns, the keyboard is hidden first so the recorder panel
        // can take its place.
        perms.permission(Manifest.permission.RECORD_AUDIO).k(PermissionInterceptor()).d(PermissionCallback()).request { permissions, allGranted ->
            SoftKeyboardMonitor.hideSoftInputForView(binding.editReplyCommit)
            binding.viewRecorder.visibility = View.VISIBLE
        }
    }

    /**
     * 当点击打开声音链接
     */
    fun openVoiceLink(v: View) {
        FeedLinkActivity.start(this, 1)
    }

    /**
     * 当点击打开@链接
     */
    fun openAtLink(v: View) {
        FeedLinkActivity.start(this, 0)
    }

    /**
     * 当点击打开话题链接
     */
    fun openTopicLink(v: View) {
        // Mode 2 is for topics; the voice button passes 1 and the @ button passes 0.
        FeedLinkActivity.start(this, 2)
    }

    /**
     * 当点击切换键盘按钮
     */
    fun toggleKeyboard(v: View) {
        // Toggles by checking the current keyboard state, so one button both opens and closes it.
        if (SoftKeyboardMonitor.isKeyboardShowing(this)) {
            SoftKeyboardMonitor.hideSoftInputForView(binding.editReplyCommit)
        } else {
            SoftKeyboardMonitor.showSoftInput(binding.editReplyCommit)
        }
    }

    /**
     * 当添加相册图片
     */
    fun onAddImageClick() {
        val perms = XXPermissions.with(this)
        // Opens an image-only gallery with no camera tile, GIFs allowed, and cropping skipped for
        // GIF and WEBP. Because adapter.data is passed as the preselection, the picker reopens
        // with the current choices, and its result replaces the whole list, capped at 9.
        perms.permission(Manifest.permission.READ_MEDIA_IMAGES).k(PermissionInterceptor()).d(PermissionCallback()).request { permissions, allGranted ->
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(SelectorStyle.create(this))
                .setImageEngine(GlideEngine.create())
                .isDisplayCamera(false)
                .isGif(true)
                .setCropEngine(ImageCropEngine(this).ratioX(-1f).ratioY(-1f))
                .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
                .setSelectedData(adapter.data)
                .setMaxSelectNum(maxSelectNum)
                .forResult(ResultCallback(this))
        }
    }

    /**
     * 预览图片
     */
    private fun previewImage(position: Int) {
        // Opens a full-screen preview of adapter.data, starting at the tapped position.
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.create())
            .setSelectorUIStyle(SelectorStyle.create(this))
            .isPreviewFullScreenMode(true)
            .setExternalPreviewEventListener(PreviewEventListener(adapter)).startActivityPreview(position, true, adapter.data)
    }

    /**
     * 图片选择结果回调
     */
    private class ResultCallback(private val activity: FeedPublishActivity) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // The picker returns the complete selection, not just the additions. A cancel leaves
            // the current selection unchanged.
            activity.updateSelectedMedia(result)
        }

        override fun onCancel() {
        }
    }

    /**
     * 录音播放状态回调
     */
    private class RecordStateListener(private val activity: FeedPublishActivity) : AudioPlayerManager.Listener {
        // 播放开始
        override fun onStart() {
            // The recorder shows the stop icon while the clip plays and the pause icon once
            // playback is stopped or finishes.
            activity.binding.viewRecorder.showStopIcon()
        }

        // 播放中断
        override fun onStop() {
            activity.binding.viewRecorder.showPauseIcon()
        }

        // 播放完成
        override fun onComplete() {
            activity.binding.viewRecorder.showPauseIcon()
        }
    }

    /**
     * 更新图片选择的结果
     */
    private fun updateSelectedMedia(result: ArrayList<LocalMedia>) {
        // imageFiles is rebuilt from scratch on every result, one File per item from
        // availablePath, in the order the picker returned them.
        imageFiles.clear()
        for (media in result) {
            val file = File(media.availablePath)
            imageFiles.add(file)
            // Only a width or height of 0 triggers a lookup. Images are measured with getImageSize
            // and videos with getVideoSize; any other MIME type keeps its zero size.
            if (media.height == 0 || media.width == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(this, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
            // Writes the paths, flags and sizes of each picked item to the log.
            LogCat.g("文件名: " + media.fileName)
            LogCat.g("是否压缩:" + media.isCompressed)
            LogCat.g("压缩:" + media.compressPath)
            LogCat.g("原图:" + media.path)
            LogCat.g("绝对路径:" + media.realPath)
            LogCat.g("是否裁剪:" + media.isCut)
            LogCat.g("裁剪:" + media.cutPath)
            LogCat.g("是否开启原图:" + media.isOriginal)
            LogCat.g("原图路径:" + media.originalPath)
            LogCat.g("沙盒路径:" + media.sandboxPath)
            LogCat.g("原始宽高: " + media.width + "x" + media.height)
            LogCat.g("裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight)
            LogCat.g("文件大小: " + media.size)
        }

        // 刷新
        val resultSize = result.size
        // The old rows are removed and the new list is inserted, rather than diffed. When the
        // result size equals the adapter's select max, one extra row is counted for removal. For
        // example, 9 results against 6 current items removes 7 rows from 0, then inserts 9.
        val hasAdd = resultSize == adapter.getSelectMax()
        val itemCount = adapter.data.size
        val realCount = if (hasAdd) itemCount + 1 else itemCount
        adapter.notifyItemRangeRemoved(0, realCount)
        adapter.data.clear()
        adapter.data.addAll(result)
        adapter.notifyItemRangeInserted(0, result.size)
    }

    /**
     * 发布广场
     */
    fun publish() {
        // 动态内容
        val content = binding.editReplyCommit.getFormatText().trim()
        // 发送动态
        scopeDialog {
            // Sends a single request to the publish endpoint inside a dialog scope. Each parameter
            // is added only when present: blank content, an empty image list, zero ids and a null
            // voiceFile are left out.
            val feed = Post<FeedData>(AppConfig.Feed.publish()) {
                if (!TextUtils.isEmpty(content)) {
                    param("content", content)
                }
                if (imageFiles.size > 0) {
                    // All picked image files are sent under the single key "image".
                    param("image", imageFiles)
                }
                if (voiceId > 0) {
                    param("voiceId", voiceId)
                }
                if (voiceFile != null) {
                    param("voice", voiceFile)
                }
                if (topicId > 0) {
                    param("topicId", topicId)
                }
                if (data.id > 0) {
                    param("repostId", data.id)
                }
            }.await()
            // This runs only if await returns. The new feed's detail is broadcast under tag 2003,
            // then the screen closes.
            sendEvent(feed.detail, "2003")
            finish()
        }
    }

    companion object {

        /**
         * 打开发布界面, 未登录时跳转登录
         */
        fun start(activity: Activity?, feedBean: FeedData.FeedBean = FeedData.FeedBean()) {
            // checkLogin gets two blocks: the first opens phone login, the second launches this
            // screen. A default FeedBean starts a fresh post, while one with a positive id opens
            // the repost mode set up in initData.
            LoginInterceptManager.instance.checkLogin({
                LoginPhoneActivity.start(activity)
            }, {
                val intent = Intent(activity, FeedPublishActivity::class.java)
                intent.putExtra("bd_data", feedBean)
                activity?.startActivity(intent)
            })
        }

        /**
         * 带着话题打开发布界面, 未登录时跳转登录
         */
        fun startWithTopic(activity: Activity?, topicBean: TopicData.TopicBean) {
            // Also puts an empty FeedBean under bd_data, because handleIntentData reads that extra
            // on every launch.
            LoginInterceptManager.instance.checkLogin({
                LoginPhoneActivity.start(activity)
            }, {
                val intent = Intent(activity, FeedPublishActivity::class.java)
                intent.putExtra("bd_topic", topicBean)
                intent.putExtra("bd_data", FeedData.FeedBean())
                activity?.startActivity(intent)
            })
        }
    }
}

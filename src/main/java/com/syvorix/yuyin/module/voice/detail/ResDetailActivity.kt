/*
 * Shows one voice resource pack: a header with cover, blurred background, author, tags, like and
 * favourite counts and price, above a list of the pack's audio items fetched from the server by
 * id. parseIntent fills voiceId, cover, keyword, itemId and the entry mode. loadData then fetches
 * the detail, stores it in `voice`, fills the header through bindVoiceInfo and hands the items to
 * the RecyclerView. The entry mode (VoiceType) decides which bottom bar appears in multi-select
 * mode and which actions the per-item menu offers. Buy, delete, pass, refuse, clean and resubmit
 * each post to the server inside scopeDialog and then call loadData, so the page shows the
 * server's new state; like and favourite instead patch the header locally. Auditions are
 * downloaded into cacheDir and played through a single shared MediaPlayer field, which is released
 * on completion, error, replacement or destroy.
 */
package com.syvorix.yuyin.module.voice.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.media.MediaPlayer
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ad.AdCallback
import androidx.core.content.ContextCompat
import app.net.api.ApiConfig
import app.net.api.ShareLinks
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.channel.receiveTag
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.serialize.serialize.serialLazy
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.drake.tooltip.toast
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.a_2
import com.kongzue.dialogx.dialogs.WaitDialog
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityResDetailBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.VoiceDownloadManager
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.model.voice.ResDetailData
import com.syvorix.yuyin.model.voice.ResListData
import com.syvorix.yuyin.model.voice.VoiceUploadData
import com.syvorix.yuyin.module.report.ReportActivity
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import com.syvorix.yuyin.sdk.ad.helper.InterstitialAdHelper
import com.syvorix.yuyin.widget.dialog.ShareDialog
import com.syvorix.yuyin.widget.dialog.VoiceRewardDialog
import com.syvorix.yuyin.widget.dialog.VoiceSelectDialog
import com.syvorix.yuyin.widget.dialog.VoiceUploadResultDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import dialog.DialogBuilder
import com.kongzue.dialogx.dialogs.InputDialog as InputPromptDialog
import auth.ChannelInfoProvider
import java.io.File
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.abs
import app.media.ResourceDirectory
import app.dialog.VoiceRecommendDialog
import app.ui.util.formatCount as formatNumber
import app.ui.util.isAudioFile
import app.ui.util.setupToolbar
import app.ui.util.show as visible
import toast.ToastUtils

/**
 * Fields start at their defaults and are filled by parseIntent before the first loadData; click
 * handlers may run before any load finishes and then see those defaults.
 */
class ResDetailActivity :
    BaseActivity<ActivityResDetailBinding>(R.layout.activity_res_detail) {
    /**
     * Pack id sent with the detail, buy, like, favourite, clean, upload, recommend and reward
     * requests. It stays 0 when the intent has neither an id extra nor an id query parameter.
     */
    private var voiceId: Long = 0

    /**
     * Passed unchanged as the keyword parameter of the detail request; it is null unless the
     * intent supplies one.
     */
    private var keyword: String? = null

    /**
     * Id of an item to scroll to once the list loads; 0 means no scrolling.
     */
    private var itemId: Long = 0

    /**
     * Relative cover path from the intent, prefixed with ApiConfig.baseUrl so a cover can show
     * before the detail arrives; when it is empty, nothing is shown early.
     */
    private var cover: String = ""
    /**
     * Starts as an empty bean so handlers that read voice.user or voice.isPrivate never meet null;
     * each successful loadData replaces it as a whole.
     */
    private var voice = ResListData.VoiceBean()
    /**
     * Entry mode read from the bd_voice_model extra; it stays DEFAULT for deep links and for
     * intents without that extra.
     */
    private var voiceType: VoiceType = VoiceType.DEFAULT
    /**
     * The one player used for auditions; it is null when nothing is prepared or playing.
     */
    private var auditionPlayer: MediaPlayer? = null

    // 是否已同意免责声明（本地持久化）
    var isAgreeDisclaimer: Boolean by serialLazy(false, "key_voice_disclaimer")

    /**
     * 解析 Intent 参数：链接打开时只取 id，否则读取 ID、封面、关键词、定位项和入口模式。
     */
    private fun parseIntent(intent: Intent?) {
        // A deep link (intent with data) supplies only the id; cover, keyword, itemId and mode
        // then keep their defaults.
        if (intent != null) {
            val data = intent.data
            if (data != null) {
                val queryParameter = data.getQueryParameter("id")
                if (queryParameter != null) {
                    voiceId = queryParameter.toLong()
                }
            } else {
                // Missing extras fall back to 0, an empty cover and a null keyword; a null id put
                // by the start methods also reads back as 0.
                voiceId = intent.getLongExtra("id", 0L)
                cover = intent.getStringExtra("cover") ?: ""
                keyword = intent.getStringExtra("keyword")
                itemId = intent.getLongExtra("itemId", 0L)
                val serializableExtra = intent.getSerializableExtra("bd_voice_model")
                if (serializableExtra != null) {
                    // Every companion start method puts a VoiceType under this key, so the cast
                    // matches intents built there.
                    voiceType = serializableExtra as VoiceType
                }
            }
        }
    }

    override fun initData() {
        // Draws under the status bar, then pads the toolbar and head view by its height so their
        // content stays visible.
        immersive()
        binding.toolbar.statusPadding()
        binding.viewHead.statusPadding()

        // A channel message on either tag reloads the whole detail; the tag values are matched as
        // plain strings.
        receiveTag("4001") {
            loadData()
        }
        receiveTag("4004") {
            loadData()
        }

        setupToolbar(binding.toolbar)
        // An interstitial is requested each time the page is created; AdCallbackListener ignores
        // every outcome, so the page does not wait on the ad.
        InterstitialAdHelper.loadAndShowAd(this, "YOUR_INTERSTITIAL_AD_ID", AdCallbackListener())

        // 未同意免责声明时弹出，不同意则关闭页面
        if (!isAgreeDisclaimer) {
            // The flag is persisted through serialLazy, so the dialog appears on each visit until
            // the user confirms once. It cannot be cancelled, so the user must either agree or
            // leave the page.
            DialogBuilder.build().setTitle(R.string.res_detail_disclaimer_title)
                .setMessageRes(R.string.res_detail_disclaimer_content)
                .setOkButton(R.string.confirm) { _, _ ->
                    isAgreeDisclaimer = true
                    false
                }
                .setOtherButton(R.string.res_detail_disclaimer_disagree) { _, _ ->
                    isAgreeDisclaimer = false
                    finish()
                    false
                }
                .setCancelable(false).show()
        }

        binding.layoutUser.setOnClickListener {
            // Uses voice.user.id, so before the first load it opens the default bean's user id.
            UserDetailActivity.start(this, voice.user.id)
        }
        binding.layoutFunctionLike.setOnClickListener {
            // Like, favourite and share do nothing for a private resource.
            if (voice.isPrivate) {
                return@setOnClickListener
            }
            toggleLike()
        }
        binding.layoutFunctionStar.setOnClickListener {
            if (voice.isPrivate) {
                return@setOnClickListener
            }
            toggleFavorite()
        }
        binding.layoutFunctionShare.setOnClickListener {
            if (voice.isPrivate) {
                return@setOnClickListener
            }
            // The link and title come from the loaded `voice`, not from voiceId. The thumbnail URL
            // is ApiConfig.baseUrl plus the cover path, scaled rather than quality-compressed when
            // it is too large.
            val web = UMWeb(ShareLinks.buildAppLink(voice.id))
            val image = UMImage(this, ApiConfig.baseUrl + voice.cover.path)
            image.compressStyle = UMImage.CompressStyle.SCALE
            web.title = voice.name
            web.setThumb(image)
            web.description = voice.introduce
            val action = ShareAction(this)
            action.withMedia(web)
            ShareDialog.newInstance().setShareAction(action).show(ResDetailPlatformListener(this))
        }
        binding.layoutFunctionSelect.setOnClickListener {
            // Enters or leaves multi-select mode; the onToggle callback set up below shows or
            // hides the bottom bars.
            binding.rvContent.bindingAdapter.toggle()
        }
        binding.layoutRecommend.setOnClickListener {
            VoiceRecommendDialog.create().show(RecommendListener(this))
        }
        binding.layoutVoiceReward.setOnClickListener {
            // The dialog gets the author and this pack's id; RewardListener sends the chosen
            // reward.
            VoiceRewardDialog.create()
                .setUser(voice.user)
                .setRewardId(voiceId)
                .show(RewardListener(this))
        }
        binding.layoutVoiceUpload.setOnClickListener {
            showUploadMenu()
        }
        binding.layoutPrice.setOnClickListener {
            // After the purchase succeeds, the page reloads so voice.isBuy turns true and
            // bindVoiceInfo hides this price bar.
            DialogBuilder.build().setTitle(R.string.hint)
                .setMessage(getString(R.string.res_detail_buy_content, voice.price))
                .setOkButton(R.string.confirm) { _, _ ->
                    scopeDialog {
                        Post<BaseResultModel>(ApiConfig.Voice.buy) {
                            param("id", voiceId)
                        }.await()
                        loadData()
                    }
                    false
                }
                .setCancelButton(R.string.abort).show()
        }
        binding.tvUserFollow.setOnClickListener {
            // The button is hidden only after the follow request succeeds; the page is not
            // reloaded.
            scopeDialog {
                Post<BaseResultModel>(ApiConfig.User.follow) {
                    param("id", voice.user.id)
                }.await()
                binding.tvUserFollow.visibility = View.GONE
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.tvMultiSelect.setOnClickListener {
            val adapter = binding.rvContent.bindingAdapter
            // Flips selection: if every item is checked, all are unchecked, otherwise all are
            // checked.
            adapter.checkedAll(!binding.rvContent.bindingAdapter.isCheckedAll())
        }
        binding.tvMultiDelete.setOnClickListener {
            // confirmDelete returns at once if nothing is checked.
            confirmDelete(binding.rvContent.bindingAdapter.getCheckedModels())
        }
        binding.tvMultiDownload.setOnClickListener {
            // Works only when at least one item is checked. The user picks a local group folder,
            // or presses the cancel button to use the pack name as the group; both choices start
            // the download and leave multi-select mode.
            val list = binding.rvContent.bindingAdapter.getCheckedModels<ResDetailData.ResItemBean>()
            if (list.isNotEmpty()) {
                val string = getString(R.string.res_detail_download_content, list.size)
                val names = ResourceDirectory.groupNames()
                BottomMenu.build().setMenuList(names as List<CharSequence>).setTitle(string)
                    .setOnMenuItemClickListener { _, groupName, _ ->
                        downloadVoices(groupName.toString(), list)
                        binding.rvContent.bindingAdapter.toggle(false)
                        false
                    }.setCancelButton(voice.name) { _, _ ->
                        downloadVoices(voice.name, list)
                        binding.rvContent.bindingAdapter.toggle(false)
                        false
                    }.show()
            }
        }
        binding.tvResAuditPass.setOnClickListener {
            confirmPass(binding.rvContent.bindingAdapter.getCheckedModels())
        }
        binding.tvResAuditRefused.setOnClickListener {
            confirmRefuse(binding.rvContent.bindingAdapter.getCheckedModels())
        }
        binding.tvResAuditSelect.setOnClickListener {
            // Same select-all flip as the default bar, written as an early return.
            if (binding.rvContent.bindingAdapter.isCheckedAll()) {
                binding.rvContent.bindingAdapter.checkedAll(false)
                return@setOnClickListener
            }
            binding.rvContent.bindingAdapter.checkedAll()
        }

        // 根据滚动偏移量计算透明度，头部淡出、标题淡入
        binding.appbar.addOnOffsetChangedListener { appBarLayout, i ->
            val offsetPercent = abs(i * 1f) / appBarLayout.totalScrollRange
            binding.layoutHead.alpha = 1 - offsetPercent
            binding.tvTitle.alpha = offsetPercent
            if (offsetPercent > 0.65) {
                binding.tvTitle.visibility = View.VISIBLE
            } else {
                binding.tvTitle.visibility = View.INVISIBLE
            }
        }

        // Listeners are wired first, then the intent is read, so the early cover and the first
        // load use the parsed values.
        parseIntent(intent)
        if (cover.isNotEmpty()) {
            showCover(ApiConfig.baseUrl + cover)
        }

        binding.rvContent.linear().setup {
            c0(false)
            addType<ResDetailData.ResItemBean>(R.layout.item_res_detail)
            // A long press enters multi-select mode and checks the pressed item straight away.
            onLongClick(R.id.rl_multi) {
                toggle()
                setChecked(modelPosition, true)
            }
            // In multi-select mode a click flips the item's check; otherwise it opens the per-item
            // action menu.
            onClick(R.id.iv_res_play, R.id.rl_multi) {
                val item = getModel<ResDetailData.ResItemBean>()
                if (toggleMode) {
                    setChecked(modelPosition, !item.checked)
                } else {
                    showItemMenu(item)
                }
            }
            R.id.iv_res_audition.onClick {
                playAudition(getModel())
            }
            // Copies the adapter's check state into the model and rebinds it so the checkbox view
            // follows.
            onChecked { index, checked, _ ->
                val itemResDetailBean = getModel<ResDetailData.ResItemBean>(index)
                itemResDetailBean.checked = checked
                itemResDetailBean.notifyChange()
            }
            // BRV calls this for each item; end is true on the last call, so the bars change once
            // per toggle.
            onToggle { index, toEdit, end ->
                val itemResDetailBean = getModel<ResDetailData.ResItemBean>(index)
                itemResDetailBean.visibility = toEdit
                itemResDetailBean.notifyChange()
                // 切换结束时显示或隐藏底部操作栏
                if (end) {
                    // In AUDIT mode the pass/refuse bar appears; in other modes the download bar
                    // appears, and its delete button shows only for the author or an admin.
                    if (voiceType == VoiceType.AUDIT) {
                        binding.layoutAuditAction.visibility = if (toEdit) View.VISIBLE else View.GONE
                    } else {
                        binding.layoutDefaultAction.visibility = if (toEdit) View.VISIBLE else View.GONE
                        if (GlobalData.isCurrentUserId(voice.user.id) || GlobalData.hasAdminPermission()) {
                            binding.tvMultiDelete.visibility = if (toEdit) View.VISIBLE else View.GONE
                        }
                    }
                    // Leaving multi-select mode clears every check, so the next entry starts with
                    // nothing selected.
                    if (!toEdit) {
                        checkedAll(false)
                    }
                }
            }
        }
        // First load; later reloads come from actions, channel tags and the state layout's retry.
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to ChannelInfoProvider.
        ChannelInfoProvider.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The first back press leaves multi-select mode; only a back press outside that mode
        // closes the page.
        if (binding.rvContent.bindingAdapter.toggleMode) {
            binding.rvContent.bindingAdapter.toggle()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the audition player so playback stops when the page closes.
        auditionPlayer?.release()
        auditionPlayer = null
        super.onDestroy()
    }

    /**
     * Releases the given player, but clears the field only if that player is still the current
     * one, so a callback from an older player cannot null out a newer player.
     */
    private fun releaseAudition(player: MediaPlayer) {
        player.release()
        if (auditionPlayer === player) {
            auditionPlayer = null
        }
    }

    /**
     * 处理 Toolbar 菜单项点击。
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Clean sends a DELETE with the pack id and reloads. Edit, move and report open other
        // screens; report passes type 2 and the pack id.
        when (item.itemId) {
            R.id.menu_clean_rubbish -> DialogBuilder.build().setTitle(R.string.hint).setMessageRes(R.string.res_detail_clean)
                .setOkButton(R.string.confirm) { _, _ ->
                    scopeDialog {
                        Delete<String>(ApiConfig.Voice.clean) {
                            setQuery("id", voiceId)
                        }.await()
                        loadData()
                    }
                    false
                }.setCancelButton(R.string.abort).show()

            R.id.menu_edit -> ResEditActivity.start(this, voice)

            R.id.menu_report -> ReportActivity.start(this, 2, voiceId)

            R.id.menu_move -> ResSortActivity.start(this, voiceId)
        }
        // Returns true for any item, so no menu click falls through to the superclass.
        return true
    }

    /**
     * 刷新列表数据。
     */
    fun loadData() {
        // onRefresh registers the block that loads data and showLoading runs it; a retry from the
        // error state runs the same block.
        binding.layoutState.onRefresh {
            scope {
                val result = Get<ResDetailData>(ApiConfig.Voice.detail) {
                    param("id", voiceId)
                    param("keyword", keyword)
                }.await()
                voice = result.detail
                // 记录浏览历史
                com.syvorix.yuyin.db.RecordRepository.getInstance().insert(entity.RecordEntity(voice.id, voice.name, voice.cover.path))
                bindVoiceInfo()
                // Replaces the whole list with the server's items, so local check state does not
                // carry over.
                binding.rvContent.models = result.item
                // 有定位项时滚动到该项
                if (itemId != 0L) {
                    // indexOfFirst returns -1 when the item is not in this page of results, and
                    // then no scroll happens.
                    val index = result.item.indexOfFirst { it.id == itemId }
                    if (index >= 0) {
                        binding.rvContent.scrollToPosition(index)
                    }
                }
            }.catch {
                // On failure the state layout shows its error view and the error is passed to the
                // base handler.
                binding.layoutState.showError()
                handleError(it)
            }
        }.showLoading()
    }

    // --- 资源删除 ---

    /**
     * 弹出删除确认框；管理员删除他人的资源时必须填写原因。
     */
    fun confirmDelete(collection: List<ResDetailData.ResItemBean>) {
        // An empty selection opens no dialog.
        if (collection.isEmpty()) {
            return
        }
        InputPromptDialog.show(
            getString(R.string.hint),
            getString(R.string.res_detail_dlg_delete_content, collection.size),
            getString(R.string.confirm),
            getString(R.string.abort),
        ).setInputHint(R.string.res_detail_dlg_delete_hint)
            .setOnInputOkListener { _, _, input ->
                if (GlobalData.hasAdminPermission() && !GlobalData.isCurrentUserId(voice.user.id)) {
                    if (input!!.isEmpty()) {
                        toast(R.string.res_detail_delete_reason_empty)
                        return@setOnInputOkListener true
                    }
                }
                scopeDialog {
                    Delete<String>(ApiConfig.Voice.item) {
                        // Ids are joined with commas; for example, items 3 and 7 give "3,7".
                        setQuery("ids", collection.joinToString(",") { it.id.toString() })
                        setQuery("reason", input)
                    }.await()
                    loadData()
                }
                false
            }
    }

    /**
     * 审核通过确认框。
     */
    fun confirmPass(collection: List<ResDetailData.ResItemBean>) {
        // An empty selection opens no dialog.
        if (collection.isEmpty()) {
            return
        }
        DialogBuilder.build().setTitle(R.string.hint)
            .setMessage(getString(R.string.res_detail_pass_content, collection.size))
            .setOkButton(R.string.confirm) { _, _ ->
                scopeDialog {
                    Post<String>(ApiConfig.Voice.pass) {
                        // Ids are sent comma-joined in one request, the same way as for delete.
                        param("ids", collection.joinToString(",") { it.id.toString() })
                    }.await()
                    loadData()
                }
                false
            }.setCancelButton(R.string.abort).show()
    }

    /**
     * 审核拒绝确认框，可填写拒绝原因。
     */
    fun confirmRefuse(collection: List<ResDetailData.ResItemBean>) {
        // An empty selection opens no dialog.
        if (collection.isEmpty()) {
            return
        }
        InputPromptDialog.create().setTitle(R.string.hint)
            .setMessage(getString(R.string.res_detail_refuse_content, collection.size))
            .setInputOkButton(R.string.confirm) { _, _, input ->
                scopeDialog {
                    Post<String>(ApiConfig.Voice.refuse) {
                        // The reason is optional and is sent as typed, possibly empty.
                        param("reason", input)
                        param("ids", collection.joinToString(",") { it.id.toString() })
                    }.await()
                    loadData()
                }
                false
            }.setCancelButton(R.string.abort).show()
    }

    /**
     * 试听单条语音。
     */
    fun playAudition(item: ResDetailData.ResItemBean) {
        scopeDialog {
            // Get<File> downloads the audio into cacheDir and resolves to the saved file, so
            // playback reads from local disk.
            val url = Get<File>(ApiConfig.Voice.audition) {
                param("id", item.id)
                setDownloadDir(cacheDir)
            }.await()
            // A new player is made for each audition and replaces any earlier one; it starts once
            // prepared and is released when playback completes or fails.
            auditionPlayer?.release()
            val player = MediaPlayer()
            auditionPlayer = player
            player.apply {
                setDataSource(url.path)
                // prepareAsync does not block the main thread; playback starts only from the
                // prepared callback.
                setOnPreparedListener { it.start() }
                setOnCompletionListener { releaseAudition(it) }
                setOnErrorListener { mp, _, _ ->
                    releaseAudition(mp)
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    true
                }
                prepareAsync()
            }
        }
    }

    /**
     * 下载多个语音文件到指定分组目录。
     */
    fun downloadVoices(
        group: String,
        collection: List<ResDetailData.ResItemBean>,
    ) {
        // 设置分组名
        val newArrayList = mutableListOf<ResDetailData.ResItemBean>()
        // Writes the group name into the caller's item objects in place before handing them to the
        // manager.
        collection.forEach {
            it.groupName = group
            newArrayList.add(it)
        }
        // Each call creates a new manager with its own listener; progress is reported through the
        // wait dialog.
        val manager = VoiceDownloadManager()
        manager.setDataList(newArrayList)
        manager.setListener(object : VoiceDownloadManager.DownloadListener {
            override fun onComplete(data: VoiceUploadData) {
                // On completion the wait dialog is dismissed and a result dialog is built with
                // UploadResultConfirmListener, which broadcasts a channel tag on confirm.
                WaitDialog.dismiss()
                VoiceUploadResultDialog().setData(data).setListener(UploadResultConfirmListener())
            }

            override fun onProgress(success: Int, error: Int) {
                // Reuses the same status string with the success and error counts, replacing the
                // wait text each time.
                WaitDialog.show(getString(R.string.res_detail_download_status, success, error))
            }

            override fun onTotal(total: Int) {
                WaitDialog.show(getString(R.string.res_detail_download_status, 0, total))
            }
        })
        manager.start()
    }

    /**
     * 切换收藏状态。
     */
    fun toggleFavorite() {
        // The server call comes first; the icon, flag and count change only after it succeeds. For
        // example, a count of 4 becomes 5 after favouriting and returns to 4 after removing it.
        if (!voice.isCollect) {
            scopeDialog {
                Post<BaseResultModel>(ApiConfig.Voice.favorite) {
                    param("id", voiceId)
                }.await()
                binding.ivResStar.setImageResource(R.drawable.ic_audio_star_red)
                voice.isCollect = true
                voice.countCollect = voice.countCollect + 1
                // Uses formatNumber here, while bindVoiceInfo shows the raw number or a label when
                // the count is 0.
                binding.tvResStar.text = formatNumber(voice.countCollect)
            }
            return
        }
        scopeDialog {
            Delete<BaseResultModel>(ApiConfig.Voice.favorite) {
                setQuery("id", voiceId)
            }.await()
            binding.ivResStar.setImageResource(R.drawable.ic_audio_star)
            voice.isCollect = false
            voice.countCollect = voice.countCollect - 1
            binding.tvResStar.text = formatNumber(voice.countCollect)
        }
    }

    /**
     * 切换点赞状态。
     */
    fun toggleLike() {
        // Same pattern as toggleFavorite: the local state and count change only after the request
        // succeeds.
        if (!voice.isLike) {
            scopeDialog {
                Post<BaseResultModel>(ApiConfig.Voice.like) {
                    param("id", voiceId)
                }.await()
                binding.ivResLike.setImageResource(R.drawable.ic_audio_like_red)
                voice.isLike = true
                voice.countLike = voice.countLike + 1
                binding.tvResLike.text = formatNumber(voice.countLike)
            }
            return
        }
        scopeDialog {
            Delete<BaseResultModel>(ApiConfig.Voice.like) {
                setQuery("id", voiceId)
            }.await()
            binding.ivResLike.setImageResource(R.drawable.ic_audio_like)
            voice.isLike = false
            voice.countLike = voice.countLike - 1
            binding.tvResLike.text = formatNumber(voice.countLike)
        }
    }

    /**
     * 选择本地分组目录中的音频文件上传。
     */
    fun showUploadMenu() {
        // Lists local group folders; the chosen folder is rootPath + "/" + name.
        BottomMenu.show(ResourceDirectory.groupNames()).setTitle(R.string.res_detail_upload_title)
            .setOnMenuItemClickListener { _, text, _ ->
                val path = ResourceDirectory.rootPath() + "/" + text
                // listFiles returns null when the path is not a readable directory; then nothing
                // is shown and the menu simply closes.
                val files = File(path).listFiles()
                if (files != null) {
                    val list = ArrayList<File>()
                    for (file in files) {
                        // Only files whose names pass isAudioFile are offered, sorted by name.
                        if (isAudioFile(file.name)) {
                            list.add(file)
                        }
                    }
                    list.sortBy { it.name }
                    VoiceSelectDialog(this, list, false).show { d, picked ->
                        // 上传选中的文件，显示结果后刷新（同 VoiceUploadLoader）
                        scopeDialog {
                            // Sends the picked file with this pack's id. The select dialog is
                            // dismissed only after the upload succeeds, and confirming the result
                            // dialog reloads the page.
                            val data = Post<VoiceUploadData>(ApiConfig.VoiceApi.item) { param("id", voiceId); param("file", picked) }.await()
                            d.dismiss()
                            VoiceUploadResultDialog().setData(data).setListener(object : VoiceUploadResultDialog.OnUploadResultListener {
                                override fun onConfirm(dialog: com.kongzue.dialogx.dialogs.CustomDialog, customView: View) = loadData()
                            })
                        }
                    }
                }
                // Returning false lets the bottom menu close after a choice.
                false
            }
    }

    /**
     * 用详情数据填充页面。
     */
    private fun bindVoiceInfo() {
        // Each load inflates the menu afresh, so it holds each item once and the edit items
        // start hidden again.
        binding.toolbar.menu.clear()
        binding.toolbar.inflateMenu(R.menu.menu_res_main)
        // 作者或管理员显示编辑类菜单项
        val menu = binding.toolbar.menu
        // Edit, move and clean become visible for the author or an admin; for others they stay as
        // the menu resource defines them.
        if (GlobalData.isCurrentUserId(voice.user.id) || GlobalData.hasAdminPermission()) {
            menu.findItem(R.id.menu_edit).setVisible(true)
            menu.findItem(R.id.menu_move).setVisible(true)
            menu.findItem(R.id.menu_clean_rubbish).setVisible(true)
        }
        binding.layoutFunction.visible()
        // Private resources hide the recommend entry.
        if (voice.isPrivate) {
            binding.layoutRecommend.visibility = View.GONE
        } else {
            binding.layoutRecommend.visible()
        }
        // 自己的资源显示上传按钮，否则显示打赏按钮
        if (GlobalData.isCurrentUserId(voice.user.id)) {
            binding.layoutVoiceUpload.visible()
        } else {
            binding.layoutVoiceReward.visible()
        }

        // 有封面地址时显示封面
        if (voice.cover.path.isNotEmpty()) {
            showCover(ApiConfig.baseUrl + voice.cover.path)
        }
        renderTags(voice.tag)

        // The attestation icon loads from ApiConfig.baseUrl plus its path.
        val requestManager = Glide.with(this)
        requestManager.load(
            ApiConfig.baseUrl + voice.user.attest.icon.path,
        ).into(binding.ivUserAttest)
        binding.tvTitle.text = voice.name
        binding.tvResName.text = voice.name
        binding.tvUserName.text = voice.user.name
        binding.tvResDesc.text = voice.introduce

        // 加载用户头像
        Glide.with(this)
            .load(ApiConfig.baseUrl + voice.user.avatar.path)
            .error(R.drawable.ic_default_avatar)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .into(binding.ivUserHead)

        binding.ivResLike.setImageResource(if (voice.isLike) R.drawable.ic_audio_like_red else R.drawable.ic_audio_like)
        // A positive count shows the number; 0 or less shows a fixed label instead.
        binding.tvResLike.text = (
            if (voice.countLike > 0) {
                voice.countLike.toString()
            } else {
                getString(R.string.res_detail_heat_value)
            }
            )
        binding.ivResStar.setImageResource(if (voice.isCollect) R.drawable.ic_audio_star_red else R.drawable.ic_audio_star)
        binding.tvResStar.text = (
            if (voice.countCollect > 0) {
                voice.countCollect.toString()
            } else {
                getString(R.string.common_collection)
            }
            )

        // 非作者、未购买且有价格时才显示价格条
        if (GlobalData.isCurrentUserId(voice.user.id) || voice.isBuy || voice.price == 0) {
            binding.layoutPrice.visibility = View.GONE
        } else {
            binding.layoutPrice.visibility = View.VISIBLE
            binding.tvResPrice.text = getString(R.string.voice_list_pay_price, voice.price)
        }

        // The follow button is hidden when the author is already followed or when
        // GlobalData.isVip(voice.user) holds.
        if (voice.user.isFollow || GlobalData.isVip(voice.user)) {
            binding.tvUserFollow.visibility = View.GONE
        } else {
            binding.tvUserFollow.visibility = View.VISIBLE
        }
    }

    /**
     * 显示封面图片和背景模糊图。
     */
    fun showCover(o: Any) {
        // Cross-fade is enabled so the blurred background fades over its placeholder instead of
        // drawing on top of it.
        val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        // The same model loads twice: once sharp into the cover view and once blurred into the
        // background.
        Glide.with(this)
            .load(o)
            .placeholder(R.drawable.ic_cover_placeholder)
            .into(binding.ivResCover)
        Glide.with(this)
            .load(o)
            .placeholder(R.drawable.cover_rounded)
            .transform(BlurTransformation(25, 8))
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(BlurTransformation(25, 8)))
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .into(binding.ivResBackground)
    }

    /**
     * 渲染资源标签。
     */
    fun renderTags(tagString: List<String>) {
        // Old tag views are removed first, so repeated loads do not duplicate tags.
        binding.layoutResTag.removeAllViews()
        for (tag in tagString) {
            binding.layoutResTag.addView(TextView(this).apply {
                text = tag
                setTextColor(ContextCompat.getColor(this@ResDetailActivity, R.color.color_text_theme))
                background = ContextCompat.getDrawable(this@ResDetailActivity, R.drawable.shape_res_tag_bg)
                textSize = 10f
                setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                gravity = Gravity.CENTER

                // Tags of a private resource are not clickable; the others open the tag's detail
                // page.
                if (!voice.isPrivate) {
                    setOnClickListener {
                        ResTagDetailActivity.start(this@ResDetailActivity, tag)
                    }
                }

                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    // The 16 right margin is in pixels, as LayoutParams take it.
                    setMargins(0, 0, 16, 0)
                }
            })
        }
    }

    /**
     * 弹出单项操作菜单，选项随入口模式和权限变化。
     */
    fun showItemMenu(item: ResDetailData.ResItemBean) {
        val options: MutableList<CharSequence> = ArrayList()
        // AUDIT mode offers pass, refuse and audition. REFUSE mode offers download, delete for the
        // author or an admin, and audition. Other modes add report, and resubmit for the author's
        // own refused items.
        if (voiceType == VoiceType.AUDIT) {
            options.add(getString(R.string.upload_edit_pass))
            options.add(getString(R.string.upload_edit_refused))
            options.add(getString(R.string.upload_edit_audition))
        } else if (voiceType == VoiceType.REFUSE) {
            options.add(getString(R.string.common_download))
            if (GlobalData.isCurrentUserId(voice.user.id) || GlobalData.hasAdminPermission()) {
                options.add(getString(R.string.res_detail_delete))
            }
            options.add(getString(R.string.upload_edit_audition))
        } else {
            if (GlobalData.isCurrentUserId(voice.user.id) && item.state == VoiceType.REFUSE.state) {
                options.add(getString(R.string.main_toolbar_pass))
            }
            options.add(getString(R.string.common_download))
            if (GlobalData.isCurrentUserId(voice.user.id) || GlobalData.hasAdminPermission()) {
                options.add(getString(R.string.res_detail_delete))
            }
            options.add(getString(R.string.res_detail_report))
            options.add(getString(R.string.upload_edit_audition))
        }
        // The chosen option is matched by comparing its text with the same string resources used
        // to build the list.
        BottomMenu.build().setMenuList(options).setOnMenuItemClickListener { _, text, _ ->
            val list = listOf(item)
            if (text == getString(R.string.main_toolbar_pass)) {
                scopeDialog {
                    // Resubmit posts the single item id and reloads.
                    Post<String>(ApiConfig.Voice.resubmit) {
                        param("id", item.id)
                    }.await()
                    loadData()
                }
            } else if (text == getString(R.string.common_download)) {
                val names = ResourceDirectory.groupNames()
                // A single-item download uses the same group picker as multi-select, titled with a
                // count of 1.
                BottomMenu.build().setMenuList(names).setTitle(getString(R.string.res_detail_download_content, 1))
                    .setOnMenuItemClickListener { _, groupName, _ ->
                        downloadVoices(groupName.toString(), list)
                        false
                    }.setCancelButton(voice.name) { _, _ ->
                        downloadVoices(voice.name, list)
                        false
                    }.show()
            } else if (text == getString(R.string.res_detail_delete)) {
                confirmDelete(list)
            } else if (text == getString(R.string.res_detail_report)) {
                // Reports the single item, passing both the pack id and the item id.
                ReportActivity.start(this, 2, voiceId, item.id)
            } else if (text == getString(R.string.upload_edit_audition)) {
                playAudition(item)
            } else if (text == getString(R.string.upload_edit_pass)) {
                confirmPass(list)
            } else if (text == getString(R.string.upload_edit_refused)) {
                confirmRefuse(list)
            }
            // Returning false lets the menu close after any choice.
            false
        }.show()
    }

    companion object {
        /**
         * Opens the page in AUDIT mode with the pass/refuse actions.
         */
        fun startAudit(activity: Activity?, id: Long?, cover: String?) {
            val intent = Intent(activity, ResDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("cover", cover)
            intent.putExtra("bd_voice_model", VoiceType.AUDIT)
            activity?.startActivity(intent)
        }

        /**
         * Opens the default mode and scrolls to itemId once loaded.
         */
        fun startItem(
            activity: Activity?,
            id: Long,
            itemId: Long,
            cover: String? = null,
            keyword: String? = null,
        ) {
            val intent = Intent(activity, ResDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("cover", cover)
            intent.putExtra("itemId", itemId)
            intent.putExtra("keyword", keyword)
            intent.putExtra("bd_voice_model", VoiceType.DEFAULT)
            activity?.startActivity(intent)
        }

        /**
         * Opens REFUSE mode, whose item menu has no report or resubmit option.
         */
        fun startRefuse(activity: Activity?, id: Long?, cover: String?) {
            val intent = Intent(activity, ResDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("cover", cover)
            intent.putExtra("bd_voice_model", VoiceType.REFUSE)
            activity?.startActivity(intent)
        }

        /**
         * Opens the default mode; cover defaults to empty, so nothing shows until the detail
         * loads.
         */
        fun start(activity: Activity?, id: Long?, cover: String? = "", keyword: String? = null) {
            val intent = Intent(activity, ResDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("cover", cover)
            intent.putExtra("keyword", keyword)
            intent.putExtra("bd_voice_model", VoiceType.DEFAULT)
            activity?.startActivity(intent)
        }

        // 调用处使用的其他名称
        val Navigator get() = this
        /**
         * These delegate unchanged to start or startItem with the same arguments.
         */
        fun startWithKeyword(activity: Activity?, id: Long?, cover: String? = "", keyword: String? = null) = start(activity, id, cover, keyword)
        fun startVoice(activity: Activity?, id: Long?, cover: String? = "") = start(activity, id, cover)
        fun startWithItem(activity: Activity?, id: Long, itemId: Long, cover: String? = null, keyword: String? = null) =
            startItem(activity, id, itemId, cover, keyword)
    }

    /**
     * Ad回调
     */
    private class AdCallbackListener : AdCallback {

        /**
         * 广告加载完成
         */
        override fun onAdLoaded() {
        }

        /**
         * Every ad callback is empty, so a failed or closed ad leaves the page as it was.
         */
        override fun onAdFailed(errorMsg: String) {
        }

        override fun onAdShow() {
        }

        override fun onAdClosed() {
        }
    }

    /**
     * 推荐
     */
    private class RecommendListener(val activity: ResDetailActivity) :
        VoiceRecommendDialog.OnVoiceRecommendListener {

        override fun onRecommend(
            dialog: CustomDialog, customView: View, day: Int, price: Int
        ) {
            // Asks for confirmation showing the chosen days and price before any request is sent.
            DialogBuilder.build()
                .addTitle(R.string.voice_auth_tips)
                .addMessage(activity.getString(R.string.voice_rewritten_pj_now, day, price))
                .addPositiveButton(R.string.dialog_positive_confirm) { _: DialogBuilder, _: View? ->
                    activity.scopeDialog {
                        // The rank request is awaited before the toast and dismiss, so if it fails
                        // the recommend dialog stays open.
                        Post<BaseResultModel>(ApiConfig.VoiceApi.getRank()) {
                            z("id", activity.voiceId)
                            z("day", day)
                            z("price", price)
                        }.await()
                        ToastUtils.show(R.string.please_waiting)
                        dialog.dismiss()
                    }
                    false
                }
                .addNegativeButton(R.string.dialog_negative_options)
                .commit()
        }
    }

    private class UploadResultConfirmListener : VoiceUploadResultDialog.OnUploadResultListener {
        override fun onConfirm(dialog: CustomDialog, customView: View) {
            // Broadcasts a channel tag; receivers decide what to refresh.
            sendTag("4002")
        }
    }

    /**
     * 按修改时间从新到旧排序
     */
    private class NewestFirstComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            return compareValues(o2.lastModified(), o1.lastModified())
        }
    }

    /**
     * リワード
     */
    private class RewardListener(private val activity: ResDetailActivity) :
        VoiceRewardDialog.OnRewardListener {

        override fun onRewardSelected(
            dialog: a_2, customView: View, amount: Int, type: Int
        ) {
            // The reward request must succeed before the toast and the user refresh run.
            activity.scopeDialog {
                Post<BaseResultModel>(ApiConfig.VoiceApi.getReward()) {
                    z("id", activity.voiceId)
                    z("amount", amount)
                    z("type", type)
                }.await()
                dialog.e1()
                ToastUtils.show(R.string.thanks_for_reward)

                // 刷新用户
                val userData = Get<UserData>(ApiConfig.UserApi.getAuth()) {}.await()
                GlobalData.setUserData(userData)
            }
        }
    }
}

/*
 * Shows a user's profile page. The id comes from a deep-link query parameter or an intent extra,
 * the profile is fetched from the user API, and bindUserDetail then fills the header images and
 * rebuilds the tab pages. The fragments and titles lists are shared by reference with the pager
 * adapter and the tab mediator, so they must be rebuilt together and in the same order. The
 * options menu offers owner actions (edit, cover image) or visitor actions (report, block), with
 * sharing for both. The header fades as the app bar collapses.
 */
package com.syvorix.yuyin.module.user.detail

import com.drake.statusbar.statusPadding as addStatusBarPadding
import app.ui.util.dismissWaitDialog
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import share.ShareListener
import app.ui.adapter.SearchPagerAdapter
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import app.util.ClipboardHelper
import app.net.api.ApiConfig
import app.net.api.ShareLinks
import jp.wasabeef.glide.transformations.BlurTransformation
import app.ui.util.setupToolbar
import selector.ImageCropEngine as AppCropEngine
import selector.GlideEngine as AppImageEngine
import selector.SandboxFileEngine as AppSandboxFileEngine
import selector.SelectorStyle as UiStyle
import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.drake.net.Get
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.syvorix.umeng.Platform
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityUserDetailBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.browser.BrowserActivity
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.main.feed.FeedListFragment
import com.syvorix.yuyin.module.report.ReportActivity
import com.syvorix.yuyin.module.user.edit.UserEditActivity
import com.syvorix.yuyin.module.user.follow.UserFollowFansActivity
import com.syvorix.yuyin.module.voice.list.ResListFragment
import com.syvorix.yuyin.module.wallet.vip.VipActivity
import com.syvorix.yuyin.sdk.ad.helper.InterstitialAdHelper
import com.syvorix.yuyin.widget.dialog.ShareDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File
import toast.ToastUtils
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import dialog.DialogBuilder

/**
 * 个人中心
 */
class UserDetailActivity : BaseActivity<ActivityUserDetailBinding>(R.layout.activity_user_detail) {
    /**
     * Stays 0 unless parseUserIdFromIntent finds an id; the fetch, the tabs and the menu all key
     * on this value.
     */
    private var userId = 0L
    /**
     * Starts as the logged-in user's stored detail and is replaced by the fetched profile in
     * initData, so handlers that run before the fetch completes act on that stored detail.
     */
    var user = GlobalData.getUserData2().detail
    /**
     * The same list instance is handed to SearchPagerAdapter, so bindUserDetail changes it in
     * place instead of replacing it.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Index-aligned with fragments; the tab mediator reads titles[position] for each page.
     */
    private var titles = mutableListOf<String>()
    private lateinit var fragmentAdapter: SearchPagerAdapter

    /**
     * Rebuilds the tab set from scratch and then loads the header images. Example: your own
     * profile outside the Xiaomi audit gives four tabs (feed, then resource lists 11, 14 and 15);
     * another user's profile during that audit gives one tab (11). fragmentAdapter is lateinit, so
     * it must be assigned before this runs.
     */
    fun bindUserDetail(mUser: UserData.UserBean) {
        // Clearing first keeps repeated calls, from the fetch and from tag 1001, from duplicating
        // tabs.
        titles.clear()
        fragments.clear()
        if (!GlobalData.getConfigData2().audit.isXiaomiAudit(this)) {
            titles.add(getString(R.string.usd_feed))
            fragments.add(FeedListFragment.getFeed(userId))
        }
        titles.add(getString(R.string.usd_space_res))
        fragments.add(ResListFragment.newInstance(11, bdId = userId))
        // The comment and played-resource tabs are added only when the viewed id is the signed-in
        // user.
        if (GlobalData.isCurrentUserId(userId)) {
            titles.add(getString(R.string.usd_space_comment))
            fragments.add(ResListFragment.newInstance(14, bdId = userId))
            titles.add(getString(R.string.usd_space_play_res))
            fragments.add(ResListFragment.newInstance(15, bdId = userId))
        }
        // Keeping every page retained offscreen means switching tabs does not recreate fragments.
        binding.vpContent.offscreenPageLimit = fragments.size
        fragmentAdapter.notifyDataSetChanged()
        loadCover(mUser.cover.path)
        val baseUrl = ApiConfig.getBaseUrl()
        // Server image paths are relative, so they are appended to the API base URL.
        Glide.with(this).load(baseUrl + mUser.avatar.path)
            .placeholder(R.drawable.img_loading_oval)
            .error(R.drawable.img_loading_oval)
            .into(
                binding.ivUserAvatar
            )
        Glide.with(this).load(baseUrl + mUser.attest.icon.path).into(
            binding.ivUserAttest
        )
    }

    /**
     * Loads the same cover URL twice: a cross-faded sharp copy for the foreground and a copy
     * blurred with BlurTransformation(25, 8) for the background. Both fall back to
     * bg_default_cover on error. The second optionalTransform also blurs animated WebP drawables.
     */
    private fun loadCover(mStrPath: String) {
        // With cross-fade enabled, the previous drawable fades out while the new cover fades in.
        val options = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        val baseUrl = ApiConfig.getBaseUrl()
        Glide.with(this)
            .load(baseUrl + mStrPath)
            .error(R.drawable.bg_default_cover)
            .transition(DrawableTransitionOptions.withCrossFade(options)).into(
                binding.ivCover
            )
        // blurred copy of the cover behind the header
        Glide.with(this)
            .load(baseUrl + mStrPath)
            .error(R.drawable.bg_default_cover)
            .optionalTransform(BlurTransformation(25, 8))
            .optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(BlurTransformation(25, 8))
            )
            .into(binding.ivCoverBg)
    }

    /**
     * A deep link takes precedence. When intent.data is set, only its id query parameter is read,
     * and the extra is ignored even if that parameter is absent, which leaves userId at 0. The
     * extra is read only when there is no data URI. toLong throws on a non-numeric parameter.
     */
    private fun parseUserIdFromIntent(intent: Intent?) {
        if (intent == null) return
        intent.data?.apply {
            getQueryParameter(extraIdKey)?.apply {
                userId = toLong()
            }
        } ?: run {
            userId = intent.getLongExtra(extraIdKey, 0L)
        }
    }

    /**
     * Order matters here: the id must be parsed before the fetch at the end, and the adapter must
     * exist before anything calls bindUserDetail.
     */
    override fun initData() {
        dismissWaitDialog()
        binding.toolbar.addStatusBarPadding()
        binding.viewHead.addStatusBarPadding()
        // When a message with tag 1001 arrives, the page is rebound from the logged-in user's
        // stored detail rather than refetched.
        receiveTag("1001") {
            bindUserDetail(GlobalData.getUserData2().detail)
        }
        setupToolbar(binding.toolbar)
        // Exposes the activity to the layout's data binding variable v.
        binding.v = this
        InterstitialAdHelper.loadAndShowAd(this, "YOUR_INTERSTITIAL_AD_ID", AdCallback())
        // Tapping the id copies the numeric userId, not the displayed text.
        binding.tvUserId.setOnClickListener {
            ClipboardHelper.setClipboardText(this, userId.toString())
            ToastUtils.show(R.string.act_copy_success)
        }
        binding.ivUserVip.setOnClickListener { VipActivity.start(this) }
        // The follow count and its label open the list with type 1, and the fan count and its
        // label with type 2; the current name text is passed along.
        binding.tvUserFollow.setOnClickListener {
            UserFollowFansActivity.start(
                this, userId, binding.tvUserName.text.toString(), 1
            )
        }
        binding.tvUserFollowTxt.setOnClickListener {
            UserFollowFansActivity.start(
                this, userId, binding.tvUserName.text.toString(), 1
            )
        }
        binding.tvUserFans.setOnClickListener {
            UserFollowFansActivity.start(
                this, userId, binding.tvUserName.text.toString(), 2
            )
        }
        binding.tvUserFansTxt.setOnClickListener {
            UserFollowFansActivity.start(
                this, userId, binding.tvUserName.text.toString(), 2
            )
        }
        // checkLogin is given a login-screen action and a follow action; for a blacklisted user
        // the button runs blackAction instead of followAction.
        binding.tvFollow.setOnClickListener {
            LoginInterceptManager.currentInstance().checkLogin({
                LoginPhoneActivity.start(this@UserDetailActivity)
            }, {
                if (user.isBlacklist) {
                    user.blackAction()
                } else {
                    user.followAction()
                }
            })
        }
        // The level page URL is built from the name, the experience and the absolute avatar URL.
        binding.tvUserLevel.setOnClickListener {
            val baseUrl = ApiConfig.getBaseUrl()
            BrowserActivity.start(
                this, ApiConfig.UserApi.buildUserLevelUrl(
                    user.name, user.experience, baseUrl + user.avatar.path
                )
            )
        }
        parseUserIdFromIntent(intent)
        // The adapter wraps the shared fragments list while it is still empty; pages appear once
        // bindUserDetail fills it.
        fragmentAdapter = SearchPagerAdapter(supportFragmentManager, lifecycle, fragments)
        binding.vpContent.adapter = fragmentAdapter
        // attach keeps the tabs in sync with the adapter, so titles needs an entry for every
        // fragment position.
        TabLayoutMediator(
            binding.tabLayout, binding.vpContent
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()
        // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed), giving a ratio
        // from 0 to 1. Example: a range of 400 and an offset of -200 give a ratio of 0.5, a head
        // alpha of 0.5 and a cover imageAlpha of 127; past 0.95 (offset below -380) the toolbar
        // title shows.
        binding.appbar.addOnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val scrollRangeRatio = Math.abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
            binding.layoutHead.alpha = 1 - scrollRangeRatio
            binding.ivCover.imageAlpha = ((1 - scrollRangeRatio) * 255).toInt()
            if (scrollRangeRatio > 0.95) {
                binding.tvTitle.visibility = View.VISIBLE
            } else binding.tvTitle.visibility = View.INVISIBLE
        }
        // The fetch is tied to the activity lifecycle. On success the result replaces user, feeds
        // the binding variable m and rebuilds the tabs.
        scopeNetLife {
            user = Get<UserData>(ApiConfig.UserApi.getUser()) {
                param("id", userId)
            }.await().detail
            binding.m = user
            bindUserDetail(user)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_detail, menu)
        return true
    }

    /**
     * Only switches items on: owners get edit, cover image and share, and visitors get share,
     * report and block.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (GlobalData.isCurrentUserId(userId)) {
            menu.findItem(R.id.action_edit).isVisible = true
            menu.findItem(R.id.action_img).isVisible = true
            menu.findItem(R.id.action_share).isVisible = true
        } else {
            menu.findItem(R.id.action_share).isVisible = true
            menu.findItem(R.id.action_report).isVisible = true
            menu.findItem(R.id.action_block).isVisible = true
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns true for every item id, so the superclass handler is never reached from here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> UserEditActivity.start(this)
            R.id.action_img -> {
                //设置背景图
                if (!GlobalData.isVip()) {
                    // Changing the cover is VIP-only; other users are sent to the VIP page with a
                    // toast, and the item is consumed.
                    VipActivity.start(this)
                    ToastUtils.show(R.string.usd_token_vip_needed)
                    return true
                }
                // Opens a single-image gallery picker without a camera option, using the app's
                // style, image, crop and sandbox engines.
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectorUIStyle(UiStyle.create(this))
                    .setImageEngine(AppImageEngine.create())
                    .setCropEngine(AppCropEngine(this))
                    .setSandboxFileEngine(AppSandboxFileEngine())
                    .setMaxSelectNum(1).isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // Only the first picked item is used; a null or empty result does
                            // nothing.
                            if (result != null && result.size > 0) {
                                val file = File(result[0].availablePath)
                                // The upload runs under a progress dialog. The returned cover is
                                // written into the global user data, and both header images are
                                // reloaded from it.
                                scopeDialog {
                                    val userData = Put<UserData>(ApiConfig.UserApi.getUser()) {
                                        y("cover", file)
                                    }.await()
                                    GlobalData.getUserData2().detail.cover = userData.detail.cover
                                    loadCover(userData.detail.cover.path)
                                }
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }

            R.id.action_block -> {
                // Shows a confirmation dialog; confirming blocks the viewed user through
                // blackAction.
                val builder = DialogBuilder.newInstance()
                builder.setMessage(R.string.usd_block_tips)
                    .setCancelText(R.string.des_cancel)
                    .setConfirmText(R.string.des_confirm)
                    .setOnOkClick(R.string.des_block) { _, _ ->
                        user.blackAction()
                        false
                    }
                    .show()
            }

            // Opens the report page for this userId with type 1.
            R.id.action_report -> ReportActivity.start(
                this, 1, userId
            )

            R.id.action_share -> {
                // Builds the share card: the link comes from the user's id, the title from the
                // name, the description from the signature, and the thumbnail from the absolute
                // avatar URL, scaled when compressed.
                val webShareLink = ShareLinks.buildUserUrl(user.id)
                val web = UMWeb(webShareLink)
                val image = UMImage(this, ApiConfig.getBaseUrl() + user.avatar.path)
                image.compressStyle = UMImage.CompressStyle.SCALE
                web.setTitle(user.name)
                web.setThumb(image)
                web.setDescription(user.signature)
                val shareAction = ShareAction(this)
                shareAction.withMedia(web)
                // The listener callbacks are empty, so share results are not acted on here.
                ShareDialog.newInstance().setShareAction(shareAction).show(object : ShareListener {
                    override fun onCancel(platform: Platform?) {
                    }

                    override fun onComplete(platform: Platform?) {
                    }

                    override fun onError(platform: Platform?, t: Throwable) {
                    }

                    override fun onStart(platform: Platform?) {
                        super.onStart(platform)
                    }
                })
            }
        }
        return true
    }

    companion object {
        /**
         * Serves as both the intent extra name and the deep-link query parameter name, so changing
         * it affects both entry paths.
         */
        var extraIdKey = "id"
        var bdTypeKey = "bd_type"

        /**
         * Launches the page for a given id through the extra that parseUserIdFromIntent reads when
         * no data URI is present.
         */
        fun start(activity: Activity?, userId: Long) {
            val intent = Intent(activity, UserDetailActivity::class.java)
            intent.putExtra(extraIdKey, userId)
            activity?.startActivity(intent)
        }
    }
}

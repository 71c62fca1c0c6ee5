/*
 * Builds the profile tab: it wires each entry row to its screen, shows the signed-in user's counts
 * and avatar, and edits the floating-window settings kept in AppConfig. showUser reads GlobalData
 * and runs on resume, on tags 1000 and 1001, and after each pull-to-refresh, which refetches
 * UserData only when signed in. showFloatConfig re-reads AppConfig and the custom icon file, and
 * every setting change calls it afterwards so the rows match the stored values.
 */
package com.syvorix.yuyin.module.main.mine

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import app.dialog.QqConfigDialog
import app.util.PathSettings
import com.kongzue.dialogx.dialogs.InputDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.syvorix.yuyin.global.data.AppConfig
import dialog.DialogBuilder
import java.io.File
import toast.ToastUtils
import app.net.api.ApiConfig
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseFragment
import com.syvorix.yuyin.databinding.FragmentMineBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.main.MainTabActivity
import com.syvorix.yuyin.module.main.home.HomeFragment
import com.syvorix.yuyin.module.voice.collection.CollectionActivity
import app.util.ClipboardHelper
import com.syvorix.yuyin.module.setting.SettingActivity
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import com.syvorix.yuyin.module.user.follow.UserFollowFansActivity
import com.syvorix.yuyin.module.user.manage.UserManageActivity
import com.syvorix.yuyin.module.voice.audit.ResAuditListActivity
import com.syvorix.yuyin.module.voice.audit.ResRefuseListActivity
import com.syvorix.yuyin.module.voice.backup.VoiceBackupActivity
import com.syvorix.yuyin.module.voice.browse.VoiceBrowseActivity
import com.syvorix.yuyin.module.voice.editor.ConversionActivity
import com.syvorix.yuyin.module.voice.editor.CutActivity
import com.syvorix.yuyin.module.voice.editor.ExtractActivity
import com.syvorix.yuyin.module.voice.editor.RecordActivity
import com.syvorix.yuyin.module.voice.pendant.PendantActivity
import com.syvorix.yuyin.module.wallet.balance.BalanceActivity
import com.syvorix.yuyin.module.wallet.invite.InviteActivity
import com.syvorix.yuyin.module.wallet.task.RewardTaskActivity
import com.syvorix.yuyin.module.wallet.vip.VipActivity

/**
 * 我的：用户信息、计数与各功能入口
 */
class MineFragment : BaseFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    override fun initView() {
        // A lambda rather than a value, so each click reads the current user detail instead of the
        // one present when the view was built.
        val me = { GlobalData.userData.detail }
        binding.layoutMineLogin.setOnClickListener { LoginPhoneActivity.start(activity) }
        binding.layoutUserInfo.setOnClickListener { UserDetailActivity.start(activity, me().id) }
        binding.layoutUserVoice.setOnClickListener { UserDetailActivity.start(activity, me().id) }
        binding.layoutUserActivity.setOnClickListener { UserDetailActivity.start(activity, me().id) }
        // The last argument picks the list: 1 for follows and 2 for fans.
        binding.layoutUserFollow.setOnClickListener { UserFollowFansActivity.start(activity, me().id, me().name, 1) }
        binding.layoutUserFans.setOnClickListener { UserFollowFansActivity.start(activity, me().id, me().name, 2) }
        binding.layoutVip.setOnClickListener { VipActivity.openWithLoginCheck(activity) }
        binding.layoutPoint.setOnClickListener { BalanceActivity.launchWithLoginCheck(activity) }
        binding.layoutTask.setOnClickListener { RewardTaskActivity.launch(activity) }
        binding.layoutInvite.setOnClickListener { InviteActivity.start(activity) }
        binding.layoutConversion.setOnClickListener { ConversionActivity.start(activity) }
        binding.layoutCut.setOnClickListener { CutActivity.start(activity) }
        binding.layoutExtract.setOnClickListener { ExtractActivity.launch(activity) }
        binding.layoutRecord.setOnClickListener { RecordActivity.launch(activity) }
        binding.layoutHistory.setOnClickListener { VoiceBrowseActivity.navigate(activity) }
        binding.layoutPendant.setOnClickListener { PendantActivity.checkLoginAndOpen(activity) }
        initFloatRows()
        binding.layoutSetting.setOnClickListener { SettingActivity.start(activity) }
        binding.layoutVoiceAudit.setOnClickListener { ResAuditListActivity.requireLogin(activity) }
        // 未通过列表（管理区）与云备份：绑定类里没有这两行，按 id 取
        binding.root.findViewById<View>(R.id.layout_voice_refuse).setOnClickListener { ResRefuseListActivity.launchWithLoginCheck(activity) }
        binding.root.findViewById<View>(R.id.layout_voice_backup).setOnClickListener { VoiceBackupActivity.checkLoginThen(activity) }
        binding.layoutUserManage.setOnClickListener { UserManageActivity.start(activity) }
        binding.layoutVoiceDownload.setOnClickListener { CollectionActivity.open(activity) }
        // 交流群与客服：复制群号（会员用会员群）
        binding.layoutGroup.setOnClickListener { copyGroup(GlobalData.configData.appConfig.qqGroup) }
        binding.layoutUserService.setOnClickListener {
            // VIP users get vipHelpGroup and everyone else gets defaultHelpGroup, both read from
            // GlobalData.configData.appConfig.
            GlobalData.configData.appConfig.run { copyGroup(if (GlobalData.isVip()) vipHelpGroup else defaultHelpGroup) }
        }
        // 教程：首页的「教程」页
        binding.layoutHelp.setOnClickListener {
            (activity as? MainTabActivity)?.binding?.bottomNavigation?.selectedItemId = 0
            // Looks up the home fragment among this fragment's siblings and moves its inner pager
            // to page 1. If no home fragment is attached, the call is skipped.
            parentFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.binding?.viewPager?.currentItem = 1
        }
    }

    private fun copyGroup(group: String) {
        // requireContext means this works only while the fragment is attached.
        ClipboardHelper.setClipboardText(requireContext(), group)
        ToastUtils.show(R.string.act_copy_success)
    }

    override fun initData() {
        // 登录（1000）或用户信息变化（1001）时刷新头部
        receiveTag("1000", "1001") { showUser() }
        // 下拉刷新：重新获取当前用户信息
        binding.layoutRefresh.onRefresh {
            scope {
                // When signed out, the request is skipped, but the header still updates and the
                // refresh still finishes.
                if (GlobalData.isLoggedIn) GlobalData.userData = Get<UserData>(ApiConfig.UserApi.auth).await()
                showUser()
                finish()
            }
        }
        // Signed-out users get no automatic refresh, and the login row is shown by onResume.
        if (GlobalData.isLoggedIn) binding.layoutRefresh.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, because the login state and the float settings can change on other
        // screens.
        showUser()
        showFloatConfig()
    }

    private fun showUser() {
        val loggedIn = GlobalData.isLoggedIn
        binding.layoutMineLogin.isVisible = !loggedIn
        binding.layoutMineUser.isVisible = loggedIn
        // 管理入口只对版主及管理员显示
        binding.layoutAdmin.isVisible = GlobalData.hasPermission
        binding.layoutUserManage.isVisible = GlobalData.hasAdminPermission
        // The permission rows update before this return, so they also hide after sign-out.
        if (!loggedIn) return
        val user = GlobalData.userData.detail
        binding.tvUserName.text = user.name
        binding.tvUserId.text = getString(R.string.mine_user_id, user.id)
        binding.tvUserLevel.text = user.getLevelText()
        binding.tvUserVoice.text = user.countVoice.toString()
        binding.tvUserFollow.text = user.countFollow.toString()
        binding.tvUserFans.text = user.countFans.toString()
        binding.tvUserActivity.text = user.countActivity.toString()
        // Shows used over allowed downloads, such as 3/10.
        binding.tvDownloadCount.text = GlobalData.userData.voice.run { "$countDownload/$countMaxDownload" }
        binding.ivUserVip.isVisible = GlobalData.isVip()
        // The default background covers both loading and a missing or failed avatar.
        Glide.with(this).load(user.getAvatarPath())
            .placeholder(R.drawable.ic_user_default_bg)
            .error(R.drawable.ic_user_default_bg)
            .into(binding.ivUserAvatar)
    }

    /**
     * 悬浮窗设置：QQ 号、发送延迟、自定义图标（filesDir/floatIcon.png）、清理微信语音
     */
    private fun initFloatRows() {
        binding.layoutQqConfig.setOnClickListener {
            QqConfigDialog.create().show(object : QqConfigDialog.OnQqConfigListener {
                override fun onQqConfig(view: View, qq: String) {
                    AppConfig.floatBindQQ = qq
                    showFloatConfig()
                }
            })
        }
        binding.layoutDelayTime.setOnClickListener {
            InputDialog.build().setTitle("发送延迟（毫秒）").setInputText(AppConfig.floatPlayerDelayTime.toString())
                .setOkButton(R.string.confirm) { _, _, text ->
                    val delay = text?.toLongOrNull() ?: return@setOkButton true
                    AppConfig.floatPlayerDelayTime = delay
                    showFloatConfig()
                    false
                }.show()
        }
        binding.layoutCustomIcon.setOnClickListener {
            PictureSelector.create(requireContext()).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Only one image can be picked, so index 0 is the selection.
                        val path = result[0].availablePath
                        // Each pick overwrites the same file, so there is only ever one custom
                        // icon.
                        val dest = File(requireContext().filesDir, "floatIcon.png")
                        // Content URIs must be read through the content resolver, while plain
                        // paths are copied directly with overwrite on. Either way the icon lands
                        // in the file that showFloatConfig loads.
                        if (path.startsWith("content://")) {
                            // If the resolver returns no stream, nothing is copied and the
                            // previous icon stays.
                            requireContext().contentResolver.openInputStream(Uri.parse(path))?.use { input -> dest.outputStream().use { input.copyTo(it) } }
                        } else {
                            File(path).copyTo(dest, true)
                        }
                        showFloatConfig()
                    }

                    override fun onCancel() {}
                })
        }
        binding.layoutClearWx.setOnClickListener {
            DialogBuilder.build().setTitle("清理微信语音").setMessage("删除微信 voice2 目录中的语音文件？")
                .setPositiveButton(R.string.confirm) { _, _ ->
                    // 每个微信账号目录（32 位十六进制名）下的 voice2
                    PathSettings.getDocumentFile("${PathSettings.getRootPath()}/Android/data/com.tencent.mm/MicroMsg")?.listFiles()
                        ?.filter { it.name.orEmpty().matches(Regex("^[a-fA-F0-9]{32}$")) }
                        ?.forEach { it.findFile("voice2")?.listFiles()?.forEach { f -> f.delete() } }
                    ToastUtils.show(R.string.delete_success)
                    false
                }.setNegativeButton(R.string.cancel).show()
        }
    }

    private fun showFloatConfig() {
        binding.tvQqConfig.text = AppConfig.floatBindQQ
        binding.tvDelayTime.text = "${AppConfig.floatPlayerDelayTime}ms"
        val icon = File(requireContext().filesDir, "floatIcon.png")
        // A missing icon file clears the image instead of leaving an old one shown.
        binding.ivCustomIcon.setImageDrawable(if (icon.exists()) Drawable.createFromPath(icon.path) else null)
    }
}

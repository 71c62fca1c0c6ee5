/*
 * Records microphone audio with VoiceRecorderView into one cache file, lets the user play it back,
 * and copies it into a chosen resource group under a user-entered ".mp3" name. Microphone
 * permission is requested when the page opens, and denial closes the page. savePath is set by the
 * group menu and read by onSend. An empty savePath means no group is chosen. After each confirmed
 * name the recorder is reset, and destroying the page cancels any recording.
 */
package com.syvorix.yuyin.module.voice.editor

import ad.AdCallback
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.hjq.permissions.OnPermissionCallback as RequestCallback
import com.drake.channel.sendTag
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.BottomMenu
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityRecordBinding
import com.syvorix.yuyin.sdk.ad.helper.InterstitialAdHelper
import com.syvorix.yuyin.widget.VoiceRecorderView
import com.kongzue.dialogx.dialogs.InputDialog
import app.media.AudioPlayer
import app.media.ResourceDirectory
import permission.PermissionHandler
import permission.PermissionInterceptor
import statusbar.StatusBarUtils
import toast.ToastUtils
import app.ui.util.setupToolbarRes
import app.util.FileUtils
import java.io.File

/**
 * 录音页面：从麦克风录制音频并保存为音频资源。
 */
class RecordActivity : BaseActivity<ActivityRecordBinding>(R.layout.activity_record) {

    /**
     * An empty string, not null, marks "no group chosen"; onSend checks for it before asking for a
     * name.
     */
    private var savePath: String = ""

    companion object {
        /** 启动入口 */
        fun launch(activity: Activity?) {
            val intent = Intent(activity, RecordActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    override fun onBindingReady() {
        StatusBarUtils.applyStatusBar(this)
        StatusBarUtils.applyToolbarPadding(binding.toolbar)
        setupToolbarRes(this, binding.toolbar, R.string.recording)
        // Asked for before the recorder is wired up, so a denial finishes the page straight away.
        requestRecordPermission()

        // The ad callbacks are empty, so recording does not depend on the ad outcome.
        InterstitialAdHelper.loadAndShowAd(
            this,
            "RECORD_INTERSTITIAL_AD_ID",
            object : AdCallback {
                override fun onAdLoaded() {
                }

                override fun onAdFailed(errorMsg: String) {
                }

                override fun onAdShow() {
                }

                override fun onAdClosed() {
                }
            }
        )

        // ── 选择保存分组 ──────────────────────────────────────────
        binding.layoutSavePath.setOnClickListener {
            // Read fresh on each click; `which` indexes this list, keeping the label and savePath
            // in step.
            val groupNames = ResourceDirectory.listNames()
            BottomMenu.build()
                .setMenuList(groupNames)
                .setTitle(R.string.dialog_title_select_group)
                .setOnMenuItemClickListener { _, text, which ->
                    if (text.contains(" ")) {
                        ToastUtils.showRes(R.string.save_name_cannot_have_space)
                        return@setOnMenuItemClickListener false
                    }
                    savePath = ResourceDirectory.getResourceDir() + "/$text"
                    binding.tvSaveGroupName.text = groupNames[which]
                    return@setOnMenuItemClickListener false
                }
                .setCancelButton(R.string.record_default_group) { _, _ ->
                    val dir = ResourceDirectory.ensureGroupDirectory(getString(R.string.record_default_group))
                    // The path and label update only when ensureGroupDirectory returns true.
                    if (dir) {
                        savePath = ResourceDirectory.getResourceDir() + "/${getString(R.string.record_default_group)}"
                        binding.tvSaveGroupName.setText(R.string.record_default_group)
                    }
                    return@setCancelButton false
                }
                .show()
        }

        // ── VoiceRecorderView 回调 ────────────────────────────────
        val cacheFile = File(externalCacheDir, "record.mp3")
        // Every recording uses the same file, record.mp3 in the external cache dir; onSend copies
        // from it and onCheck plays it.
        binding.viewRecorder.setRecordFile(cacheFile)
        binding.viewRecorder.setOnRecorderListener(object : VoiceRecorderView.RecorderListener {
            override fun onSend(tempFile: File) {
                // A group must be chosen first; without one, no name dialog opens.
                if (savePath.isEmpty()) {
                    ToastUtils.showRes(R.string.record_toast_select_group)
                    return
                }
                InputDialog.build()
                    .setTitle(getString(R.string.dialog_title_audio_name))
                    .setMessage(".mp3")
                    .setInputHintText(getString(R.string.dialog_input_name))
                    .setOkButton(getString(R.string.dialog_confirm)) { _, _, input ->
                        if (TextUtils.isEmpty(input)) return@setOkButton true
                        // ".mp3" is always appended, so "memo" becomes "memo.mp3" and "memo.mp3"
                        // becomes "memo.mp3.mp3"; a file with the same name in the folder is the
                        // copy target.
                        val fileName = "$input.mp3"
                        val destFile = File(savePath, fileName)
                        // The toast and the tag are sent only when copyFile reports success; a
                        // failed copy is silent, but the recorder is still reset.
                        if (FileUtils.copyFile(tempFile, destFile)) {
                            ToastUtils.showRes(R.string.toast_audio_res_saved)
                            sendTag("4002")
                        }
                        // 重置录音控件，准备下一次录音
                        binding.viewRecorder.resetRecording()
                        false
                    }
                    .show()
            }

            override fun onCheck(recordFile: File) {
                // Playback uses the shared AudioPlayer instance. Start shows the idle icon, while
                // stop and complete both show the paused icon.
                AudioPlayer.instance.play(
                    recordFile.absolutePath,
                    object : AudioPlayer.Listener {
                        override fun onStart() {
                            binding.viewRecorder.showIdleIcon()
                        }
                        override fun onStop() {
                            binding.viewRecorder.showPausedIcon()
                        }
                        override fun onComplete() {
                            binding.viewRecorder.showPausedIcon()
                        }
                    }
                )
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any recording still in progress once the page is torn down.
        binding.viewRecorder.cancelRecording()
    }

    private fun requestRecordPermission() {
        XXPermissions.with(this)
            .permission("android.permission.RECORD_AUDIO")
            .k(PermissionHandler())
            .d(PermissionInterceptor())
            .q(object : RequestCallback {
                // Nothing more is needed on grant; the recorder is already set up.
                override fun onGranted(permissions: List<String>, all: Boolean) {}
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // Without the microphone the page cannot record, so a denial closes it.
                    finish()
                }
            })
    }

}

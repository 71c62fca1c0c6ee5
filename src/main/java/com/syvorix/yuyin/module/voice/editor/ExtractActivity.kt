/*
 * Lets the user pick one local video, choose a resource group folder and set an .aac file name,
 * then runs an FFmpeg audio-extraction command on a background executor. The three choices live in
 * targetFile, savePath and saveName. The start button checks them in that order before running
 * anything. The worker thread hands results back through mainHandler: a toast, a broadcast tag and
 * a delayed reset of the video and name. The name dialog refuses to open until a video has been
 * picked.
 */
package com.syvorix.yuyin.module.voice.editor

import ad.AdCallback
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.coder.ffmpeg.jni.FFmpegCmd
import com.drake.channel.sendTag
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.BottomMenu
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityResExtractBinding
import com.syvorix.yuyin.sdk.ad.helper.InterstitialAdHelper
import com.kongzue.dialogx.dialogs.InputDialog
import ffmpeg.FFmpegCommandBuilder
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener as InputCallback
import app.media.CachedExecutor
import app.media.ResourceDirectory
import permission.PermissionHandler
import permission.PermissionInterceptor
import selector.GlideEngine
import selector.ImageCropEngine as CropEngine
import selector.SelectorStyle
import statusbar.StatusBarUtils
import com.kongzue.dialogx.util.InputInfo as DialogStyle
import toast.ToastUtils
import app.ui.util.dismissWaitDialog
import app.ui.util.getBaseName
import app.ui.util.setupToolbarRes
import java.io.File

/**
 * 音频提取：从本地视频提取音轨保存为音频资源。
 */
class ExtractActivity : BaseActivity<ActivityResExtractBinding>(R.layout.activity_res_extract) {

    /**
     * Null means no video is picked; it is set only from a gallery result whose file name has no
     * space, and cleared after a successful extraction.
     */
    private var targetFile: File? = null
    /**
     * Absolute group folder, built as resource dir + "/" + group name; null until a group is
     * chosen and kept after a successful extraction, so the next run reuses the same group.
     */
    private var savePath: String? = null
    /**
     * Once set it always ends in ".aac"; cleared together with targetFile after success.
     */
    private var saveName: String? = null
    /**
     * The extraction worker posts every UI update through this handler so that views are touched
     * only on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        /** 启动入口 */
        fun launch(activity: Activity?) {
            val intent = Intent(activity, ExtractActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    /** 清空选择并重置 UI（成功提取后调用） */
    private fun resetSelectionDelayed() {
        // Runs 500 ms later on the main thread; it resets the video and name and their labels, but
        // leaves savePath and the group label alone.
        mainHandler.postDelayed({
            targetFile = null
            saveName = null
            binding.tvTargetResName.setText(R.string.unselected_extract_res)
            binding.tvSaveName.setText(R.string.unset_audio_resource_name)
        }, 500)
    }

    override fun onBindingReady() {
        StatusBarUtils.applyStatusBar(this)
        StatusBarUtils.applyToolbarPadding(binding.toolbar)
        setupToolbarRes(this, binding.toolbar, R.string.audio_extract)

        // All four ad callbacks are empty, so the page behaves the same whether the interstitial
        // loads, fails or closes.
        InterstitialAdHelper.loadAndShowAd(
            this,
            "EXTRACT_INTERSTITIAL_AD_ID",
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

        // ── 选择目标视频 ──────────────────────────────────────────
        binding.layoutTargetRes.setOnClickListener {
            // openVideoGallery is called only from the lambda passed to the last builder call in
            // this permission chain for READ_MEDIA_VIDEO.
            XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_VIDEO")
                .k(PermissionHandler())
                .d(PermissionInterceptor())
                .q { _, _ ->
                    openVideoGallery()
                }
        }

        // ── 选择保存分组 ──────────────────────────────────────────
        binding.layoutSavePath.setOnClickListener {
            // The list is read again on every click, and `which` indexes this same list, so the
            // label and the path refer to the same group.
            val groupNames = ResourceDirectory.listNames()
            BottomMenu.build()
                .setMenuList(groupNames)
                .setTitle(R.string.dialog_title_select_group)
                .setOnMenuItemClickListener { _, text, which ->
                    if (text.toString().contains(" ")) {
                        ToastUtils.showRes(R.string.save_name_cannot_have_space)
                        return@setOnMenuItemClickListener false
                    }
                    // For example, group "Voices" gives savePath "<resourceDir>/Voices".
                    savePath = ResourceDirectory.getResourceDir() + "/$text"
                    binding.tvSaveGroupName.text = groupNames[which]
                    return@setOnMenuItemClickListener false
                }
                .setCancelButton(R.string.default_group) { _, _ ->
                    val dir = ResourceDirectory.ensureGroupDirectory(getString(R.string.default_group))
                    // savePath and the label change only when ensureGroupDirectory reports true;
                    // otherwise the earlier choice stays.
                    if (dir) {
                        savePath = ResourceDirectory.getResourceDir() + "/${getString(R.string.default_group)}"
                        binding.tvSaveGroupName.setText(R.string.default_group)
                    }
                    return@setCancelButton false
                }
                .show()
        }

        // ── 设置保存文件名 ────────────────────────────────────────
        binding.layoutSaveName.setOnClickListener {
            if (targetFile == null) {
                ToastUtils.showRes(R.string.toast_please_select_file_to_extract)
                return@setOnClickListener
            }
            InputDialog(getString(R.string.dialog_set_audio_res_name), ".aac", getString(R.string.dialog_name_cannot_empty), getString(R.string.dialog_name_cannot_space))
                .setInputText(getBaseName(saveName))
                .setInputInfo(DialogStyle().k(true))
                .setCancelable(false)
                .setOkButton(InputCallback { _, _, text ->
                    if (TextUtils.isEmpty(text)) return@InputCallback false
                    if (text.contains(" ")) {
                        ToastUtils.showRes(R.string.save_name_cannot_have_space)
                        return@InputCallback false
                    }
                    // "clip" becomes "clip.aac" and "clip.aac" stays as is; the check is
                    // case-sensitive, so "clip.AAC" becomes "clip.AAC.aac".
                    saveName = if (text.endsWith(".aac")) text else "$text.aac"
                    binding.tvSaveName.text = saveName
                    false
                })
                .show()
        }

        // ── 开始提取 ──────────────────────────────────────────────
        binding.tvExtractStart.setOnClickListener {
            // The fields are copied into locals so the worker uses the values fixed at click time,
            // and the null checks smart-cast them; later changes to the fields do not affect a
            // running job.
            val target = this@ExtractActivity.targetFile
            if (target == null) {
                ToastUtils.showRes(R.string.toast_please_select_file_to_extract)
                return@setOnClickListener
            }
            val savePath = savePath
            // TextUtils.isEmpty rejects both null and "".
            if (TextUtils.isEmpty(savePath)) {
                ToastUtils.showRes(R.string.toast_please_set_save_directory)
                return@setOnClickListener
            }
            val saveName = saveName
            if (TextUtils.isEmpty(saveName)) {
                ToastUtils.showRes(R.string.toast_please_set_save_file_name)
                return@setOnClickListener
            }

            // The output path joins folder and name, e.g. "<resourceDir>/Voices/clip.aac".
            CachedExecutor.executor.execute {
                val returnCode = FFmpegCmd.a(
                    FFmpegCommandBuilder.extractAudio(
                        target.absolutePath,
                        "$savePath/$saveName"
                    )
                )
                // Only a return code of zero counts as success; any other value shows the failure
                // toast.
                if (returnCode == 0) {
                    mainHandler.post {
                        // Reads the group label on the main thread to name the destination in the
                        // toast.
                        ToastUtils.showText(getString(R.string.toast_audio_res_saved_to_directory, binding.tvSaveGroupName.getText()))
                        resetSelectionDelayed()
                        sendTag("4002")
                    }
                } else {
                    mainHandler.post { ToastUtils.showText(getString(R.string.toast_extract_audio_failed)) }
                }
                // Queued after the result message on both outcomes, so dismissWaitDialog runs
                // about 50 ms after the toast has been posted.
                mainHandler.postDelayed({
                    this@ExtractActivity.dismissWaitDialog()
                }, 50)
            }
        }
    }

    private fun openVideoGallery() {
        // One video at most, with the camera entry hidden.
        PictureSelector.create(this).openGallery(SelectMimeType.ofVideo())
            .setSelectorUIStyle(SelectorStyle.create(this))
            .setImageEngine(GlideEngine.create())
            .setCropEngine(CropEngine(this))
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first item is used. A name containing a space is rejected and the
                    // previous selection stays. The stored path comes from realPath, while the
                    // label shows fileName.
                    if (result.size > 0) {
                        val media = result[0]
                        val fileName = media.fileName
                        if (fileName.contains(" ")) {
                            ToastUtils.showRes(R.string.save_name_cannot_have_space)
                        } else {
                            targetFile = File(media.realPath)
                            binding.tvTargetResName.text = media.fileName
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

}

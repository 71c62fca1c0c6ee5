/*
 * Converts a user-chosen batch of audio files to one chosen format and writes the results to a
 * chosen resource folder. The three selections are held in shared fields: selectedFiles is filled
 * from the folder menu and VoiceSelectDialog, savePath from the save-folder menu or its default
 * button, and formatIndex from the spinner. startTranscode() checks that files and a save path
 * have been chosen, then strips spaces from the file names and collects transcodeFlow. The flow's
 * progress events drive a wait dialog, and its finish event shows a summary and clears the file
 * selection.
 */
package com.syvorix.yuyin.module.voice.editor

import ad.AdCallback
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.drake.channel.sendTag
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.WaitDialog
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityResConversionBinding
import com.syvorix.yuyin.sdk.ad.helper.InterstitialAdHelper
import com.syvorix.yuyin.util.transcoder.TranscodeProgress
import com.syvorix.yuyin.util.transcoder.TranscodeType
import com.syvorix.yuyin.util.transcoder.clearCacheInBackground
import com.syvorix.yuyin.util.transcoder.transcodeFlow
import com.syvorix.yuyin.widget.dialog.VoiceSelectDialog
import com.kongzue.dialogx.dialogs.CustomDialog as BaseDialog2
import app.ui.util.isAudioFile
import app.ui.util.setupToolbarRes
import java.io.File
import kotlinx.coroutines.launch
import app.media.ResourceDirectory
import com.drake.statusbar.statusPadding as setLightStatusBar
import com.drake.statusbar.immersive as setStatusBar
import toast.ToastUtils

class ConversionActivity : BaseActivity<ActivityResConversionBinding>(R.layout.activity_res_conversion) {

    /**
     * Stays null until a folder or the default folder is chosen, and startTranscode() refuses to
     * run while it is null or empty. It is not reset after a run, so later batches reuse it.
     */
    private var savePath: String? = null
    private val formatNames = mutableListOf<String>()
    private val selectedFiles = mutableListOf<File>()

    /**
     * This is the spinner position in formatNames, which startTranscode() maps to a TranscodeType.
     */
    var formatIndex = 0 // 默认 silk

    companion object {
        fun start(activity: Activity?) {
            val i = Intent(activity, ConversionActivity::class.java)
            activity?.startActivity(i)
        }
    }

    override fun onBindingReady() {
        setStatusBar()
        binding.toolbar.setLightStatusBar()
        setupToolbarRes(binding.toolbar, R.string.options_transcode)

        // All four callbacks are empty, so the rest of the setup runs the same whether the ad
        // loads, shows or fails.
        InterstitialAdHelper.loadAndShowAd(this, "YOUR_INTERSTITIAL_AD_ID", object : AdCallback {
            override fun onAdLoaded() {
            }

            override fun onAdShow() {
            }

            override fun onAdClosed() {
            }

            override fun onAdFailed(errorMsg: String) {
            }
        })

        binding.layoutTargetRes.setOnClickListener { showTargetResMenu() }
        binding.layoutSavePath.setOnClickListener { showSavePathMenu() }
        binding.tvTransformStart.setOnClickListener { startTranscode() }

        // Initialize format list
        formatNames.add(".silk")
        formatNames.add(".mp3")
        formatNames.add(".aac")
        formatNames.add(".soul")

        // Initialize spinner
        val adapter = ArrayAdapter<String>(this@ConversionActivity, android.R.layout.simple_spinner_item, formatNames)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                formatIndex = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Called after a finished run so the next batch needs a fresh selection; savePath is left as
     * it was.
     */
    private fun clearSelectedFiles() {
        binding.tvTargetResName.setText(R.string.strings_please_choose)
        selectedFiles.clear()
    }

    // Show target resource chooser
    private fun showTargetResMenu() {
        val resDirs = ResourceDirectory.listNames()
        BottomMenu.build()
            .setTitle(R.string.strings_choose_folder)
            .setMenuList(resDirs as List<CharSequence>)
            .setOnMenuItemClickListener(this::onResFolderSelected)
            .show()
    }

    /**
     * Folder names containing a space are rejected with a toast. If listFiles() returns null, for
     * example when the path is not a directory, no dialog is shown. Only names that pass
     * isAudioFile() are offered.
     */
    private fun onResFolderSelected(menu: BottomMenu, name: CharSequence, i: Int): Boolean {
        if (name.toString().contains(" ")) {
            ToastUtils.show(R.string.temp_choose_folder_space_tip)
            return false
        }
        val selectedDir = "${ResourceDirectory.resourceDir}/$name"
        val files = File(selectedDir).listFiles()?.filterTo(mutableListOf()) {
            it.name.isAudioFile()
        } ?: return false

        VoiceSelectDialog(
            this,
            files,
            false
        ).show(object : VoiceSelectDialog.OnConfirmClickListener {
            // This replaces any earlier selection. The label shows the first file's name and the
            // count, so picking three files starting with a.mp3 shows "a.mp3" and 3.
            override fun onConfirm(dialog: BaseDialog2, selectedVoices: List<File>) {
                dialog.dismiss()
                selectedFiles.clear()
                selectedFiles.addAll(selectedVoices)
                binding.tvTargetResName.text = getString(
                    R.string.strings_choose_xx_at_xx_item,
                    selectedFiles[0].name,
                    selectedFiles.size
                )
            }
        })
        return false
    }

    // Show save path chooser
    private fun showSavePathMenu() {
        val resDirs = ResourceDirectory.listNames()
        BottomMenu.build()
            .setMenuList(resDirs)
            .setTitle(R.string.strings_choose_folder)
            .setOnMenuItemClickListener { menu, name, i -> onSavePathSelected(resDirs, menu, name, i) }
            .setCancelButton(R.string.temp_default_folder_name_tip, this::onDefaultSavePathSelected)
            .show()
    }

    /**
     * The label text is taken from resDirs at index i, while the stored path is resourceDir joined
     * with the clicked name.
     */
    private fun onSavePathSelected(resDirs: List<CharSequence>, menu: BottomMenu, name: CharSequence, i: Int): Boolean {
        if (name.toString().contains(" ")) {
            ToastUtils.show(R.string.temp_choose_folder_space_tip)
            return false
        }
        val selectedDir = "${ResourceDirectory.resourceDir}/$name"
        binding.tvSaveGroupName.setText(resDirs[i])
        savePath = selectedDir
        return false
    }

    /**
     * The default folder is created or checked through ensureGroupDirectory(). Only when that
     * returns true are the label and savePath updated; otherwise the earlier save path is kept.
     */
    private fun onDefaultSavePathSelected(menu: BottomMenu, v: View): Boolean {
        val instance = ResourceDirectory
        if (instance.ensureGroupDirectory(getString(R.string.temp_default_folder_name_tip))) {
            binding.tvSaveGroupName.setText(R.string.temp_default_folder_name_tip)
            savePath = "${instance.resourceDir}/${getString(R.string.temp_default_folder_name_tip)}"
        }
        return false
    }

    // Start transcoding
    private fun startTranscode() {
        if (selectedFiles.size <= 0) {
            ToastUtils.show(R.string.temp_choose_audio_tip)
            return
        }
        // This local copy lets the null and empty check carry into the coroutine below.
        val savePath = this.savePath
        if (savePath.isNullOrEmpty()) {
            ToastUtils.show(R.string.temp_choose_save_group_tip)
            return
        }

        // 先清理缓存
        clearCacheInBackground(this)

        // Every space is removed from file names in place, so "my voice.mp3" becomes
        // "myvoice.mp3". The list entry is swapped only if the rename succeeds; otherwise the
        // original file is passed on unchanged.
        for (i in selectedFiles.indices) {
            val file = selectedFiles[i]
            if (file.name.contains(" ")) {
                val newFile = File(file.parent, file.name.replace(" ".toRegex(), ""))
                if (file.renameTo(newFile)) {
                    selectedFiles[i] = newFile
                }
            }
        }

        // This is a snapshot of the batch size, used as the total in every progress message.
        val fileCount = selectedFiles.size

        val type = when (formatIndex) {
            1 -> TranscodeType.MP3
            2 -> TranscodeType.AAC
            3 -> TranscodeType.PCM_16K
            else -> TranscodeType.SILK
        }

        // The counters are local to this run and are only advanced by Running events. The final
        // summary uses the counts carried by the Finish event instead.
        var successCount = 0;var failedCount = 0

        // Collection is tied to the activity's lifecycle, so the transcode stops being observed if
        // the activity is destroyed.
        lifecycleScope.launch {
            selectedFiles.transcodeFlow(
                context = this@ConversionActivity,
                targetType = type,
                targetDir = savePath,
                deleteSource = binding.checkbox.isChecked
            ).collect { progress ->
                when (progress) {
                    is TranscodeProgress.Idle -> {
                        // The dialog opens with zero successes and zero failures against the
                        // total.
                        WaitDialog.show(getString(R.string.temp_transform_progress_format, fileCount, 0, 0))
                    }

                    is TranscodeProgress.Running -> {
                        if (progress.success) {
                            successCount++
                        } else {
                            failedCount++
                        }
                        // For example, with 5 files after two successes and one failure, the
                        // message is formatted with 5, 2 and 1.
                        WaitDialog.show(getString(R.string.temp_transform_progress_format, fileCount, successCount, failedCount))
                    }

                    is TranscodeProgress.Finish -> {
                        val summary = getString(
                            R.string.strings_transform_result_simple,
                            progress.successCount,
                            progress.failedCount
                        )
                        WaitDialog.dismiss()
                        ToastUtils.showText(summary)
                        // This broadcasts the tag "4002" through the channel library so other
                        // listeners can react to the finished conversion.
                        sendTag("4002")
                        clearSelectedFiles()
                    }
                }
            }
        }
    }

}

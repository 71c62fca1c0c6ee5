/*
 * Lets the user pick an audio file from a resource group, preview it with MediaPlayer, choose a
 * start and end on a two-thumb seek bar, and write that range through an FFmpeg command to a
 * chosen group folder under a chosen name. The click handlers share state in fields: selectedFile,
 * startSeconds, endSeconds, saveDir and saveName. loadFile, called from VoiceFileSelectListener,
 * sets the file and a default name and prepares the player, and that resets the range to the full
 * duration. Cutting runs on a background executor, and every UI change it makes is posted back
 * through the main-looper handler.
 */
package com.syvorix.yuyin.module.voice.editor

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.coder.ffmpeg.jni.FFmpegCmd
import com.drake.channel.sendTag
import com.kongzue.dialogx.dialogs.BottomMenu
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityResCutBinding
import com.syvorix.yuyin.sdk.ad.helper.InterstitialAdHelper
import com.syvorix.yuyin.widget.DoubleSlideSeekBar
import com.syvorix.yuyin.widget.dialog.VoiceSelectDialog
import app.media.CachedExecutor
import app.media.ResourceDirectory
import com.kongzue.dialogx.dialogs.InputDialog
import ffmpeg.FFmpegCommandBuilder
import statusbar.StatusBarUtils
import com.kongzue.dialogx.util.InputInfo as DialogStyle
import toast.ToastUtils
import app.ui.util.dismissWaitDialog
import app.ui.util.getBaseName
import app.ui.util.getExtension
import app.ui.util.isAudioFile
import app.ui.util.setupToolbarRes
import app.ui.util.showWaitDialog
import java.io.File

class CutActivity : BaseActivity<ActivityResCutBinding>(R.layout.activity_res_cut) {

    /**
     * Replaced in preparePlayer and released there or in onDestroy; while null, the helper methods
     * return 0 or do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Range bounds in whole seconds, set to 0 and the duration by preparePlayer, changed by the
     * seek bar, and zeroed by resetLater.
     */
    private var startSeconds: Int = 0
    private var endSeconds: Int = 0
    private var selectedFile: File? = null
    /**
     * Set only from the save-path menu, and cutting is refused while it is empty.
     */
    private var saveDir: String? = null
    private var saveName: String? = null

    /**
     * Main-looper handler used both for the playback poll and to bring results from the executor
     * thread back to the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Stops playback once the end of the selected range is reached.
    private val progressRunnable = object : Runnable {
        override fun run() {
            // Polls every 500 ms using truncated seconds, so with endSeconds 10 a position of 9.9
            // s reads 9 and keeps playing, while 10.4 s reads 10 and stops.
            if (currentPositionSeconds() >= endSeconds) {
                pausePlayback()
                // Also drops any further queued copy, since each tap on play posts the runnable
                // again.
                handler.removeCallbacks(this)
            } else {
                handler.postDelayed(this, 500)
            }
        }
    }

    override fun onBindingReady() {
        StatusBarUtils.immersive(this)
        StatusBarUtils.statusPadding(binding.toolbar)
        setupToolbarRes(this, binding.toolbar, R.string.activity_res_cut)

        InterstitialAdHelper.loadAndShowAd(this, "YOUR_INTERSTITIAL_AD_ID", AdStateListener())

        binding.layoutTargetRes.setOnClickListener {
            val names = ResourceDirectory.listNames()
            BottomMenu.build()
                .setMenuList(names)
                .setTitle(R.string.res_select)
                .setOnMenuItemClickListener { _, text, _ ->
                    if (text.toString().contains(" ")) {
                        ToastUtils.show(R.string.file_name_error)
                    }
                    val resDir = ResourceDirectory.resourceDir + "/" + text
                    // listFiles returns null when the path is not a readable directory, and then
                    // no dialog opens.
                    val files = File(resDir).listFiles()
                    if (files != null) {
                        val audioFiles = files.filter { it.name.isAudioFile() }.toMutableList()
                        // The listener calls back into loadFile on this activity once a file is
                        // confirmed.
                        VoiceSelectDialog(this@CutActivity, audioFiles)
                            .show(VoiceFileSelectListener(this@CutActivity))
                    }
                    false
                }
                .show()
        }

        binding.tvMediaPlay.setOnClickListener {
            // Before any file is loaded the player is null, so the button does nothing.
            val player = mediaPlayer
            if (player != null) {
                if (player.isPlaying) {
                    mediaPlayer?.pause()
                    binding.tvMediaPlay.setText(R.string.cut_play)
                } else {
                    mediaPlayer?.start()
                    // Starts the poll that stops playback at endSeconds.
                    handler.post(progressRunnable)
                    binding.tvMediaPlay.setText(R.string.cut_pause)
                }
            }
        }

        binding.layoutSavePath.setOnClickListener {
            val names = ResourceDirectory.listNames()

            BottomMenu.build()
                .setMenuList(names)
                .setTitle(R.string.res_select)
                .setOnMenuItemClickListener { _, text, position ->
                    if (text.toString().contains(" ")) {
                        ToastUtils.show(R.string.file_name_error)
                        return@setOnMenuItemClickListener false
                    }
                    val newDir = ResourceDirectory.resourceDir + "/" + text
                    // position indexes the same list the menu was built from, so the label matches
                    // the chosen folder.
                    binding.tvSaveGroupName.text = names[position]
                    saveDir = newDir
                    false
                }
                .setCancelButton(R.string.cut_new_dir) { _, _ ->
                    if (ResourceDirectory.ensureGroupDirectory(getString(R.string.cut_new_dir))) {
                        binding.tvSaveGroupName.setText(R.string.cut_new_dir)
                        saveDir =
                            ResourceDirectory.resourceDir + "/" + getString(R.string.cut_new_dir)
                    }
                    false
                }
                .show()
        }

        binding.layoutSaveName.setOnClickListener {
            // A source file is required because the extension offered in the dialog comes from its
            // name.
            val file = selectedFile
            if (file == null) {
                ToastUtils.show(R.string.cut_please_select_res)
                return@setOnClickListener
            }
            val ext = file.name.getExtension()
            InputDialog(
                getString(R.string.modify_name),
                ext,
                getString(R.string.ok),
                getString(R.string.cancel)
            )
                .setDialogStyle(DialogStyle().setSelectAll(true))
                .setInputText(saveName.getBaseName())
                .setCancelable(false)
                .setOkButton { _, _, input ->
                    if (TextUtils.isEmpty(input)) {
                        return@setOkButton false
                    }
                    // The source extension is appended unless the input already ends with it, so
                    // typing "clip" gives "clip" followed by that extension.
                    val newName = if (input.endsWith(ext)) input else input + ext
                    saveName = newName
                    binding.tvSaveName.text = saveName
                    false
                }
                .show()
        }

        binding.tvTransformStart.setOnClickListener {
            val file = selectedFile
            if (file == null) {
                ToastUtils.show(R.string.cut_please_select_res)
                return@setOnClickListener
            }
            val dir = saveDir
            if (TextUtils.isEmpty(dir)) {
                ToastUtils.show(R.string.cut_error_no_save_dir)
                return@setOnClickListener
            }
            // Stops the preview and rewinds it to startSeconds before the cut starts.
            pausePlayback()
            CachedExecutor.getInstance().execute {
                handler.post { this@CutActivity.showWaitDialog() }
                // Fields are read here on the executor thread: the source path, the second range
                // and the target path built from saveDir, "/" and saveName.
                val command = FFmpegCommandBuilder.build(
                    selectedFile!!.absolutePath,
                    startSeconds,
                    endSeconds,
                    saveDir + "/" + saveName
                )
                val code = FFmpegCmd.a(command)
                // A zero return code is treated as success, and any other value shows the error
                // toast.
                if (code == 0) {
                    handler.post {
                        ToastUtils.showText(getString(R.string.cut_save_success, binding.tvSaveGroupName.text))
                        // When the checkbox is ticked, the source file is deleted only after a
                        // successful cut.
                        if (binding.checkbox.isChecked) {
                            selectedFile!!.delete()
                        }
                        // Notifies channel subscribers of the tag "4002" that a new file was
                        // written.
                        sendTag("4002")
                        resetLater()
                    }
                } else {
                    handler.post { ToastUtils.showText(getString(R.string.cut_error)) }
                }
                // Posted 50 ms later, after the success or error post, so the wait dialog closes
                // in both outcomes.
                handler.postDelayed({ this@CutActivity.dismissWaitDialog() }, 50)
            }
        }

        binding.seekbar.setOnRangeListener(object : DoubleSlideSeekBar.OnRangeListener {
            override fun onRangeChanged(min: Float, max: Float) {
                // Float bounds are truncated, for example 12.8 becomes 12, and the preview jumps
                // to the new start.
                startSeconds = min.toInt()
                endSeconds = max.toInt()
                seekToSeconds(startSeconds)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the poll and any UI updates still queued, so none of them runs against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null)
        try {
            val player = mediaPlayer
            if (player != null) {
                player.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the reset to the main thread so it can be called from any thread; saveDir is kept, so
     * the next cut reuses the same folder.
     */
    private fun resetLater() {
        handler.post {
            binding.tvTargetResName.setText(R.string.select_res_hint)
            binding.tvSaveName.setText(R.string.input_hint)
            binding.seekbar.setBigValue(0)
            endSeconds = 0
            startSeconds = 0
            selectedFile = null
            saveName = null
        }
    }

    fun currentPositionSeconds(): Int {
        val player = mediaPlayer ?: return 0
        // Milliseconds are truncated to seconds, so 4999 ms gives 4.
        return player.currentPosition / 1000
    }

    fun durationSeconds(): Int {
        val player = mediaPlayer ?: return 0
        return player.duration / 1000
    }

    fun loadFile(file: File) {
        var resolvedFile = file
        selectedFile = resolvedFile
        // Spaces are stripped from the file name before it is used.
        if (resolvedFile.name.contains(" ")) {
            // Removes every space and renames the file on disk, for example "my song.mp3" becomes
            // "mysong.mp3".
            val transformedName = resolvedFile.name.replace(" ".toRegex(), "")
            if (resolvedFile.renameTo(File(resolvedFile.parent, transformedName))) {
                resolvedFile = File(resolvedFile.parent, transformedName)
                selectedFile = resolvedFile
            } else {
                ToastUtils.show(R.string.file_rename_failed)
                // If the rename fails, the method returns before the name fields and the player
                // are set up.
                return
            }
        }
        binding.seekbar.setTargetFileSize(resolvedFile.length())
        binding.tvTargetResName.text = resolvedFile.name
        val baseName = resolvedFile.name.getBaseName()
        val newBaseName = baseName + "_cut"
        // The default output name is the base name plus "_cut" plus the extension returned by
        // getExtension.
        saveName = newBaseName + resolvedFile.name.getExtension()
        binding.tvSaveName.text = saveName
        preparePlayer(resolvedFile.absolutePath)
    }

    fun seekToSeconds(seconds: Int) {
        val player = mediaPlayer ?: return
        player.seekTo(seconds * 1000)
    }

    /**
     * Rewinding to startSeconds after the pause makes the next play start at the beginning of the
     * range.
     */
    fun pausePlayback() {
        val player = mediaPlayer ?: return
        player.pause()
        mediaPlayer?.seekTo(startSeconds * 1000)
        binding.tvMediaPlay.setText(R.string.cut_play)
    }

    private fun preparePlayer(path: String) {
        try {
            val player = mediaPlayer
            if (player != null) {
                // Any previous player is stopped and released before a new one is created, so only
                // one player exists at a time.
                player.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(path)
            // prepare() is synchronous, so the duration read on the next lines is already known.
            mediaPlayer?.prepare()
            startSeconds = 0
            endSeconds = durationSeconds()
            binding.seekbar.setBigValue(endSeconds)
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the player is discarded, a toast says the file is not supported, and the
            // UI is reset.
            mediaPlayer?.release()
            mediaPlayer = null
            ToastUtils.show(R.string.file_not_support)
            resetLater()
        }
    }

    companion object {
        fun start(activity: Activity?) {
            val intent = Intent(activity, CutActivity::class.java)
            // A null activity skips the launch through the safe call.
            activity?.startActivity(intent)
        }
    }
}

/*
 * Plays one audio file, given as a File or a DocumentFile, inside a non-cancelable DialogX dialog.
 * show() inflates the layout, and its onBind callback binds the views and calls initPlayer, which
 * reads a short header to pick a player. Silk audio goes through SilkAudioPlayer, whose stateFlow,
 * collected on the main thread, drives the play button and a 0–100 seek bar. Any other audio goes
 * through MediaPlayer, with a Handler runnable polling its position every 50 ms. The setters must
 * run before show(), and release() tears everything down and dismisses the dialog.
 */
package com.syvorix.yuyin.widget.dialog

import app.util.DateUtils
import toast.ToastUtils
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.syvorix.silk.SilkDecoder
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.util.PlayerState
import com.syvorix.yuyin.util.SilkAudioPlayer

import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class MediaPlayerDialog {
    private var dialog: CustomDialog? = null
    private var mediaPlayer = MediaPlayer()
    private var silkAudioPlayer = SilkAudioPlayer()
    /**
     * Holds either a File or a DocumentFile, and initPlayer and startPlayback branch on its
     * runtime type. onBind reads it, so reading it before setVoiceFile has run throws the lateinit
     * exception.
     */
    private lateinit var voiceFile: Any // File 或 DocumentFile
    private var name: String? = ""
    private var showTryTip: Boolean = false
    /**
     * Main dispatcher so the state collector can touch views directly. release() cancels this
     * scope, so this instance cannot start a new collector afterwards.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private lateinit var tvMediaName: TextView
    private lateinit var seekbarMediaProgress: AppCompatSeekBar
    private lateinit var tvMediaCurrentTime: TextView
    private lateinit var tvTimeDivider: TextView
    private lateinit var tvMediaTotalTime: TextView
    private lateinit var tvMediaPlay: TextView
    private lateinit var tvMediaTryTip: TextView
    private lateinit var tvMediaClose: TextView

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Used only on the MediaPlayer path, where the seek bar's max is the duration in ms, so the
     * position can go straight into progress. It reposts itself until the position reaches the
     * duration.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            val currentPosition = mediaPlayer.currentPosition
            val duration = mediaPlayer.duration
            tvMediaCurrentTime.text = formatTime(currentPosition)
            seekbarMediaProgress.progress = currentPosition
            if (currentPosition < duration) {
                handler.postDelayed(this, 50)
            } else {
                handler.removeCallbacks(this)
            }
        }
    }

    companion object {
        fun create(): MediaPlayerDialog = MediaPlayerDialog()

        // 调用处使用的其他名称
        fun newInstance() = create()
        /**
         * Like create(), this builds a new dialog; it is separate from the instance method
         * startPlayer(), which prepares the MediaPlayer.
         */
        fun startPlayer() = create()
    }

    /**
     * Each setter returns this so calls can be chained before show().
     */
    fun setVoiceFile(voiceFile: Any): MediaPlayerDialog {
        this.voiceFile = voiceFile
        return this
    }

    fun setShowTryTip(showTryTip: Boolean): MediaPlayerDialog {
        this.showTryTip = showTryTip
        return this
    }

    fun setName(name: String?): MediaPlayerDialog {
        this.name = name
        return this
    }

    fun show(): MediaPlayerDialog {
        // onBind runs once the layout is inflated, and it stores the dialog instance it receives.
        // Because setCancelable(false) is set, the dialog is closed through tvMediaClose, which
        // also calls release().
        dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_media_player) {
            override fun onBind(dialog: CustomDialog, v: View) {
                this@MediaPlayerDialog.dialog = dialog
                bindViews(v)
                initPlayer(voiceFile)
            }
        })
            .setMaskColor(ContextCompat.getColor(App.context, R.color.text3))
            .setCancelable(false)
        return this
    }

    private fun bindViews(view: View) {
        tvMediaName = view.findViewById(R.id.tvMediaName)
        tvMediaTryTip = view.findViewById(R.id.tvMediaTryTip)
        seekbarMediaProgress = view.findViewById(R.id.seekbarMediaProgress)
        tvMediaCurrentTime = view.findViewById(R.id.tvMediaCurrentTime)
        tvTimeDivider = view.findViewById(R.id.tvTimeDivider)
        tvMediaTotalTime = view.findViewById(R.id.tvMediaTotalTime)
        tvMediaPlay = view.findViewById(R.id.tvMediaPlay)
        tvMediaClose = view.findViewById(R.id.tvMediaClose)

        tvMediaTryTip.visibility = if (showTryTip) View.VISIBLE else View.GONE
        tvMediaName.text = name
        tvMediaClose.setOnClickListener { onCloseClick(it) }
    }

    /**
     * The stream opened here is used only to sniff the header and is closed in finally; both
     * players open the file again themselves. Any failure in this method, including from
     * prepare(), ends in the error toast.
     */
    private fun initPlayer(file: Any) {
        val context = App.context
        var inputStream: InputStream? = null
        try {
            // A type other than File or DocumentFile gives no stream, so the skip below throws and
            // the catch shows the error toast.
            inputStream = when (file) {
                is File -> FileInputStream(file)
                is DocumentFile -> context.contentResolver.openInputStream(file.uri)
                else -> null
            }
            // Skip the first byte, then read the format tag that tells Silk audio apart
            val dis = DataInputStream(BufferedInputStream(inputStream))
            val magicBuffer = ByteArray(9)
            dis.skip(1)
            dis.read(magicBuffer)
            val magic = String(magicBuffer, Charsets.UTF_8)
            if (SilkDecoder.isSilkHeader(magic)) {
                // In Silk mode the seek bar is a percentage (0–100), not milliseconds.
                seekbarMediaProgress.max = 100
                seekbarMediaProgress.isEnabled = true
                seekbarMediaProgress.visibility = View.VISIBLE
                tvMediaCurrentTime.visibility = View.VISIBLE
                tvMediaTotalTime.visibility = View.VISIBLE
                tvTimeDivider.visibility = View.VISIBLE
                tvMediaPlay.visibility = View.VISIBLE

                val length = if (file is File) file.length() else {
                    (file as DocumentFile).length()
                }
                // The length in bytes halved is used as milliseconds. For example, a 30,000-byte
                // file is treated as 15,000 ms.
                val duration = (length / 2).toInt() // Approximate duration in ms
                tvMediaTotalTime.text = formatTime(duration)

                seekbarMediaProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    // While the thumb is dragged only the label moves. With a duration of 15,000
                    // ms, progress 25 shows 0.25 × 15000 = 3750 ms.
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        if (fromUser) {
                            tvMediaCurrentTime.text = formatTime((progress / 100f * duration).toInt())
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // The real seek happens only on release, as a fraction: progress 40
                        // becomes 0.4.
                        val progress = seekBar.progress / 100f
                        silkAudioPlayer.seek(progress)
                    }
                })

                scope.launch {
                    // Playing carries progress as a fraction, which is scaled to 0–100 for the bar
                    // and multiplied by the estimated duration for the label.
                    silkAudioPlayer.stateFlow.collect { state ->
                        when (state) {
                            is PlayerState.Paused -> tvMediaPlay.setText(R.string.playerStart)
                            is PlayerState.Completed -> tvMediaPlay.setText(R.string.playerStart)
                            is PlayerState.Playing -> {
                                tvMediaPlay.setText(R.string.playerStop)
                                seekbarMediaProgress.progress = (state.progress * 100).toInt()
                                tvMediaCurrentTime.text = formatTime((state.progress * duration).toInt())
                            }
                            is PlayerState.Stopped -> tvMediaPlay.setText(R.string.playerStart)
                            is PlayerState.Idle -> {
                                tvMediaPlay.setText(R.string.playerStart)
                                seekbarMediaProgress.progress = 0
                                tvMediaCurrentTime.text = formatTime(0)
                            }
                            is PlayerState.Error -> {
                                ToastUtils.showText("播放失败")
                                // An Error state shows a toast and closes the whole dialog through
                                // release().
                                release()
                            }
                        }
                    }
                }

                tvMediaPlay.setOnClickListener { onPlayClick(file, it) }
                // Silk playback starts as soon as the dialog binds, without waiting for a click.
                startPlayback(file)
            } else {
                // Non-Silk audio is read from the file path or, for a DocumentFile, from its
                // content URI.
                when (file) {
                    is File -> mediaPlayer.setDataSource(file.absolutePath)
                    is DocumentFile -> mediaPlayer.setDataSource(App.context, file.uri)
                }
                startPlayer()
            }
        } catch (e: Exception) {
            ToastUtils.showRes(R.string.mediaPlayerError)
            e.printStackTrace()
        } finally {
            inputStream?.close()
        }
    }

    /**
     * prepare() runs first because the duration read below is valid only after it. It blocks the
     * main thread until the source is ready.
     */
    fun startPlayer() {
        mediaPlayer.prepare()
        mediaPlayer.setOnCompletionListener(::onPlaybackComplete)
        tvMediaCurrentTime.text = formatTime(mediaPlayer.currentPosition)
        tvMediaTotalTime.text = formatTime(mediaPlayer.duration)
        // Setting max to the duration in ms lets the bar's progress equal the playback position
        // directly.
        seekbarMediaProgress.max = mediaPlayer.duration
        seekbarMediaProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                tvMediaCurrentTime.text = formatTime(seekBar.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Polling stops during a drag so the runnable does not pull the thumb back.
                handler.removeCallbacks(progressRunnable)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.seekTo(seekBar.progress)
                    tvMediaCurrentTime.text = formatTime(mediaPlayer.currentPosition)
                    handler.post(progressRunnable)
                } else {
                    // While paused, no seek is made here; the play button reads the bar's progress
                    // at start, so the dragged position still takes effect.
                    tvMediaPlay.setText(R.string.playerStart)
                }
            }
        })
        tvMediaPlay.setOnClickListener { 
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                handler.removeCallbacks(progressRunnable)
                tvMediaPlay.setText(R.string.playerStart)
            } else {
                // Playback resumes from the bar's position. After a completion this is 0, so
                // playback starts over.
                mediaPlayer.seekTo(seekbarMediaProgress.progress)
                mediaPlayer.start()
                handler.post(progressRunnable)
                tvMediaPlay.setText(R.string.playerStop)
            }
        }
        mediaPlayer.start()
        tvMediaPlay.setText(R.string.playerStop)
        handler.post(progressRunnable)
    }

    private fun onPlayClick(file: Any, view: View) {
        val state = silkAudioPlayer.stateFlow.value
        when {
            // When the state is Completed, none of these branches match, so the click does
            // nothing.
            state is PlayerState.Playing -> silkAudioPlayer.pause()
            // Idle and Error restart from the file; Paused and Stopped call resume().
            state is PlayerState.Idle || state is PlayerState.Error -> startPlayback(file)
            state == PlayerState.Paused || state is PlayerState.Stopped -> silkAudioPlayer.resume()
        }
    }

    private fun onCloseClick(view: View?) {
        release()
    }

    private fun onPlaybackComplete(mediaPlayer: MediaPlayer) {
        // Resetting the bar to 0 makes the next play click seek back to the beginning.
        handler.removeCallbacks(progressRunnable)
        tvMediaCurrentTime.text = formatTime(0)
        seekbarMediaProgress.progress = 0
        tvMediaPlay.setText(R.string.playerStart)
    }

    fun startPlayback(file: Any) {
        // Types other than File and DocumentFile are ignored, so nothing plays.
        when (file) {
            is File -> silkAudioPlayer.startFromFile(file)
            is DocumentFile -> silkAudioPlayer.startFromDocument(file)
        }
    }

    fun formatTime(time: Int): String {
        // Turns milliseconds into minutes and seconds; for example, 75,000 ms gives "01:15".
        return DateUtils.formatTime(time.toLong(), "mm:ss")
    }

    /**
     * Called from the close button and from the Silk Error state. Once the MediaPlayer is released
     * and the scope is cancelled, this instance cannot play again, so a new dialog has to be
     * created.
     */
    fun release() {
        scope.cancel()
        handler.removeCallbacksAndMessages(null)
        mediaPlayer.stop()
        mediaPlayer.release()
        silkAudioPlayer.stop()
        dialog?.dismiss()
    }
}

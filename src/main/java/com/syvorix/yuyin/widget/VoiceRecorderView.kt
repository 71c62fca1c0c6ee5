/*
 * A recording widget that inflates a layout holding a waveform view and three buttons, and drives
 * an AudioRecorder from clicks on the middle button. Starting creates a Timer whose task posts to
 * a main-thread handler every 100 ms to show the elapsed time and amplitude, and it pauses once
 * two minutes are reached. Pausing stops the recorder, sets stopped, and the middle click then
 * also slides in the reply and check buttons. After a pause, the next middle click passes the file
 * to onSend, while reply clears the time and hides both buttons. Clicks reach the listener only
 * after setOnRecorderListener, because every call goes through a safe call.
 */
package com.syvorix.yuyin.widget

import audio.AudioRecorder
import app.util.ScreenMetrics
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.syvorix.yuyin.R
import java.io.File
import java.util.Timer
import java.util.TimerTask

class VoiceRecorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var horVoiceView: VoiceWaveView
    private lateinit var ivRecorderReply: ImageView
    private lateinit var ivRecorderCheck: ImageView
    private lateinit var ivRecorderVoice: ImageView

    private val recorder = AudioRecorder()
    /**
     * A new Timer is created on each start, because pause and release cancel it and a cancelled
     * Timer cannot schedule again.
     */
    private var timer: Timer? = null
    /**
     * Set by a pause and cleared by start or reset; while set, the middle button sends the file
     * instead of recording again.
     */
    private var stopped = false
    // 最大时间，单位为ms
    private val maxDuration = 2 * 60 * 1000L

    // 已录制的时间
    private var elapsedTime = 0L

    // 定时器更新间隔
    private val updateInterval = 100L

    // 用于更新录制时间的UI线程handler
    private val handler = Handler(Looper.getMainLooper())

    private var listener: RecorderListener? = null

    init {
        initViews()
    }

    val recordTotalTime: Long
        get() = elapsedTime

    /**
     * Whole seconds are taken by integer division, so 125300 ms gives 125 s, minutes 2 and seconds
     * 5, shown as " 02:05 " with the surrounding spaces.
     */
    fun formatTime(time: Long): String {
        val totalSeconds = (time / 1000).toInt()
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(" %02d:%02d ", minutes, seconds)
    }

    fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_voice_recorder, this)
        horVoiceView = findViewById(R.id.voice_wave)
        ivRecorderReply = findViewById(R.id.view_reply)
        ivRecorderCheck = findViewById(R.id.view_check)
        ivRecorderVoice = findViewById(R.id.view_voice)

        ivRecorderVoice.setOnClickListener {
            // Recording is checked before stopped, so a running recorder is always paused first,
            // whatever flag is left from earlier.
            if (recorder.isRecording()) {
                pauseRecording()
                showReplyAndCheckButtons()
            } else if (stopped) {
                listener?.onSend(recorder.getRecordFile())
            } else {
                startRecording()
            }
        }

        ivRecorderReply.setOnClickListener {
            resetRecording()
        }

        ivRecorderCheck.setOnClickListener {
            listener?.onCheck(recorder.getRecordFile())
        }
    }

    fun setOnRecorderListener(listener: RecorderListener) {
        this.listener = listener
    }

    fun setRecordFile(file: File) {
        recorder.setRecordFile(file)
    }

    fun release() {
        timer?.cancel()
        recorder.stop()
    }

    fun startRecording() {
        recorder.setAmplitudeScale(128)
        recorder.setMaxDuration(maxDuration)
        timer = Timer()
        // The delay of 0 runs the first tick at once, showing " 00:00 ". elapsedTime is increased
        // after the text is set, so the display trails the counter by one interval.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // 在UI线程上更新界面
                handler.post {
                    val timeText = formatTime(elapsedTime)
                    horVoiceView.setText(timeText)
                    horVoiceView.setAmplitude(recorder.getAmplitude())
                    elapsedTime += updateInterval

                    // 检查是否达到最大录制时长
                    if (elapsedTime >= maxDuration) {
                        pauseRecording()
                    }
                }
            }
        }, 0, updateInterval)
        recorder.start()
        stopped = false
        ivRecorderVoice.setImageResource(R.drawable.ic_recording) // 设置图标为一个暂停图标
        horVoiceView.start()
    }

    private fun pauseRecording() {
        timer?.cancel()
        stopped = true
        recorder.stop()
        ivRecorderVoice.setImageResource(R.drawable.ic_record_pause) // 设置图标为一个开始图标
        horVoiceView.pause()
    }

    fun showStopIcon() {
        ivRecorderVoice.setImageResource(R.drawable.ic_record_stop)
    }

    fun showPauseIcon() {
        ivRecorderVoice.setImageResource(R.drawable.ic_record_pause)
    }

    // 调用处使用的其他名称
    fun showIdleIcon() = showStopIcon()
    fun showPausedIcon() = showPauseIcon()
    /**
     * Only cancels the timer and stops the recorder; stopped and elapsedTime keep their values.
     */
    fun cancelRecording() = release()

    fun showReplyAndCheckButtons() {
        val screenWidth = ScreenMetrics.getScreenWidth(context)
        // For example, a 1080 px screen and a 96 px button give 270 + 48 = 318 px. Reply starts
        // 318 px to the right and check 318 px to the left, and both move to 0.
        val distance = screenWidth / 4 + ivRecorderReply.measuredWidth / 2
        val translationXAnimator = ObjectAnimator.ofFloat(ivRecorderReply, "translationX", distance.toFloat(), 0f)
        val alphaAnimatorReply = ObjectAnimator.ofFloat(ivRecorderReply, "alpha", 0f, 1f)
        val translationXAnimatorCheck = ObjectAnimator.ofFloat(ivRecorderCheck, "translationX", -distance.toFloat(), 0f)
        val alphaAnimatorCheck = ObjectAnimator.ofFloat(ivRecorderCheck, "alpha", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 300
        animatorSet.playTogether(translationXAnimator, alphaAnimatorReply, translationXAnimatorCheck, alphaAnimatorCheck)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // Visibility is set when the animation starts, so the fade-in is visible from its
            // first frame.
            override fun onAnimationStart(animation: Animator) {
                ivRecorderReply.visibility = VISIBLE
                ivRecorderCheck.visibility = VISIBLE
            }
        })
        animatorSet.start()
    }

    fun resetRecording() {
        // Only the counter, the flag, the icon and the wave are reset; the recorder and the timer
        // are not touched here.
        elapsedTime = 0L
        stopped = false
        ivRecorderVoice.setImageResource(R.drawable.ic_record_start) // 设置图标为一个开始图标
        horVoiceView.reset()
        hideButtonsWithAnimation()
    }

    fun hideButtonsWithAnimation() {
        val screenWidth = ScreenMetrics.getScreenWidth(context)
        val distance = screenWidth / 4 + ivRecorderReply.measuredWidth / 2
        val translationXAnimator = ObjectAnimator.ofFloat(ivRecorderReply, "translationX", 0f, distance.toFloat())
        val alphaAnimatorReply = ObjectAnimator.ofFloat(ivRecorderReply, "alpha", 1f, 0f)
        val translationXAnimatorCheck = ObjectAnimator.ofFloat(ivRecorderCheck, "translationX", 0f, -distance.toFloat())
        val alphaAnimatorCheck = ObjectAnimator.ofFloat(ivRecorderCheck, "alpha", 1f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 300
        animatorSet.playTogether(translationXAnimator, alphaAnimatorReply, translationXAnimatorCheck, alphaAnimatorCheck)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // GONE is applied only at the end, so the slide and fade-out stay visible while they
            // run.
            override fun onAnimationEnd(animation: Animator) {
                ivRecorderReply.visibility = GONE
                ivRecorderCheck.visibility = GONE
            }
        })
        animatorSet.start()
    }

    /**
     * onSend is fired by the middle button after a pause. onCheck is fired by the check button,
     * whatever the recording state.
     */
    interface RecorderListener {
        fun onSend(file: File)
        fun onCheck(file: File)
    }
}

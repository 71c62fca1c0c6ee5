package com.syvorix.yuyin.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.media.AudioPlayer

/**
 * A voice bubble: shows the duration and, on click, plays or stops the voice through [AudioPlayer].
 * While it plays the view is activated, so a selector background can show the playing state.
 */
class VoiceItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs), AudioPlayer.Listener {

    private var source: String? = null

    init {
        setOnClickListener { source?.let { AudioPlayer.instance.play(it, this) } }
    }

    /** Shows a local or remote voice of [seconds] seconds. */
    fun setVoice(source: String?, seconds: Int) {
        stop()
        this.source = source
        text = "$seconds\""
    }

    fun setVoiceUrl(url: String?, seconds: Int) = setVoice(url, seconds)

    fun setData(url: String?, seconds: Int) = setVoice(url, seconds)

    /** Stops the voice if this view is the one playing. */
    fun stop() {
        if (isActivated) AudioPlayer.instance.stop()
    }

    override fun onStart() {
        isActivated = true
    }

    override fun onStop() {
        isActivated = false
    }

    override fun onComplete() {
        isActivated = false
    }
}

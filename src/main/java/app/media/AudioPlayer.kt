/*
 * Plays one audio source at a time through a MediaPlayer and reports start, stop and completion to
 * a Listener. play first stops whatever is loaded. It then either toggles off when given the same
 * source again or prepares the new one, and prepare starts playback once asynchronous preparation
 * finishes. currentSource is what makes the toggle work, and it is cleared on stop, completion and
 * load failure.
 */
package app.media

import android.media.MediaPlayer
import android.text.TextUtils
import java.io.IOException

class AudioPlayer {
    private var player: MediaPlayer? = null

    // Track which source is currently loaded (for toggling playback).
    private var currentSource: String? = null

    private var listener: Listener? = null

    fun play(source: String?, listener: Listener) {
        // Here onStop goes to the previous listener, before the new one is stored.
        this.stopPlayback()
        this.listener = listener

        // Toggling: if the same source is being played, stop instead.
        if (TextUtils.equals(currentSource, source)) {
            currentSource = null
            return
        }
        currentSource = source
        prepare(source)
        if (player != null)
            // onStart fires as soon as prepareAsync returns, before the prepared callback actually
            // starts the audio.
            listener.onStart()
    }

    fun prepare(source: String?) {
        player = MediaPlayer()
        player?.setOnCompletionListener { mp: MediaPlayer ->
            this.release()
            currentSource = null
            if (listener != null)
                listener!!.onComplete()
        }
        player?.setOnPreparedListener { mp: MediaPlayer -> mp.start() }
        try {
            player?.reset()
            player?.setDataSource(source)
            player?.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
            stopPlayback()
            player = null
            currentSource = null
        }
    }


    fun release() {
        player?.release()
    }

    fun stop() {
        stopPlayback()
        currentSource = null
    }

    fun stopPlayback() {
        this.release()
        if (listener != null) {
            listener!!.onStop()
        }
    }

    interface Listener {
        fun onStart()
        fun onStop()
        fun onComplete()
    }

    companion object {
        val instance: AudioPlayer = AudioPlayer()
    }
}

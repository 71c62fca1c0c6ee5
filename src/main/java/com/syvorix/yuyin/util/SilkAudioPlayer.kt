package com.syvorix.yuyin.util

import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.File

/**
 * SILK 语音播放器：由 SilkPlayTask 解码播放，提供暂停、继续、跳转和播放状态
 */
class SilkAudioPlayer {
    private val state = MutableStateFlow<PlayerState>(PlayerState.Idle)
    val stateFlow: StateFlow<PlayerState> = state

    private var task: SilkPlayTask? = null
    private var source: Any? = null
    private var progress = 0f

    fun startFromFile(file: File) = play(file, 0f)

    fun startFromDocument(file: DocumentFile) = play(file, 0f)

    /**
     * 从 from（0..1）处播放 File 或 DocumentFile
     */
    private fun play(file: Any, from: Float) {
        task?.release()
        source = file
        progress = from
        state.value = PlayerState.Playing(from)
        task = SilkPlayTask().apply {
            onProgress = {
                progress = it
                if (!paused) state.value = PlayerState.Playing(it)
            }
            startTask(file, from)
            // 正常结束（未被停止）时为播放完成
            scope?.finally { if (it == null && state.value is PlayerState.Playing) state.value = PlayerState.Completed }
        }
    }

    fun pause() {
        task?.paused = true
        state.value = PlayerState.Paused
    }

    fun resume() {
        task?.paused = false
        state.value = PlayerState.Playing(progress)
    }

    fun seek(progress: Float) {
        source?.let { play(it, progress) }
    }

    fun stop() {
        task?.release()
        task = null
        state.value = PlayerState.Stopped
    }

    fun release() = stop()
}

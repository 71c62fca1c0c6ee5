/*
 * Singleton RecordDirImporter for one fixed pcm recording directory under Android/data.
 * preloadDirectory only runs preload.
 */
package app.audiocache

/**
 * Soul 语音：录音为 pcm 文件
 */
class SoulAudioCache private constructor() : RecordDirImporter({ "cn.soulapp.android/files/soul/audio/pcm" }) {
    fun preloadDirectory() = preload()

    companion object {
        private val single by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SoulAudioCache() }
        fun getInstance() = single
    }
}

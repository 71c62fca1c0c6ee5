/*
 * Singleton RecordDirImporter for one fixed recording directory under Android/data. ensureLoaded
 * only runs preload.
 */
package app.audiocache

/**
 * 钉钉语音的录音目录
 */
class RecordCopyManager private constructor() : RecordDirImporter({ "com.alibaba.android.rimet/files/audio" }) {
    fun ensureLoaded() = preload()

    companion object {
        private val single by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RecordCopyManager() }
        fun getInstance() = single
    }
}

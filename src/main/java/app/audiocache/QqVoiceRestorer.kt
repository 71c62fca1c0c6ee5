/*
 * Singleton RecordDirImporter whose recording directory includes AppConfig.floatBindQQ. The path
 * lambda runs again on every use, so a changed value applies to the next preload or import.
 */
package app.audiocache

import com.syvorix.yuyin.global.data.AppConfig

/**
 * QQ 语音：录音目录按绑定的 QQ 号区分
 */
class QqVoiceRestorer private constructor() : RecordDirImporter({ "com.tencent.mobileqq/Tencent/MobileQQ/${AppConfig.floatBindQQ}/ptt" }) {
    fun ensureLoaded() = preload()

    companion object {
        // lazy with SYNCHRONIZED creates the instance exactly once, even when several threads ask
        // for it first.
        private val single by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { QqVoiceRestorer() }
        fun getInstance() = single
    }
}

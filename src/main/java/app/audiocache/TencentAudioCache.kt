/*
 * Singleton RecordDirImporter whose directory includes AppConfig.floatBindQQ, read again on every
 * use. It adds no methods, so callers use preload and importFile directly.
 */
package app.audiocache

import com.syvorix.yuyin.global.data.AppConfig

/**
 * TIM 语音：录音目录按绑定的 QQ 号区分
 */
class TencentAudioCache private constructor() : RecordDirImporter({ "com.tencent.tim/Tencent/Tim/${AppConfig.floatBindQQ}/ptt" }) {
    companion object {
        private val single by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TencentAudioCache() }
        fun getInstance() = single
    }
}

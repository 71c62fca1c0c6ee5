/*
 * Maps each transcode target type to a new encoder: Silk, the Soul encoder for PCM_16K, or FFmpeg
 * given an extension and 24000 for MP3 and AAC. The when has no else branch, so it must list every
 * TranscodeType.
 */
package transcode

import com.syvorix.yuyin.util.transcoder.FFmpegEncoder
import com.syvorix.yuyin.util.transcoder.SilkEncoder
import com.syvorix.yuyin.util.transcoder.SoulEncoder
import com.syvorix.yuyin.util.transcoder.TranscodeType

/**
 * 编码器工厂
 * 根据目标音频格式类型创建对应的编码器
 */
object EncoderFactory {

    /**
     * 创建编码器
     * @param targetType 目标音频格式
     * @return 编码器实例
     */
    fun createEncoder(targetType: TranscodeType): Encoder {
        return when (targetType) {
            TranscodeType.SILK -> SilkEncoder()
            TranscodeType.PCM_16K -> SoulEncoder()
            TranscodeType.MP3 -> FFmpegEncoder(".mp3", 24000)
            TranscodeType.AAC -> FFmpegEncoder(".aac", 24000)
        }
    }
}

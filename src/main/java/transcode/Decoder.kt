package transcode

import java.io.File

/**
 * 解码器接口
 */
interface Decoder {
    /** 解码后音频的采样率 */
    val sampleRate: Int

    /**
     * 将源音频文件解码为 PCM 文件
     * @param srcFile 源音频文件
     * @param dstFile 目标 PCM 文件（输出路径）
     * @return 是否成功
     */
    suspend fun decode(srcFile: File, dstFile: File): Boolean
}

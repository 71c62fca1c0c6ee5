package transcode

import java.io.File

/**
 * 编码器接口
 */
interface Encoder {
    /** 编码后音频的采样率 */
    val sampleRate: Int
    /**
     * 将 PCM 文件编码为目标格式
     * @param srcFile 源 PCM 文件
     * @param dstFile 目标音频文件（输出路径）
     * @return 是否成功
     */
    suspend fun encode(srcFile: File, dstFile: File): Boolean
}

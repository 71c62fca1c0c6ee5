/*
 * Wraps LibWcvCodec. Each instance owns a state array sized by getDecoderSizeBytes, and every
 * decode call passes that same array together with outBuffer. 4800 bytes is 5 frames of 480
 * samples at 2 bytes each.
 */
package com.syvorix.silk

/**
 * SILK 帧解码器：一帧解为 24kHz 单声道 16 位 PCM，结果在 outBuffer 中
 */
class SilkDecoder(sizeBytes: Int) {
    // 解码器状态
    private val state = ByteArray(sizeBytes)

    // 一个数据包最多 5 帧 × 20ms × 24kHz × 16 位
    val outBuffer = ByteArray(4800)

    /**
     * 返回写入 outBuffer 的字节数，失败时为负数
     */
    fun decode(frame: ByteArray, len: Int): Int = LibWcvCodec.decodeFrame(state, frame, len, outBuffer)

    /**
     * JvmStatic lets Java call these helpers as static methods of SilkDecoder.
     */
    companion object {
        @JvmStatic
        fun getDecoderSizeBytes(): Int = LibWcvCodec.decoderSizeBytes()

        /**
         * 文件头（跳过首字节后的 9 个字节）是否为 SILK 标识
         */
        @JvmStatic
        fun isSilkHeader(header: String): Boolean = header.startsWith("#!SILK_V3")
    }
}

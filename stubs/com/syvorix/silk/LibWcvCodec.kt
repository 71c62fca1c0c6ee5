// Stand-in for the missing native SILK codec library libwcvcodec (not served): no real SILK coding. A "SILK" file here is the
// 0x02 "#!SILK_V3" header and frames of plain 24 kHz 16-bit PCM (2-byte little-endian length, then the bytes), so
// PCM -> SILK -> PCM round-trips and a frame "decodes" to its own bytes. Reached where WcvCodec's natives are not linked.
package com.syvorix.silk

import java.io.DataInputStream
import java.io.File

object LibWcvCodec {
    private val HEADER = byteArrayOf(2) + "#!SILK_V3".toByteArray()
    private const val FRAME_BYTES = 960 // 20 ms

    /** 0 on success, as the native call. */
    @JvmStatic
    fun encodePcmToSilk(pcmPath: String, silkPath: String): Int = runCatching {
        val pcm = File(pcmPath).readBytes()
        File(silkPath).outputStream().buffered().use { out ->
            out.write(HEADER)
            for (i in pcm.indices step FRAME_BYTES) {
                val n = minOf(FRAME_BYTES, pcm.size - i)
                out.write(n and 0xFF)
                out.write(n shr 8)
                out.write(pcm, i, n)
            }
        }
        0
    }.getOrDefault(-1)

    @JvmStatic
    fun decodeSilkToPcm(silkPath: String, pcmPath: String): Int = runCatching {
        DataInputStream(File(silkPath).inputStream().buffered()).use { input ->
            val head = ByteArray(HEADER.size)
            input.readFully(head)
            check(head.contentEquals(HEADER)) { "not SILK" }
            File(pcmPath).outputStream().buffered().use { out ->
                while (input.available() >= 2) {
                    val n = input.readUnsignedByte() or (input.readUnsignedByte() shl 8)
                    if (n == 0 || n > input.available()) break
                    out.write(ByteArray(n).also { input.readFully(it) })
                }
            }
        }
        0
    }.getOrDefault(-1)

    @JvmStatic
    fun decoderSizeBytes() = 0

    /** One frame into [out]; returns the PCM byte count. */
    @JvmStatic
    fun decodeFrame(state: ByteArray, frame: ByteArray, len: Int, out: ByteArray): Int {
        if (len > out.size) return -1
        frame.copyInto(out, 0, 0, len)
        return len
    }
}

/*
 * Encodes PCM input into a file through WcvCodec on the IO dispatcher, and switches to LibWcvCodec
 * if that binding throws UnsatisfiedLinkError.
 */
package com.syvorix.yuyin.util.transcoder

import com.syvorix.silk.LibWcvCodec
import com.syvorix.silk.WcvCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import transcode.Encoder
import java.io.File

internal class SilkEncoder : Encoder {

    override val sampleRate: Int = 24000

    override suspend fun encode(input: File, output: File): Boolean {
        // Other errors propagate; success means the codec call returned 0.
        return withContext(Dispatchers.IO) {
            (try { WcvCodec.encodePcmToSilk(input.absolutePath, output.absolutePath) } catch (e: UnsatisfiedLinkError) { LibWcvCodec.encodePcmToSilk(input.absolutePath, output.absolutePath) }) == 0
        }
    }

}

/*
 * Decodes a file to PCM through WcvCodec on the IO dispatcher, and falls back to LibWcvCodec when
 * the first native binding cannot be linked.
 */
package com.syvorix.yuyin.util.transcoder

import com.syvorix.silk.LibWcvCodec
import com.syvorix.silk.WcvCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import transcode.Decoder
import java.io.File

internal class SilkDecoder : Decoder {

    override val sampleRate: Int = 24000

    override suspend fun decode(input: File, output: File): Boolean {
        // Only UnsatisfiedLinkError is caught; a return of 0 means success.
        return withContext(Dispatchers.IO) {
            (try { WcvCodec.decodeSilkToPcm(input.absolutePath, output.absolutePath) } catch (e: UnsatisfiedLinkError) { LibWcvCodec.decodeSilkToPcm(input.absolutePath, output.absolutePath) }) == 0
        }
    }

}

/*
 * Decoding is a plain copy of the input to the output on the IO dispatcher, with FileUtils.copy's
 * result as the outcome.
 */
package com.syvorix.yuyin.util.transcoder

import app.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import transcode.Decoder
import java.io.File

internal class SoulDecoder : Decoder {

    override val sampleRate: Int = 16000

    override suspend fun decode(input: File, output: File): Boolean {
        return withContext(Dispatchers.IO) { FileUtils.copy(input, output) }
    }

}

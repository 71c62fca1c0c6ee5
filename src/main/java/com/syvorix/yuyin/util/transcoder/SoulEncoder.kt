/*
 * Encoding copies the input to the output unchanged on the IO dispatcher; the 16000 Hz rate is
 * only declared, not applied.
 */
package com.syvorix.yuyin.util.transcoder

import app.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import transcode.Encoder
import java.io.File

internal class SoulEncoder : Encoder {

    override val sampleRate: Int = 16000

    override suspend fun encode(input: File, output: File): Boolean {
        return withContext(Dispatchers.IO) { FileUtils.copy(input, output) }
    }

}

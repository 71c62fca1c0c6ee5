/*
 * Builds a decode command at a fixed 24000 Hz and passes it to FFmpegCmd.a on the IO dispatcher,
 * so the blocking work stays off the caller's thread; success means that call returned 0.
 */
package com.syvorix.yuyin.util.transcoder

import com.coder.ffmpeg.jni.FFmpegCmd
import ffmpeg.FFmpegCommandBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import transcode.Decoder
import java.io.File

internal class FFmpegDecoder : Decoder {

    override val sampleRate: Int = 24000

    override suspend fun decode(input: File, output: File): Boolean {
        return withContext(Dispatchers.IO) {
            // Any nonzero result becomes false rather than an exception.
            FFmpegCmd.a(
                FFmpegCommandBuilder.decodeCommand(
                    input.absolutePath,
                    output.absolutePath,
                    sampleRate,
                    1
                )
            ) == 0
        }
    }

}

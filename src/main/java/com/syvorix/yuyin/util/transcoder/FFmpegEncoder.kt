/*
 * Builds an encode command at the rate given to the constructor and passes it to FFmpegCmd.a on
 * the IO dispatcher, reporting success only when that call returns 0.
 */
package com.syvorix.yuyin.util.transcoder

import com.coder.ffmpeg.jni.FFmpegCmd
import ffmpeg.FFmpegCommandBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import transcode.Encoder
import java.io.File

internal class FFmpegEncoder(
    private val suffix: String,
    override val sampleRate: Int
) : Encoder {

    /**
     * Nonzero results become false, not exceptions.
     */
    override suspend fun encode(input: File, output: File): Boolean {
        return withContext(Dispatchers.IO) {
            FFmpegCmd.a(
                FFmpegCommandBuilder.encodeCommand(
                    input.absolutePath,
                    output.absolutePath,
                    sampleRate,
                    1
                )
            ) == 0
        }
    }

}

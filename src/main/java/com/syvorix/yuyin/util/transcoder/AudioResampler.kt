package com.syvorix.yuyin.util.transcoder

import com.coder.ffmpeg.jni.FFmpegCmd
import ffmpeg.FFmpegCommandBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal object AudioResampler {

    // Encodes the input into the temp file at the first rate, then decodes the temp file into the output at the second rate.
    suspend fun resample(
        input: File,
        firstRate: Int,
        secondRate: Int,
        output: File,
        temp: File,
    ): Boolean = withContext(Dispatchers.IO) {
        // Equal rates return true without writing output or temp, so a true result does not mean
        // the output file exists.
        if (firstRate == secondRate) return@withContext true
        val encodeResult = FFmpegCmd.a(
            FFmpegCommandBuilder.encodeCommand(
                input.absolutePath,
                temp.absolutePath,
                firstRate,
                1
            )
        )
        // A failed encode stops here, so the decode never reads a failed temp file.
        if (encodeResult != 0) return@withContext false
        FFmpegCmd.a(
            FFmpegCommandBuilder.decodeCommand(
                temp.absolutePath,
                output.absolutePath,
                secondRate,
                1
            )
        ) == 0
    }

}

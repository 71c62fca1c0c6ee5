/*
 * Per-file outcome: both cases expose the source file; Success adds the produced file, and Failure
 * the thrown error.
 */
package com.syvorix.yuyin.util.transcoder

import java.io.File

sealed interface TranscodeResult {
    val file: File

    data class Success(override val file: File, val resultFile: File) : TranscodeResult

    data class Failure(override val file: File, val exception: Throwable) : TranscodeResult
}

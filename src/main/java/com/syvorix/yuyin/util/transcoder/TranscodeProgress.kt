/*
 * Progress states: Idle, Running carrying counts and one file's success flag, and Finish carrying
 * success and failure tallies.
 */
package com.syvorix.yuyin.util.transcoder

import java.io.File

sealed interface TranscodeProgress {
    object Idle : TranscodeProgress

    data class Running(
        val completedCount: Int,
        val totalCount: Int,
        val success: Boolean,
        val file: File
    ) : TranscodeProgress

    data class Finish(val successCount: Int, val failedCount: Int) : TranscodeProgress
}

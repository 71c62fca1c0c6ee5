/*
 * Converts audio files to a target format, one at a time or as a batch with progress reporting,
 * and removes leftover temporary files. transcodeSingle either copies a file already in the target
 * format, or decodes it to PCM in the cache directory, resamples when the decoder and encoder
 * rates differ, and encodes into the target directory. transcodeFlow runs transcodeSingle for
 * every file on the IO dispatcher, limited by a semaphore, and emits Idle, then one Running per
 * file, then Finish. All temporary names share the prefix that clearCacheInBackground matches, so
 * it can remove files an interrupted run left behind.
 */
package com.syvorix.yuyin.util.transcoder

import android.content.Context
import app.media.CachedExecutor
import app.ui.util.isSilkFile
import app.util.FileUtils
import transcode.DecoderFactory
import transcode.EncoderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import java.io.File
import java.util.UUID

/**
 * 音频转码器
 */

/**
 * 在后台清理外部缓存目录中的临时文件（文件名以 `transcode_` 开头）
 */
fun clearCacheInBackground(context: Context) {
    CachedExecutor.get().execute {
        try {
            val dir = context.externalCacheDir
            // listFiles returns null when the directory is missing, so the safe-call chain simply
            // does nothing.
            dir?.listFiles { _, name -> name.startsWith("transcode_") }?.forEach { file ->
                if (file.exists()) {
                    file.delete()
                }
            }
        } catch (th: Exception) {
            th.printStackTrace()
        }
    }
}

/**
 * 将单个文件转码成目标音频格式。
 * 源文件已是目标格式时直接复制到目标目录；否则先解码为 PCM，
 * 采样率不一致时重采样，再编码到目标目录。临时文件在结束时删除。
 */
suspend fun transcodeSingle(context: Context, src: File, targetType: TranscodeType, targetDir: File): File {
    val baseName = src.name.substringBeforeLast(".")
    val isSilk = src.isSilkFile()
    val isSoul = src.name.endsWith(".soul", ignoreCase = true)
    val toSilk = targetType == TranscodeType.SILK
    val toPcm16k = targetType == TranscodeType.PCM_16K
    // Because && binds tighter than ||, this fast path covers only a silk source going to SILK or
    // a .soul source going to PCM_16K.
    if (isSilk && toSilk || isSoul && toPcm16k) {
        val targetFile = File(targetDir, "$baseName.${targetType.extension}")
        // If the source already sits at the target path, copying onto itself is skipped and the
        // source is returned.
        if (targetFile.absolutePath != src.absolutePath) {
            if (!targetDir.exists()) {
                targetDir.mkdirs()
            }
            FileUtils.copyFile(src, targetFile)
        }
        return targetFile
    }
    // The random UUID keeps temporary names apart when concurrent jobs process files with the same
    // base name.
    val uuid = UUID.randomUUID().toString()
    val cacheDir = context.externalCacheDir ?: context.cacheDir
    val decodedFile = File(cacheDir, "transcode_src_${baseName}_$uuid.pcm")
    val resampledFile = File(cacheDir, "transcode_resampled_${baseName}_$uuid.pcm")
    val tempFile = File(cacheDir, "transcode_resample_tmp_${baseName}_$uuid.aac")
    try {
        val decoder = DecoderFactory.createDecoder(src)
        if (!decoder.decode(src, decodedFile)) {
            throw IllegalStateException("音频解码失败: ${src.name}")
        }
        val encoder = EncoderFactory.createEncoder(targetType)
        // For example, a 44100 Hz decode feeding a 16000 Hz encoder goes through AudioResampler,
        // while equal rates pass the decoded PCM straight to the encoder.
        val encodeInput = if (decoder.sampleRate == encoder.sampleRate) {
            decodedFile
        } else {
            if (!AudioResampler.resample(decodedFile, decoder.sampleRate, encoder.sampleRate, resampledFile, tempFile)) {
                throw IllegalStateException(
                    "重采样失败: ${src.name} (${decoder.sampleRate}Hz -> ${encoder.sampleRate}Hz)"
                )
            }
            resampledFile
        }
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }
        val targetFile = File(targetDir, "$baseName.${targetType.extension}")
        if (!encoder.encode(encodeInput, targetFile)) {
            throw IllegalStateException("音频编码失败: ${src.name}")
        }
        return targetFile
    } finally {
        // This cleanup runs after both a successful return and any thrown failure.
        if (decodedFile.exists()) {
            decodedFile.delete()
        }
        if (resampledFile.exists()) {
            resampledFile.delete()
        }
        if (tempFile.exists()) {
            tempFile.delete()
        }
    }
}

/**
 * 对文件列表执行转码，返回 Flow<TranscodeProgress> 进度流。
 * @param targetType 目标格式
 * @param targetDir 目标目录
 * @param deleteSource 转码成功后是否删除源文件
 * @param maxRealRequests 最大并发数
 */
fun List<File>.transcodeFlow(
    context: Context,
    targetType: TranscodeType,
    targetDir: String,
    deleteSource: Boolean = false,
    maxRealRequests: Int = 1
): Flow<TranscodeProgress> = flow {
    emit(TranscodeProgress.Idle)
    val total = size
    var success = 0
    var failed = 0
    val dir = File(targetDir)
    // Every async starts at once, but at most maxRealRequests of them hold a permit and transcode
    // at the same time.
    val semaphore = Semaphore(maxRealRequests)
    coroutineScope {
        val deferreds = this@transcodeFlow.map { src ->
            async(Dispatchers.IO) {
                semaphore.withPermit {
                    try {
                        val output = transcodeSingle(context, src, targetType, dir)
                        // The output path is compared so that a source returned unchanged by the
                        // fast path is not deleted.
                        if (deleteSource && output.absolutePath != src.absolutePath) src.delete()
                        TranscodeResult.Success(src, output)
                    } catch (e: Throwable) {
                        // Turning every throwable into a Failure result keeps one bad file from
                        // cancelling the other jobs in the scope.
                        TranscodeResult.Failure(src, e)
                    }
                }
            }
        }
        // Results are awaited in input order, so a quick later file is reported only after all
        // earlier files finish.
        deferreds.forEach {
            val res = it.await()
            val isSuccess = res is TranscodeResult.Success
            if (isSuccess) {
                success++
            } else {
                failed++
            }
            // For example, the third result of five files emits Running(3, 5, ...).
            emit(TranscodeProgress.Running(success + failed, total, isSuccess, res.file))
        }
    }
    emit(TranscodeProgress.Finish(success, failed))
}

/*
 * Sends a chosen audio file to the importer that matches AppConfig.floatFunctionModel and resets
 * the importers when the floating window closes. It also offers recursive helpers that collect
 * recently modified files from plain or SAF directories. The instance is a lazy, synchronized
 * singleton, while the list helpers live on the companion and need no instance.
 */
package com.syvorix.yuyin.module.floating

import androidx.documentfile.provider.DocumentFile
import app.audiocache.QqVoiceRestorer
import app.audiocache.RecordCopyManager
import app.audiocache.SoulAudioCache
import app.audiocache.TencentAudioCache
import app.audiocache.WeChatVoiceScanner
import app.audiocache.XhsRecordScanner
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.model.DocumentFileModel
import com.syvorix.yuyin.model.FileModel
import com.syvorix.yuyin.module.floating.impl.ZyFunctionImpl
import java.io.File

/**
 * 悬浮窗发送功能：按当前功能模式把选中的语音交给对应应用的处理
 */
class FloatFunctionImpl private constructor() {

    /** 目标目录的加载状态 */
    enum class STATE { LOADING, SUCCESS, FAILED }

    /**
     * 1 QQ、2 TIM、3 微信、4 Soul、5/6 最右、7 钉钉、8 小红书
     */
    fun playFile(file: File) {
        // A model outside 1 to 8 matches no branch, so the file is ignored. Models 5 and 6 share
        // one handler.
        when (AppConfig.floatFunctionModel) {
            1 -> QqVoiceRestorer.getInstance().importFile(file)
            2 -> TencentAudioCache.getInstance().importFile(file)
            3 -> WeChatVoiceScanner.instance.importVoiceFile(file)
            4 -> SoulAudioCache.getInstance().importFile(file)
            5, 6 -> ZyFunctionImpl.saveLatestRecording(file)
            7 -> RecordCopyManager.getInstance().importFile(file)
            8 -> XhsRecordScanner.instance.importRecordFile(file)
        }
    }

    /**
     * 悬浮窗关闭时停止所有扫描，下次选择模式时重新加载
     */
    fun release() {
        WeChatVoiceScanner.instance.reset()
        XhsRecordScanner.instance.reset()
        QqVoiceRestorer.getInstance().reset()
        TencentAudioCache.getInstance().reset()
        SoulAudioCache.getInstance().reset()
        RecordCopyManager.getInstance().reset()
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FloatFunctionImpl() }

        /**
         * 列出 dir 中最近 seconds 秒内修改过的文件；deep 为 true 时也进入其中的子目录
         */
        fun listFiles(dir: File, now: Long, seconds: Int, deep: Boolean): MutableList<FileModel> {
            val result = mutableListOf<FileModel>()
            // File.listFiles returns null for a missing or unreadable dir, which yields an empty
            // result.
            dir.listFiles()?.forEach { file ->
                if (!file.isDirectory && file.lastModified() <= now - seconds * 1000L) return@forEach
                if (file.isDirectory) {
                    if (deep) result.addAll(listFiles(file, now, seconds, true))
                } else {
                    result.add(FileModel(name = file.name, path = file.path, length = file.length(), lastModified = file.lastModified()))
                }
            }
            return result
        }

        /**
         * 与 listFiles 相同，用于 SAF 授权的目录
         */
        fun listDocumentFiles(dir: DocumentFile, now: Long, seconds: Int, deep: Boolean): MutableList<DocumentFileModel> {
            val result = mutableListOf<DocumentFileModel>()
            for (file in dir.listFiles()) {
                val lastModified = file.lastModified()
                // Uses the same cutoff as listFiles, and lastModified is read once here and reused
                // for the model.
                if (!file.isDirectory && lastModified <= now - seconds * 1000L) continue
                if (file.isDirectory) {
                    if (deep) result.addAll(listDocumentFiles(file, now, seconds, true))
                } else {
                    result.add(DocumentFileModel().apply {
                        documentUri = file.uri
                        fileName = file.name
                        this.lastModified = lastModified
                        // Each model records its immediate parent, which for nested results is the
                        // subdirectory rather than the top dir.
                        parentDocumentUri = dir.uri
                        parentDocumentFile = dir
                    })
                }
            }
            return result
        }
    }
}

/*
 * Downloads a list of voice resources one by one into per-group folders under the resource
 * directory and reports the outcome through a listener. Both setters return this, so the calls can
 * be chained before start. start reports the count, checks each target path, awaits each download
 * in turn, and collects successes and failures, which are handed to onComplete once the scope
 * ends.
 */
package com.syvorix.yuyin.global.manager

import app.net.api.ApiConfig as Api
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.model.voice.ResDetailData
import com.syvorix.yuyin.model.voice.VoiceUploadData
import app.ui.util.isAudioFile
import java.io.File
import java.io.IOException
import app.media.ResourceDirectory
import app.util.FileUtils

class VoiceDownloadManager {

    interface DownloadListener {
        fun onTotal(total:Int)
        fun onProgress(current: Int, total: Int)
        fun onComplete(data: VoiceUploadData)
    }

    /**
     * Empty by default, so calling start without setDataList reports a total of 0 and completes
     * with two empty lists.
     */
    private var dataList: List<ResDetailData.ResItemBean> = mutableListOf()
    private var listener : DownloadListener?= null

    fun setDataList(dataList: List<ResDetailData.ResItemBean>): VoiceDownloadManager {
        this.dataList = dataList
        return this
    }
    fun setListener(downloadListener: DownloadListener): VoiceDownloadManager {
        this.listener = downloadListener
        return this
    }

    fun start() {
        val size = dataList.size
        listener?.onTotal(size)
        val downloadSuccessList = arrayListOf<VoiceUploadData.VoiceUploadBean>()
        val downloadFailedList = arrayListOf<VoiceUploadData.VoiceUploadBean>()
        scope {
            dataList.forEachIndexed { index, voiceBean ->
                val resourceDir = "${ResourceDirectory.getResourceDir()}"
                val fileSaveDir = "${resourceDir}/${voiceBean.groupName}"
                var fileName = voiceBean.name
                if (!isAudioFile(fileName)) {
                    // For example, a name "hello" that isAudioFile rejects is saved as
                    // "hello.mp3".
                    fileName = "${fileName}.mp3"
                }
                if (!isWithinDir(resourceDir, fileSaveDir, fileName)) {
                    listener?.onProgress(index + 1, size)
                    downloadFailedList.add(VoiceUploadData.VoiceUploadBean(voiceBean.name, "invalid path"))
                    return@forEachIndexed
                }
                FileUtils.createDir(fileSaveDir)
                try {
                    // Progress is reported before the download starts, so onProgress(3, 5) means
                    // the third item is in flight, not finished.
                    listener?.onProgress(index + 1, size)
                    Get<File>(Api.VoiceApi.download) { //本地保存管理
                        param("id", voiceBean.id)
                        setDownloadDir(fileSaveDir)
                        setDownloadFileName(fileName)
                    }.await()
                    downloadSuccessList.add(VoiceUploadData.VoiceUploadBean(voiceBean.name))
                } catch (e: Exception) {
                    // Catching per item keeps the loop going after a failure; a null message is
                    // stored as the text "null".
                    downloadFailedList.add(VoiceUploadData.VoiceUploadBean(voiceBean.name, e.message.toString()))
                }
            }
        }.finally {
            val voiceUploadData = VoiceUploadData(downloadSuccessList, downloadFailedList)
            listener?.onComplete(voiceUploadData)
        }
    }

    private fun isWithinDir(baseDir: String, dir: String, fileName: String): Boolean = try {
        val base = File(baseDir).canonicalFile
        val saveDir = File(dir).canonicalFile
        val target = File(saveDir, fileName).canonicalFile
        // File.startsWith compares whole path components after canonicalizing. A groupName like
        // "../x" leaves the base directory and fails this check. A fileName like "a/b.mp3" also
        // fails, because its parent is saveDir/a, not saveDir.
        saveDir.startsWith(base) && target.parentFile == saveDir
    } catch (e: IOException) {
        false
    }
}

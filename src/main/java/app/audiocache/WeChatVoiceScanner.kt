/*
 * Replaces the newest file that appears in the com.tencent.mm MicroMsg voice2 directories after an
 * import starts with a chosen audio file. A background preload collects each voice2 directory as a
 * DocumentFile and records LOADING, SUCCESS or FAILED in state. importVoiceFile then polls on a
 * main-thread handler every 100 ms for up to 10 s. On each poll it sorts the candidates by
 * modification time and copies the source over the newest one once that file is newer than the
 * import start. Below API 30, in Shizuku mode or with the zero-width Android path, the poll lists
 * directories by File path or through Shizuku, so only the remaining document mode depends on
 * preloadVoice2Files having finished.
 */
package app.audiocache

import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.documentfile.provider.DocumentFile
import app.media.CachedExecutor
import app.util.DateUtils
import app.util.FileUtils
import app.util.PathSettings
import app.util.ShizukuFileManager
import com.drake.logcat.LogCat
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.DocumentFileModel
import com.syvorix.yuyin.model.FileModel
import com.syvorix.yuyin.module.floating.FloatFunctionImpl
import com.syvorix.yuyin.service.PathType
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import toast.ToastUtils

/**
 * The private constructor leaves the lazily built, synchronized instance as the only object, so
 * the scanning flag, handler, directory list and state are shared by every caller.
 */
class WeChatVoiceScanner private constructor() {

    companion object {
        val instance: WeChatVoiceScanner by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WeChatVoiceScanner()
        }

        /**
         * Runs on a CachedExecutor thread started by preloadVoice2Files and appends to voiceFiles
         * without clearing it first.
         */
        private fun loadVoice2Files(instance: WeChatVoiceScanner) {
            // LOADING is set before listing so that an import arriving mid-scan stops with the
            // loading toast instead of reading a partial list.
            instance.state = FloatFunctionImpl.STATE.LOADING
            val start = DateUtils.currentTimeMillis()
            val rootPath =PathSettings.getDocumentFile("${PathSettings.getRootPath()}/Android/data/com.tencent.mm/MicroMsg")
            // A null root, meaning the MicroMsg document could not be resolved, skips the loop and
            // ends in FAILED.
            rootPath?.let { root ->
                for (child in root.listFiles()) {
                    child.name?.let { name ->
                        if (name.matches(Regex("^([a-fA-F0-9]{32})$"))) {
                            // Use the existing voice2 directory, otherwise create it
                            val voice2 = child.findFile("voice2")?.takeIf { it.isDirectory }
                                ?: child.createDirectory("voice2")?.takeIf { it.isDirectory }
                            // Only an existing or newly created directory is kept; if
                            // createDirectory fails or yields a non-directory, that child is
                            // skipped silently.
                            voice2?.let { instance.voiceFiles.add(it) }
                        }
                    }
                }
                // SUCCESS needs at least one voice2 directory, so a MicroMsg folder with no
                // 32-hex-character child ends as FAILED.
                instance.state = if (instance.voiceFiles.isEmpty()) {
                    FloatFunctionImpl.STATE.FAILED
                } else {
                    FloatFunctionImpl.STATE.SUCCESS
                }
            } ?: run {
                instance.state = FloatFunctionImpl.STATE.FAILED
            }
            // Logs the elapsed milliseconds of the preload and how many voice2 directories were
            // collected.
            LogCat.n("预加载微信voice2耗时：${DateUtils.currentTimeMillis() - start}---voice2数量：${instance.voiceFiles.size}")
        }
    }

    /**
     * True while a polling Runnable is active, so that a new import first cancels the previous
     * poll; volatile because the flag can be read on a different thread from the one that set it.
     */
    @Volatile
    private var scanning = false
    /**
     * Bound to the main looper, so every poll, including directory listing and file copying, runs
     * on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Written by the preload thread and read by the document-mode poll on the main thread.
     */
    private val voiceFiles = mutableListOf<DocumentFile>()
    /**
     * Starts as LOADING, so a document-mode import before any finished preload stops at once with
     * the loading toast.
     */
    private var state = FloatFunctionImpl.STATE.LOADING

    /**
     * Forces the next preloadVoice2Files call to scan again and drops any pending poll; scanning
     * and voiceFiles are left unchanged.
     */
    fun reset() {
        state = FloatFunctionImpl.STATE.LOADING
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Accepts a file only when its first text line contains #!AMR or #!SILK_V3 and its size in
     * whole KiB is at most 350. For example, 358400 bytes gives 350 and passes, while 359424 gives
     * 351 and is rejected. Each rejection shows its own toast; a read error is printed and returns
     * false with no toast.
     */
    fun isValidVoiceFile(file: File?): Boolean {
        file ?: return false
        try {
            // Only up to the first line break is read, and the binary header is matched as text.
            val line = BufferedReader(InputStreamReader(FileInputStream(file))).use { it.readLine() }
            if (line.isNullOrEmpty() || !(line.contains("#!AMR") || line.contains("#!SILK_V3"))) {
                ToastUtils.showToast(R.string.toast_bytes_error)
                return false
            }
            if ((file.length() / 1024) > 350) {
                ToastUtils.showToast(R.string.toast_voice_too_big)
                return false
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Schedules the scan only on API 30 and above and only while state is not SUCCESS, so calls
     * made after a successful load do nothing.
     */
    fun preloadVoice2Files() {
        if (state != FloatFunctionImpl.STATE.SUCCESS && Build.VERSION.SDK_INT >= 30) {
            CachedExecutor.executor.execute { loadVoice2Files(this@WeChatVoiceScanner) }
        }
    }

    /**
     * The start time is taken before the poll is posted, so both the 10 s timeout and the
     * newer-than-start test count from this call.
     */
    fun importVoiceFile(fromFile: File) {
        if (!isValidVoiceFile(fromFile)) return
        val start = DateUtils.currentTimeMillis()
        // Only one poll runs at a time: every pending callback on this handler is removed before
        // the new Runnable is posted.
        if (scanning) {
            handler.removeCallbacksAndMessages(null)
            scanning = false
        }
        ToastUtils.showToast(R.string.toast_scan_start)
        scanning = true
        handler.post(
            object : Runnable {
                override fun run() {
                    try {
                        // Direct-path branch: every poll in these modes returns inside it, and
                        // only document mode falls through to the preloaded list below.
                        if (Build.VERSION.SDK_INT < 30 ||
                            PathSettings.getPathType() == PathType.SHIZUKU ||
                                    PathSettings.isZeroWidthAndroid()
                                    ){
                            val android30List = arrayListOf<FileModel>()
                            val a30Path =
                                "${Environment.getExternalStorageDirectory().absolutePath}/Android/data/com.tencent.mm/MicroMsg".let {
                                    // Zero-width space variant of the Android/data path
                                    if (PathSettings.isZeroWidthAndroid()) {
                                        it.replace("/Android/data", "/\u200BAndroid/data")
                                    } else {
                                        it
                                    }
                                }
                            // In Shizuku mode the listed MicroMsg entries themselves become the
                            // directories to scan, with no name filter and no voice2 step.
                            if (PathSettings.getPathType() == PathType.SHIZUKU) {
                                val files = ShizukuFileManager.listDirectoryWithSizes(a30Path)
                                android30List.addAll(files)
                            } else {
                                val files = File(a30Path).listFiles()
                                if (files != null && files.isNotEmpty()) {
                                    for (file in files) {
                                        val name = file.name
                                        // Only 32-hex-character folder names are used; each one
                                        // contributes a voice2 folder, and a folder that neither
                                        // exists nor can be created is skipped.
                                        if (name.isNotEmpty() && name.matches(Regex("^([a-fA-F0-9]{32})$"))) {
                                            val voice = File(file, "voice2")
                                            if (!voice.exists()) {
                                                if (!voice.mkdirs()) continue
                                            }
                                            // File metadata is copied into a FileModel so both
                                            // modes feed the same list type.
                                            val model = FileModel()
                                            model.name = voice.name
                                            model.path = voice.path
                                            model.isDirectory = voice.isDirectory
                                            model.length = voice.length()
                                            model.lastModified = voice.lastModified()
                                            android30List.add(model)
                                        }
                                    }
                                }
                            }
                            // If no directory was found, the import ends with the failure toast
                            // instead of polling.
                            if (android30List.size > 0) {
                                val timeLimit = DateUtils.currentTimeMillis()
                                // The timeout is checked on every poll; for example, start 1000
                                // and now 11000 differ by 10000, which stops the import.
                                if (timeLimit - start >= 10000) {
                                    ToastUtils.showToast(R.string.toast_scan_timeout_import)
                                    scanning = false
                                    handler.removeCallbacks(this)
                                    return
                                }
                                val resultList = ArrayList<FileModel>()
                                for (model in android30List) {
                                    if (PathSettings.getPathType() == PathType.SHIZUKU) {
                                        resultList.addAll(
                                            ShizukuFileManager.listFilesSorted(
                                                model.path,
                                                DateUtils.currentTimeMillis(),
                                                10,
                                                true
                                            )
                                        )
                                    } else {
                                        resultList.addAll(
                                            FloatFunctionImpl.listFiles(
                                                File(model.path),
                                                DateUtils.currentTimeMillis(),
                                                10,
                                                true
                                            )
                                        )
                                    }
                                }
                                // Sorting in descending order of lastModified puts the newest file
                                // from all directories at index 0.
                                if (resultList.size > 1) {
                                    resultList.sortWith { f1, f2 -> f2.lastModified.compareTo(f1.lastModified) }
                                }
                                if (resultList.size > 0) {
                                    val file = resultList[0]
                                    val targetFile = File(file.path)
                                    // The copy only happens once the newest file was modified
                                    // after the import began; an older newest file means nothing
                                    // new has appeared yet, so the poll continues.
                                    if (file.lastModified > start) {
                                        val success: Boolean
                                        success = if (PathSettings.getPathType() == PathType.SHIZUKU) {
                                            // Under Shizuku the copy goes through the Shizuku
                                            // service; the other modes copy it directly.
                                            ShizukuFileManager.copyFile(fromFile.path, targetFile.path)
                                        } else {
                                            FileUtils.copyFile(fromFile, targetFile)
                                        }
                                        if (success) {
                                            ToastUtils.showToast(R.string.toast_import_from_clipboard_success)
                                        } else {
                                            ToastUtils.showToast(R.string.toast_import_from_clipboard_failed)
                                        }
                                        scanning = false
                                        handler.removeCallbacks(this)
                                        return
                                    }
                                }
                                // Nothing new has appeared yet, so the same Runnable is reposted
                                // after 100 ms until the 10 s limit.
                                handler.postDelayed(this, 100)
                            } else {
                                ToastUtils.showToast(R.string.toast_voice_failed)
                                scanning = false
                                handler.removeCallbacks(this)
                            }
                            // This return keeps the direct-path modes out of the document branch
                            // below.
                            return
                        }
                        // Document mode depends on the preload: while it is LOADING or has FAILED,
                        // the import stops immediately with a toast instead of waiting.
                        if (state == FloatFunctionImpl.STATE.LOADING) {
                            ToastUtils.showToast(R.string.toast_voice_loading)
                            scanning = false
                            handler.removeCallbacks(this)
                            return
                        }
                        if (state == FloatFunctionImpl.STATE.FAILED) {
                            ToastUtils.showToast(R.string.toast_voice_failed)
                            scanning = false
                            handler.removeCallbacks(this)
                            return
                        }
                        // Same 10 s limit as the direct-path branch, checked here before each
                        // listing.
                        val end = DateUtils.currentTimeMillis()
                        if (end - start >= 10000) {
                            ToastUtils.showToast(R.string.toast_scan_timeout_import)
                            scanning = false
                            handler.removeCallbacks(this)
                            return
                        }
                        // Lists every preloaded voice2 tree and merges the results into one list
                        // before sorting.
                        val resultList = ArrayList<DocumentFileModel>()
                        for (root in voiceFiles) {
                            resultList.addAll(
                                FloatFunctionImpl.listDocumentFiles(
                                    root, DateUtils.currentTimeMillis(), 10, true
                                )
                            )
                        }
                        if (resultList.size > 1) {
                            resultList.sortWith { f1, f2 -> f2.lastModified.compareTo(f1.lastModified) }
                        }
                        if (resultList.size > 0) {
                            val file = resultList[0]
                            file?.let {
                                // The copy target is rebuilt as a tree DocumentFile from the
                                // newest entry's document URI, and its parent is passed to
                                // FileUtils.copyFileToDocument with it.
                                val uri = it.documentUri
                                val lastModified = it.lastModified
                                val voiceFile = it.parentDocumentFile
                                val documentFile = DocumentFile.fromTreeUri(App.context, uri!!)
                                // Same newer-than-start rule as the direct-path branch: an older
                                // newest file only reposts the poll.
                                if (lastModified > start) {
                                    val result =
                                        FileUtils.copyFileToDocument(
                                            App.context,
                                            fromFile,
                                            documentFile!!,
                                            voiceFile!!
                                        )
                                    if (result) {
                                        ToastUtils.showToast(R.string.toast_import_from_clipboard_success)
                                    } else {
                                        ToastUtils.showToast(R.string.toast_import_from_clipboard_failed)
                                    }
                                    scanning = false
                                    handler.removeCallbacks(this)
                                } else {
                                    handler.postDelayed(this, 100)
                                }
                            }
                        } else {
                            handler.postDelayed(this, 100)
                        }
                    } catch (e: Exception) {
                        scanning = false
                        ToastUtils.showToast(e.message)
                        handler.removeCallbacksAndMessages(null)
                    }
                }
            }
        )
    }

}

/*
 * Waits for a new file in the com.xingin.xhs capa/audio/record directory and overwrites it with a
 * chosen file. A singleton holds a background preload that stores the directory as a DocumentFile
 * and sets state. It also holds a main-thread handler that polls every 100 ms for up to 10 s from
 * the import call. Below API 30, in Shizuku mode or with the zero-width Android path, the poll
 * lists the directory by File path or through Shizuku and copies over the newest file modified
 * after the start. In the remaining mode it builds a tree document URI and reposts while that
 * document cannot be opened.
 */
package app.audiocache

import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.media.CachedExecutor
import app.util.DateUtils
import app.util.FileUtils
import app.util.PathSettings
import app.util.ShizukuFileManager
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.FileModel
import com.syvorix.yuyin.module.floating.FloatFunctionImpl
import com.syvorix.yuyin.service.PathType
import java.io.File
import toast.ToastUtils

/**
 * The private constructor leaves the lazily built, synchronized instance as the only object, so
 * the flag, handler and preload results are shared.
 */
class XhsRecordScanner private constructor() {

    companion object {
        val instance: XhsRecordScanner by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            XhsRecordScanner()
        }

        /**
         * Runs on a CachedExecutor thread. Resolving the record directory through the configured
         * document root stores it and sets SUCCESS; a null result sets FAILED. The directory is
         * never created here.
         */
        private fun loadRecordDir(instance: XhsRecordScanner) {
            instance.state = FloatFunctionImpl.STATE.LOADING
            val pcm =PathSettings.getDocumentFile("${PathSettings.getRootPath()}/Android/data/com.xingin.xhs/files/capa/audio/record")
            pcm?.let {
                instance.recordDir = pcm
                instance.state = FloatFunctionImpl.STATE.SUCCESS
            } ?: run {
                instance.state = FloatFunctionImpl.STATE.FAILED
            }
        }
    }

    /**
     * True while a poll is pending; a new import clears it and removes earlier callbacks before
     * posting its own.
     */
    @Volatile
    private var scanning = false
    /**
     * Main-looper handler, so each poll, listing and copy runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var recordDir: DocumentFile? = null
    private var state = FloatFunctionImpl.STATE.LOADING

    /**
     * Lets the next preloadRecordDir call run again and drops pending polls; scanning and
     * recordDir are left as they are.
     */
    fun reset() {
        state = FloatFunctionImpl.STATE.LOADING
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Schedules the preload only on API 30 and above and only while state is not SUCCESS.
     */
    fun preloadRecordDir() {
        if (state != FloatFunctionImpl.STATE.SUCCESS && Build.VERSION.SDK_INT >= 30) {
            CachedExecutor.executor.execute { loadRecordDir(this@XhsRecordScanner) }
        }
    }

    /**
     * No content or size check is made on fromFile here; start is fixed before posting, so the
     * timeout and the newer-than-start test count from this call.
     */
    fun importRecordFile(fromFile: File) {
        val start = DateUtils.currentTimeMillis()
        if (scanning) {
            handler.removeCallbacksAndMessages(null)
            scanning = false
        }
        ToastUtils.showToast(R.string.toast_scan_xhs_start)
        scanning = true
        handler.post(
            object : Runnable {
                override fun run() {
                    try {
                        // Document mode, chosen only when none of the direct-path conditions hold.
                        if (Build.VERSION.SDK_INT >= 30 &&
                            PathSettings.getPathType() != PathType.SHIZUKU &&
                                    !PathSettings.isZeroWidthAndroid()
                                    ){
                            val context = App.context
                            val cr = context.contentResolver
                            // The document ID is primary: followed by the record path, with the
                            // zero-width Android segment chosen by isZeroWidthPrimary.
                            val relativePath = "primary:${
                                if (PathSettings.isZeroWidthPrimary()) {
                                    "\u200BAndroid"
                                } else {
                                    "Android"
                                }
                            }/data/com.xingin.xhs/files/capa/audio/record"
                            // Builds the child document URI under the tree URI held by
                            // PathSettings.
                            val uri = DocumentsContract.buildDocumentUriUsingTree(PathSettings.getTreeUri(), relativePath)
                            // This toast is shown again on each pass through this branch.
                            ToastUtils.showToast(R.string.toast_scan_xhs_start)
                            val end = DateUtils.currentTimeMillis()
                            if (end - start >= 10000) {
                                ToastUtils.showToast(R.string.toast_scan_timeout)
                                scanning = false
                                handler.removeCallbacks(this)
                                return
                            }
                            // Probe whether the document can be opened
                            val hasDir = runCatching {
                                // openFileDescriptor failures become false through runCatching,
                                // and a null descriptor also counts as false, so only a successful
                                // open ends the reposting.
                                cr.openFileDescriptor(uri, "r")?.use { true } ?: false
                            }.getOrDefault(false)
                            if (!hasDir) {
                                handler.postDelayed(this, 100)
                                return
                            }
                            return
                        } else {
                            val recordDir =
                                File("${Environment.getExternalStorageDirectory().absolutePath}/Android/data/com.xingin.xhs/files/capa/audio/record".let {
                                        // Zero-width space variant of the Android/data path
                                        if (PathSettings.isZeroWidthAndroid()) {
                                            // The same zero-width replacement is applied as in the
                                            // voice scanner's direct path.
                                            it.replace("/Android/data", "/\u200BAndroid/data")
                                        } else {
                                            it
                                        }
                                })
                            // The directory is created when absent so that later polls can list
                            // it; the result of mkdirs is not checked.
                            if (!recordDir.exists()) {
                                recordDir.mkdirs()
                            }
                            // 10 s limit, checked on each poll before listing; for example, 10000
                            // ms after start the import stops with the timeout toast.
                            val end = DateUtils.currentTimeMillis()
                            if (end - start >= 10000) {
                                ToastUtils.showToast(R.string.toast_scan_timeout)
                                scanning = false
                                handler.removeCallbacks(this)
                                return
                            }
                            val resultList = ArrayList<FileModel>()
                            // Shizuku mode lists through the Shizuku service; otherwise
                            // FloatFunctionImpl.listFiles reads the File directly.
                            if (PathSettings.getPathType() == PathType.SHIZUKU) {
                                resultList.addAll(
                                    ShizukuFileManager.listFilesSorted(
                                        recordDir.path,
                                        DateUtils.currentTimeMillis(),
                                        10,
                                        true
                                    )
                                )
                            } else {
                                resultList.addAll(
                                    FloatFunctionImpl.listFiles(
                                        recordDir,
                                        DateUtils.currentTimeMillis(),
                                        10,
                                        true
                                    )
                                )
                            }
                            // A descending sort by lastModified puts the newest entry at index 0.
                            if (resultList.size > 1) {
                                resultList.sortWith { f1, f2 -> f2.lastModified.compareTo(f1.lastModified) }
                            }
                            if (resultList.size > 0) {
                                val file = resultList[0]
                                val targetFile = File(file.path)
                                // Only a file modified after the import began is overwritten; an
                                // older newest file keeps the poll going.
                                if (file.lastModified > start) {
                                    val success: Boolean
                                    if (PathSettings.getPathType() == PathType.SHIZUKU) {
                                        // Under Shizuku the copy goes through the Shizuku
                                        // service; otherwise it is copied directly.
                                        success = ShizukuFileManager.copyFile(
                                            fromFile.path, targetFile.path
                                        )
                                    } else {
                                        success = FileUtils.copyFile(fromFile, targetFile)
                                    }
                                    if (success) {
                                        ToastUtils.showToast(R.string.toast_scan_xhs_import_finish)
                                    } else {
                                        ToastUtils.showToast(R.string.toast_scan_xhs_import_failed)
                                    }
                                    scanning = false
                                    handler.removeCallbacks(this)
                                } else {
                                    // Nothing new yet, so the poll runs again after 100 ms.
                                    handler.postDelayed(this, 100)
                                }
                            } else {
                                // An empty listing also reposts, until the 10 s check stops it.
                                handler.postDelayed(this, 100)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception clears the flag, shows its message and removes every
                        // pending callback on this handler.
                        scanning = false
                        ToastUtils.showToast(e.message)
                        handler.removeCallbacksAndMessages(null)
                    }
                }
            }
        )
    }

}

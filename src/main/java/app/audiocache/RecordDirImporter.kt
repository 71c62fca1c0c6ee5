/*
 * Imports a chosen audio file by overwriting the newest recording that another app writes under
 * its Android/data directory. preload resolves that directory as a DocumentFile on a background
 * executor and stores the outcome in state. importFile then polls on the main looper every 100 ms,
 * listing recent files through SAF, Shizuku or direct file access, and copies over the first
 * recording newer than the start of the import. Subclasses only supply the relative directory
 * path, which is read again on every use.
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
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.module.floating.FloatFunctionImpl
import com.syvorix.yuyin.service.PathType
import toast.ToastUtils
import java.io.File

/**
 * 把选中的语音写进目标应用的录音目录（Android/data 之后的相对路径）：导入后每 100 ms 查找一次
 * 导入开始后写出的录音，找到后用所选文件覆盖它，10 秒内未找到则放弃。
 */
abstract class RecordDirImporter(private val dataPath: () -> String) {
    /**
     * All polling runs on the main looper, and an import is cancelled by removing this handler's
     * callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Written by preload and read only on the SAF path, once state reports SUCCESS.
     */
    private var recordDir: DocumentFile? = null
    /**
     * Volatile because the executor thread writes state while the main-thread poll reads it.
     */
    @Volatile
    var state = FloatFunctionImpl.STATE.LOADING

    /** API 30 起未使用 Shizuku 或零宽路径时通过 SAF 文档树访问 */
    private fun useDocument() = Build.VERSION.SDK_INT >= 30 &&
            PathSettings.getPathType() != PathType.SHIZUKU && !PathSettings.isZeroWidthAndroid()

    /**
     * Cancels any scan in progress and sets state back to LOADING, so the next preload resolves
     * the directory again.
     */
    fun reset() {
        state = FloatFunctionImpl.STATE.LOADING
        handler.removeCallbacksAndMessages(null)
    }

    /** 预加载录音目录的文档，加载成功后不再重复 */
    fun preload() {
        // Only SAF access needs the DocumentFile. With Shizuku or direct paths, preload does
        // nothing and state stays as it was.
        if (state != FloatFunctionImpl.STATE.SUCCESS && useDocument()) {
            CachedExecutor.executor.execute {
                // getDocumentFile returns null when the directory is missing or not covered by a
                // grant, and that becomes FAILED.
                recordDir = PathSettings.getDocumentFile("${PathSettings.getRootPath()}/Android/data/${dataPath()}")
                state = if (recordDir == null) FloatFunctionImpl.STATE.FAILED else FloatFunctionImpl.STATE.SUCCESS
            }
        }
    }

    fun importFile(fromFile: File) {
        // Only files modified after this moment are candidates, so recordings last changed before
        // the import started are skipped.
        val start = DateUtils.currentTimeMillis()
        // 新的导入取消上一次的扫描
        handler.removeCallbacksAndMessages(null)
        ToastUtils.showToast(R.string.toast_scan_start)
        handler.post(object : Runnable {
            override fun run() {
                try {
                    // Gives up 10000 ms after the import started, counted from start and not from
                    // the first poll.
                    if (DateUtils.currentTimeMillis() - start >= 10000) {
                        ToastUtils.showToast(R.string.toast_scan_timeout_import)
                        return
                    }
                    val now = DateUtils.currentTimeMillis()
                    // null：还没有新录音，继续等待
                    val success: Boolean? = if (useDocument()) {
                        // While the directory is still loading or has failed, a toast is shown and
                        // the scan ends without posting another poll.
                        if (state != FloatFunctionImpl.STATE.SUCCESS) {
                            ToastUtils.showToast(if (state == FloatFunctionImpl.STATE.LOADING) R.string.toast_voice_loading else R.string.toast_voice_failed)
                            return
                        }
                        // Of the listed documents, only the newest is considered, and only if it
                        // was modified after start. It is overwritten through its single-document
                        // uri, and otherwise success stays null.
                        FloatFunctionImpl.listDocumentFiles(recordDir!!, now, 10, true)
                            .maxByOrNull { it.lastModified }?.takeIf { it.lastModified > start }?.let {
                                FileUtils.copyFileToDocument(App.context, fromFile, DocumentFile.fromSingleUri(App.context, it.documentUri!!)!!, it.parentDocumentFile!!)
                            }
                    } else {
                        var path = "${Environment.getExternalStorageDirectory().absolutePath}/Android/data/${dataPath()}"
                        // With the zero-width form readable, inserting a zero-width space before
                        // Android reaches Android/data as a plain file path.
                        if (PathSettings.isZeroWidthAndroid()) path = path.replace("/Android/data", "/\u200BAndroid/data")
                        val shizuku = PathSettings.getPathType() == PathType.SHIZUKU
                        // In Shizuku mode, both listing and copying go through ShizukuFileManager;
                        // otherwise plain File access is used.
                        val files = if (shizuku) ShizukuFileManager.listFilesSorted(path, now, 10, true)
                        else FloatFunctionImpl.listFiles(File(path), now, 10, true)
                        files.maxByOrNull { it.lastModified }?.takeIf { it.lastModified > start }?.let {
                            if (shizuku) ShizukuFileManager.copyFile(fromFile.path, it.path) else FileUtils.copyFile(fromFile, File(it.path))
                        }
                    }
                    // null means there is no fresh recording yet, so the same Runnable is posted
                    // again after 100 ms. A true or false result ends the scan with a toast.
                    if (success == null) {
                        handler.postDelayed(this, 100)
                    } else {
                        ToastUtils.showToast(if (success) R.string.toast_import_from_clipboard_success else R.string.toast_import_from_clipboard_failed)
                    }
                } catch (e: Exception) {
                    // Any exception ends the scan and shows its message.
                    ToastUtils.showToast(e.message)
                }
            }
        })
    }
}

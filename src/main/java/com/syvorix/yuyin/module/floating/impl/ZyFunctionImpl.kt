/*
 * Overwrites the newest .wav recording in a fixed package's cache/temp/record folder under
 * Android/data with a given file, then reports the outcome with one of three toast strings.
 * saveLatestRecording picks its access route from the SDK level and FileTools.pathType. On API 30
 * or later without SHIZUKU it lists and writes through DocumentFile. Otherwise it uses plain
 * paths, and when the type is SHIZUKU both listing and copying go through FileTools. On both
 * routes a comparator orders entries newest first, so the first .wav match is the target; the
 * instance itself holds no state.
 */
package com.syvorix.yuyin.module.floating.impl

import android.os.Build
import android.os.Environment
import androidx.documentfile.provider.DocumentFile
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.DocumentFileModel
import com.syvorix.yuyin.model.FileModel
import com.syvorix.yuyin.module.floating.FloatFunctionImpl
import com.syvorix.yuyin.service.PathType
import app.util.PathSettings as FileTools
import app.util.FileUtils
import java.io.File
import kotlin.LazyThreadSafetyMode
import toast.ToastUtils

class ZyFunctionImpl {

    /** 按修改时间倒序 */
    class DocumentFileModelComparator<T> : Comparator<Any> {
        /**
         * Descending by lastModified. With o1 at 100 and o2 at 200, 200.compareTo(100) is
         * positive, so the newer entry at 200 sorts first.
         */
        override fun compare(o1: Any?, o2: Any?): Int {
            return (o2 as DocumentFileModel).lastModified.compareTo((o1 as DocumentFileModel).lastModified)
        }

    }

    /** 按修改时间倒序 */
    class FileModelComparator<T> : Comparator<Any> {
        /**
         * Same newest-first order as above, applied to FileModel; the casts throw
         * ClassCastException for any other element type.
         */
        override fun compare(o1: Any?, o2: Any?): Int {
            return (o2 as FileModel).lastModified.compareTo((o1 as FileModel).lastModified)
        }

    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZyFunctionImpl() }

        fun saveLatestRecording(silkFile: File) {
            try {
                // This is the SAF route for API 30 or later unless the path type is SHIZUKU. A
                // null from getDocumentFile fails at !! and ends in the catch below with no toast.
                if (Build.VERSION.SDK_INT >= 30 && PathType.SHIZUKU != FileTools.pathType) {
                    val files: MutableList<DocumentFileModel> = FloatFunctionImpl.listDocumentFiles(
                        FileTools.getDocumentFile("${FileTools.androidDataPath}/cn.xiaochuankeji.tieba/cache/temp/record")!!, System.currentTimeMillis(), 30, true
                    )
                    if (files.size > 1) files.sortWith(
                        DocumentFileModelComparator<DocumentFileModelComparator<Comparator<Any>>>()
                    )
                    val targetFiles = mutableListOf<DocumentFileModel>()
                    // Null entries are skipped. The name match is a substring test, so any name
                    // containing .wav counts, not only names ending with it.
                    files.forEach { documentFileModel ->
                        documentFileModel ?: return@forEach
                        if (documentFileModel.fileName!!.contains(".wav", false)) {
                            targetFiles.add(documentFileModel)
                        }
                    }
                    if (targetFiles.size > 0) {
                        // The list was sorted newest first, so index 0 is the most recent .wav
                        // match.
                        val latestSilk = targetFiles[0]
                        val latestSilkDocumentFile = DocumentFile.fromSingleUri(
                            App.context,
                            latestSilk.documentUri!!
                        )
                        val error = FileUtils.copyFileToDocument(
                            App.context,
                            silkFile,
                            latestSilkDocumentFile!!,
                            latestSilk.parentDocumentFile!!
                        )
                        // A false result from the copy shows float_error_tip_zypl3 and a true
                        // result shows float_error_tip_zypl2; when no .wav matches,
                        // float_error_tip_zypl1 is shown.
                        if (!error) ToastUtils.show(R.string.float_error_tip_zypl3)
                        else ToastUtils.show(R.string.float_error_tip_zypl2)
                    } else ToastUtils.show(R.string.float_error_tip_zypl1)
                } else {
                    val path = "${Environment.getExternalStorageDirectory().absolutePath}/Android/data/cn.xiaochuankeji.tieba/cache/temp/record"
                    val dir = File(path)
                    // With SHIZUKU the listing reads path through FileTools; otherwise
                    // FloatFunctionImpl.listFiles reads dir directly.
                    val files =
                        if (PathType.SHIZUKU == FileTools.pathType) FileTools.listFiles(path).toMutableList()
                        else FloatFunctionImpl.listFiles(
                            dir, System.currentTimeMillis(), 30, false
                        )
                    if (files.size > 1) files.sortWith(FileModelComparator<FileModelComparator<Comparator<Any>>>())
                    val targetFiles = mutableListOf<FileModel>()
                    files.forEach { fileModel ->
                        if (fileModel.name.contains(".wav", false)) {
                            targetFiles.add(fileModel)
                        }
                    }
                    if (targetFiles.size > 0) {
                        val latestSilk = targetFiles[0]
                        val latestSilkFile = File(latestSilk.path)
                        // The copy follows the same split as the listing: FileTools by path under
                        // SHIZUKU, FileUtils on File objects otherwise.
                        val error =
                            if (PathType.SHIZUKU == FileTools.pathType) FileTools.copyFile(
                                silkFile.path, latestSilkFile.path
                            )
                            else FileUtils.copyFile(
                                silkFile, latestSilkFile
                            )
                        if (!error) ToastUtils.show(R.string.float_error_tip_zypl3)
                        else ToastUtils.show(R.string.float_error_tip_zypl2)
                    } else ToastUtils.show(R.string.float_error_tip_zypl1)
                }
            } catch (e: Exception) {
                // Any exception, including a failed !! on a null URI, DocumentFile or parent, is
                // only printed, so the user sees no toast for it.
                e.printStackTrace()
            }
        }
    }
}

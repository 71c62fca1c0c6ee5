/*
 * Locates and manages the app's resources folder under external storage at
 * Android/data/<package>/files/resources. All work lives in companion functions that rebuild that
 * path on every call from App.instance; the object returned by instance holds no state. The
 * listing functions return the folder's entries sorted with the sorting comparators, or an empty
 * list when the folder cannot be read. copyFiles moves rather than copies: each source file is
 * deleted once its copy succeeds, recursing into subfolders.
 */
package com.syvorix.yuyin.global.manager

import android.os.Environment
import com.syvorix.yuyin.App
import fileutil.FileCopier
import java.io.File
import java.io.IOException
import sorting.FileArrayComparator
import sorting.FileListComparator

class ResDirManager {

    companion object ResDirManagerAccessor {
        private val manager: Lazy<ResDirManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ResDirManager() }
        val instance: ResDirManager
            get() = manager.value


        /**
         * 确保目录存在
         * @param groupName
         */
        fun ensureGroupDir(groupName: String): Boolean {

            val fileDir = File(getResourceDir(), groupName)

            // An existing directory counts as success; if a plain file already has that name,
            // mkdirs returns false.
            if (fileDir.exists() && fileDir.isDirectory) {
                return true
            }
            return fileDir.mkdirs()
        }

        fun listResourceFiles(): ArrayList<File> {
            // listFiles returns null when the folder is missing or unreadable, which leaves the
            // result empty.
            val files = File(getResourceDir()).listFiles()


            var list = arrayListOf<File>()

            if (files != null) {
                list = files.toCollection(arrayListOf())
                // Sorting is skipped for zero or one entry.
                if (list.size > 1) {
                    list.sortWith(FileListComparator())

                }
            }

            return list
        }

        fun getResourceDir(): String {
            val pathToScan = Environment.getExternalStorageDirectory().absolutePath +
                    "/Android/data/${App.instance.packageName}" + "/files/resources"

            return pathToScan
        }

        fun listResourceNames(): ArrayList<String> {
            val files = File(getResourceDir()).listFiles()

            var resourceList = ArrayList<String>()

            // The array from listFiles is sorted in place before its names are collected.
            files?.run {
                if (size > 1) {
                    sortWith(FileArrayComparator())
                }

                for (file in this) {
                    resourceList.add(file.name)
                }
            }
            return resourceList

        }

        /**
         * 将源文件夹中所有文件复制到目标文件夹中，支持子文件夹的复制和删除
         *
         * @param sourcePath 源文件夹路径
         * @param destinationPath 目标文件夹路径
         * @return 是否复制成功
         */
        fun copyFiles(sourcePath: String, destinationPath: String): Boolean {
            val sourceDir = File(sourcePath)
            val destinationDir = File(destinationPath)

            if (!sourceDir.exists()) {
                return false
            }

            if (!sourceDir.isDirectory) {
                return false
            }

            if (!destinationDir.exists()) {
                if (!destinationDir.mkdirs()) {
                    return false
                }
            }

            // A null listing fails the whole call, but per-file failures below are only printed
            // and the result stays true.
            val files = sourceDir.listFiles() ?: return false

            for (file in files) {
                val destinationFile = File(destinationDir, file.name)

                try {
                    // A subfolder is deleted only after its recursive call returns true, and
                    // File.delete fails on a directory that still holds entries, for example files
                    // whose copy failed.
                    if (file.isDirectory) {
                        // 递归调用，复制子文件夹
                        if (copyFiles(file.absolutePath, destinationFile.absolutePath)) {
                            // 复制完成后删除子文件夹
                            if (!file.delete()) {
                                println("删除文件夹失败：${file.absolutePath}")
                            }
                        }
                    } else {
                        // The source file is removed only after FileCopier reports success, so a
                        // failed copy leaves it in place.
                        val success = FileCopier.copyFile(file, destinationFile)
                        if (!success) {
                            println("复制文件失败：${file.absolutePath}")
                        } else {
                            // 复制完成后删除源文件
                            if (!file.delete()) {
                                println("删除文件失败：${file.absolutePath}")
                            }
                        }
                    }
                } catch (e: IOException) {
                    // An IOException abandons only the current entry; the loop moves on to the
                    // next one.
                    e.printStackTrace()
                }
            }
            return true
        }
    }


}

/*
 * Orders files newest first by comparing the second file's last-modified time against the first's.
 */
package com.syvorix.yuyin.module.main.manager

import java.io.File

class FileTimeComparator<T> : Comparator<File> {
    override fun compare(file1: File, file2: File): Int {
        // 按修改时间倒序排序
        return file2.lastModified().compareTo(file1.lastModified())
    }
}

/*
 * Describes one list entry for a file or folder, including selection state, and turns its fields
 * into display values: background color, icon, size text and date text. Instances cross a Parcel
 * through the secondary constructor and CREATOR, which must read fields in the same order that
 * writeToParcel writes them.
 */
package com.syvorix.yuyin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import app.ui.util.isAudioFile
import com.syvorix.yuyin.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class FileModel(
    var checked: Boolean = false,//当前item是否是选中状态
    var visibility: Boolean = false,//当前item复选框显示隐藏状态
    var name: String = "",//文件名称
    var path: String = "",
    var length: Long = 0,//文件长度
    var isDirectory: Boolean = false,//是否是文件夹
    var lastModified: Long = 0//最后修改的时间
) : BaseObservable(),Parcelable {

    /**
     * Each boolean is stored as one byte, and any nonzero byte reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (checked) 1 else 0)
        parcel.writeByte(if (visibility) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeLong(length)
        parcel.writeByte(if (isDirectory) 1 else 0)
        parcel.writeLong(lastModified)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns a color resource id, not a resolved color; checked items get the recycler
     * background.
     */
    fun getBackground(): Int {
        return if (checked) R.color.recycler_background else R.color.theme_color
    }

    /**
     * 获取文件图标
     */
    fun getFileImage(): Int {
        // Folders are checked first, so a folder with an audio-like name still gets the folder
        // icon.
        return if (isDirectory) R.drawable.ic_folder
        else if (name.isAudioFile()) R.drawable.ic_audio
        else R.drawable.ic_file
    }

    /**
     * 获取文件大小
     */
    fun getFileSize(): String? {
        var length = length.toLong()
        // Each step rounds to two decimals, and US symbols keep the dot so the text parses back as
        // a Double; for example, 1536 bytes gives 1.50, which becomes "1.5 KB".
        val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
        var standardSize: Double = df.format(length.toDouble()).toDouble()
        if (standardSize < 1024) { // 不足1kb正常展示
            return "$standardSize B"
        }
        // 不足1M以kb为单位来表示，保留两位小数
        standardSize = df.format(length.toDouble() / 1024).toDouble()
        // The rounded value is what gets compared, so 1048575 bytes rounds to 1024.00 KB and falls
        // through to "1.0 MB".
        if (standardSize < 1024) {
            return "$standardSize KB"
        }
        // 不足1Gb以M为单位来表示，保留两位小数
        standardSize = df.format(length.toDouble() / 1024 / 1024).toDouble()
        if (standardSize < 1024) {
            return "$standardSize MB"
        }
        // 不足1TB以GB为单位来表示，保留两位小数
        standardSize = df.format(length.toDouble() / 1024 / 1024 / 1024).toDouble()
        if (standardSize < 1024) {
            return "$standardSize GB"
        }
        // Reached only at 1024 GB or more.
        return ">1TB"
    }

    /**
     * 格式化文件日期
     */
    fun getFormatFileDate(): String? {
        // lastModified is read as epoch milliseconds and shown in the device's default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        return sdf.format(Date(lastModified))
    }

    companion object CREATOR : Parcelable.Creator<FileModel> {
        override fun createFromParcel(parcel: Parcel): FileModel {
            return FileModel(parcel)
        }

        override fun newArray(size: Int): Array<FileModel?> {
            return arrayOfNulls(size)
        }
    }
}

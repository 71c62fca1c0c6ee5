/*
 * Helpers that split file names at the last dot, recognise audio files by suffix or header line,
 * and measure strings where CJK ideographs count double.
 */
package app.ui.util

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

fun getExtension(str: String?): String {
    if (str.isNullOrEmpty()) return ""
    // For "a.b.mp3" this gives ".mp3", with the dot included; a name with no dot gives an empty
    // string.
    val pos = str.lastIndexOf(".")
    return if (pos >= 0) str.substring(pos) else ""
}

fun getBaseName(str: String?): String {
    if (str.isNullOrEmpty()) return ""
    // For "a.b.mp3" this gives "a.b"; a name with no dot gives an empty string, not the whole
    // name.
    val pos = str.lastIndexOf(".")
    return if (pos >= 0) str.substring(0, pos) else ""
}

fun isAudioFile(str: String?): Boolean {
    val list = arrayOf(
        ".soul", ".slk", ".amr", ".mp3",
        ".wma", ".aac", ".ac3", ".m4a",
        ".wav", ".silk"
    )
    if (!str.isNullOrEmpty()) {
        for (strItem in list) {
            // Matching ignores case and includes the dot, so "song.MP3" matches but "mp3" alone
            // does not.
            if (str.endsWith(strItem, true))
                return true
        }
    }
    return false
}
fun File.isSilkFile(): Boolean {
    return try {
        // Only the first line is read; a missing or unreadable file prints the stack trace and
        // returns false.
        BufferedReader(InputStreamReader(FileInputStream(this))).use { reader ->
            val header = reader.readLine()
            // 检查头部信息是否非空并包含 #!SILK_V3
            !header.isNullOrEmpty() && header.contains("#!SILK_V3")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun isCjkChar(c: Char): Boolean {
    val ub = Character.UnicodeBlock.of(c)
    // Only these ideograph blocks count as wide, so characters from other scripts count as 1.
    return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
            ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
            ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
            ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B ||
            ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C ||
            ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D ||
            ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT
}

fun String.displayWidth(): Int {
    // Example: "你好ab" has width 2+2+1+1 = 6.
    return sumOf { if (isCjkChar(it)) 2 else 1 }
}

fun String.startsWithDigit(): Boolean {
    if (this.isEmpty()) return false
    return this[0].isDigit()
}

// 调用处使用的扩展形式
@JvmName("isAudioFileExt") fun String?.isAudioFile() = isAudioFile(this)
@JvmName("getBaseNameExt") fun String?.getBaseName() = getBaseName(this)
@JvmName("getExtensionExt") fun String?.getExtension() = getExtension(this)

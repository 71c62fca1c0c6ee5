/*
 * Picks a decoder for a source file: files for which isSilkFile holds get the Silk decoder first,
 * then names ending in .soul in any letter case, and FFmpeg for everything else.
 */
package transcode

import app.ui.util.isSilkFile
import com.syvorix.yuyin.util.transcoder.FFmpegDecoder
import com.syvorix.yuyin.util.transcoder.SilkDecoder
import com.syvorix.yuyin.util.transcoder.SoulDecoder
import java.io.File

/**
 * 解码器工厂
 * 根据源文件选择合适的解码器
 */
object DecoderFactory {
    /**
     * 创建解码器
     * 先判断是否为 Silk 文件，再根据扩展名判断
     */
    fun createDecoder(srcFile: File): Decoder {
        return when {
            srcFile.isSilkFile() -> SilkDecoder()
            srcFile.name.endsWith(".soul", ignoreCase = true) -> SoulDecoder()
            else -> FFmpegDecoder() // 其余格式由 FFmpeg 解码
        }
    }
}

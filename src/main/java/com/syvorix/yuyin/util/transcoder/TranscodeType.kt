package com.syvorix.yuyin.util.transcoder

/**
 * 转码目标格式，extension 为输出文件的扩展名（PCM_16K 即 16kHz 单声道 PCM，保存为 .soul）
 */
enum class TranscodeType(val extension: String) {
    SILK("silk"), PCM_16K("soul"), MP3("mp3"), AAC("aac")
}

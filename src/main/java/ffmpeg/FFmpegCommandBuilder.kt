package ffmpeg

/**
 * 生成交给 FFmpegCmd 执行的 ffmpeg 参数；PCM 一律为 16 位小端（s16le）
 */
object FFmpegCommandBuilder {
    /** PCM 编码为音频文件，格式由输出扩展名决定 */
    fun encodeCommand(input: String, output: String, sampleRate: Int, channels: Int) =
        arrayOf("-f", "s16le", "-ar", "$sampleRate", "-ac", "$channels", "-i", input, output)

    /** 音频文件解码为 PCM */
    fun decodeCommand(input: String, output: String, sampleRate: Int, channels: Int) =
        arrayOf("-i", input, "-vn", "-acodec", "pcm_s16le", "-ar", "$sampleRate", "-ac", "$channels", "-f", "s16le", output)

    /** 提取视频中的音轨 */
    fun extractAudio(video: String, output: String) = arrayOf("-i", video, "-vn", output)

    /** 剪取 start 秒到 end 秒 */
    fun build(input: String, start: Int, end: Int, output: String) =
        arrayOf("-i", input, "-ss", "$start", "-to", "$end", output)
}

/*
 * start opens an AudioRecord. A worker thread then writes a 44-byte placeholder header and appends
 * raw samples until stop is called or maxDuration is reached. Finally it writes the real data size
 * into the header. recording and amplitude are volatile because the worker writes them while other
 * threads read them. stop clears the flag and joins the worker, so the file is complete when stop
 * returns. setRecordFile must be called before start.
 */
package audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.concurrent.thread
import kotlin.math.abs

/**
 * 录音：用 AudioRecord 读取麦克风（16kHz 单声道 16 位），在后台线程写成 WAV 文件 recordFile；
 * getAmplitude 为最近一段的峰值，按 amplitudeScale 缩放
 */
class AudioRecorder {
    private var recordFile: File? = null
    /**
     * Output range for getAmplitude. The default of 32768 returns the raw peak unchanged.
     */
    private var amplitudeScale = 32768
    /**
     * Limit in milliseconds. 0 or less means no limit.
     */
    private var maxDuration = 0L
    private var worker: Thread? = null

    @Volatile
    private var recording = false

    @Volatile
    private var amplitude = 0

    fun setRecordFile(file: File) {
        recordFile = file
    }

    /**
     * Throws if setRecordFile has never been called.
     */
    fun getRecordFile(): File = recordFile!!

    /**
     * Stays true after the duration limit ends the loop, until stop clears worker.
     */
    fun isRecording(): Boolean = worker != null

    fun setAmplitudeScale(scale: Int) {
        amplitudeScale = scale
    }

    fun setMaxDuration(duration: Long) {
        maxDuration = duration
    }

    /**
     * For example, a peak of 16384 with scale 100 gives 16384 * 100 / 32768 = 50.
     */
    fun getAmplitude(): Int = amplitude * amplitudeScale / 32768

    fun start() {
        // Stops and finishes any earlier recording before opening a new one.
        stop()
        val file = getRecordFile()
        // At least 3200 bytes, which is 1600 samples, or 100 ms at 16 kHz 16-bit mono.
        val size = maxOf(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 3200)
        val record = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
                .apply { startRecording() }
        } catch (e: Exception) {
            // 没有录音权限或麦克风不可用
            e.printStackTrace()
            return
        }
        // 0 表示不限时长；到达时长后不再写入，直到 stop
        val limit = maxDuration * RATE * 2 / 1000
        recording = true
        worker = thread(name = "AudioRecorder") {
            file.parentFile?.mkdirs()
            RandomAccessFile(file, "rw").use { out ->
                out.setLength(0)
                // Reserves the header space, so the samples start at offset 44.
                out.write(ByteArray(44))
                val buffer = ByteArray(size)
                var total = 0L
                // The limit is checked before each read, so the last buffer can take total past
                // limit by up to one buffer.
                while (recording && (limit <= 0 || total < limit)) {
                    val n = record.read(buffer, 0, buffer.size)
                    // A read error or an empty read ends the recording early, and the header is
                    // still written.
                    if (n <= 0) break
                    out.write(buffer, 0, n)
                    total += n
                    val samples = ByteBuffer.wrap(buffer, 0, n).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
                    // Samples are little-endian 16-bit values. abs of -32768 is 32768, hence the
                    // cap at 32767.
                    amplitude = (0 until samples.remaining()).maxOfOrNull { abs(samples.get(it).toInt()) }?.coerceAtMost(32767) ?: 0
                }
                record.stop()
                record.release()
                out.seek(0)
                // Written only now, because the data length is known only after the loop ends.
                out.write(wavHeader(total))
            }
        }
    }

    fun stop() {
        recording = false
        // join blocks the caller until the worker has released the recorder and written the
        // header.
        worker?.join()
        worker = null
        amplitude = 0
    }

    private fun wavHeader(dataSize: Long): ByteArray = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
        // The RIFF chunk size is 36 plus the data size: the remaining header bytes plus the
        // samples.
        put("RIFF".toByteArray()).putInt((36 + dataSize).toInt()).put("WAVEfmt ".toByteArray())
        // A 16-byte fmt chunk: PCM format 1, one channel, 16000 Hz, a byte rate of 32000, block
        // align 2 and 16 bits per sample.
        putInt(16).putShort(1).putShort(1).putInt(RATE).putInt(RATE * 2).putShort(2).putShort(16)
        put("data".toByteArray()).putInt(dataSize.toInt())
    }.array()

    companion object {
        private const val RATE = 16000
    }
}

/*
 * Plays a SILK voice file through a 24 kHz, mono, 16-bit PCM AudioTrack that is built once when
 * the object is created. startTask opens a File or DocumentFile on the IO dispatcher and skips a
 * 1-byte marker and a 9-byte header. It then reads length-prefixed frames, decodes each with
 * SilkDecoder and writes the PCM to the track. Each new start cancels the previous scope first,
 * and setting paused stalls the loop. onProgress reports bytes consumed against the bytes that
 * were available after the header.
 */
package com.syvorix.yuyin.util

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import androidx.documentfile.provider.DocumentFile
import com.drake.logcat.LogCat
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scope
import com.syvorix.silk.SilkDecoder
import com.syvorix.yuyin.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class SilkPlayTask {

    var scope: AndroidScope? = null

    // 暂停时解码循环等待
    @Volatile
    var paused = false

    // 播放进度（0..1），在解码线程上回调
    var onProgress: ((Float) -> Unit)? = null

    val audioTrack: AudioTrack?

    init {
        val bufferSizeInBytes = AudioTrack.getMinBufferSize(
            24000,
            AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT
        )
        // getMinBufferSize returns ERROR_BAD_VALUE for an unsupported format, so construction
        // throws IllegalArgumentException instead of building an unusable track.
        require(bufferSizeInBytes != AudioTrack.ERROR_BAD_VALUE) { "getMinBufferSize() is error" }
        val audioAttributes =
            AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
        val audioFormat = AudioFormat.Builder()
            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setSampleRate(24000)
            .build()
        audioTrack =
            AudioTrack(
                audioAttributes,
                audioFormat,
                bufferSizeInBytes,
                AudioTrack.MODE_STREAM,
                AudioManager.AUDIO_SESSION_ID_GENERATE
            )
    }

    fun release() {
        scope?.cancel()
        audioTrack?.release()
    }

    /**
     * from is a fraction of the byte count after the header: with total 10000 and from 0.5, frames
     * are read but not decoded until read reaches 5000.
     */
    fun startTask(file: Any, from: Float = 0f) {
        // Any previous job is cancelled before scope is replaced.
        scope?.cancel()
        scope = scope {
            withContext(Dispatchers.IO) {
                var input: InputStream? = null
                try {
                    val size = SilkDecoder.getDecoderSizeBytes()
                    LogCat.a("doInBackground: decoderSizeBytes = $size")
                    val decoder = SilkDecoder(size)
                    val inputBuffer = ByteArray(1024)
                    try {
                        // Only File and DocumentFile inputs are opened.
                        input = if (file is File) {
                            FileInputStream(file)
                        } else if (file is DocumentFile) {
                            App.context.contentResolver.openInputStream(file.uri)
                        } else {
                            null
                        }

                        //读取文件
                        val dataInputStream = DataInputStream(BufferedInputStream(input))
                        val header = ByteArray(9)
                        dataInputStream.skip(1) //去掉标识位 //skip 1 byte
                        dataInputStream.read(header)
                        audioTrack?.play()
                        // 头部之后的字节数作为总长，用于进度和跳转
                        val total = dataInputStream.available().coerceAtLeast(1)
                        var read = 0
                        while (isActive && dataInputStream.available() > 0) { //循环直到读到最后一个字节
                            while (paused) delay(20)
                            // The frame length is stored little-endian, but readShort reads
                            // big-endian, so the bytes are swapped: bytes 0x3C 0x00 read as 0x3C00
                            // and reverse to 60.
                            val len = java.lang.Short.reverseBytes(dataInputStream.readShort())
                            if (len > 0 && dataInputStream.read(inputBuffer, 0, len.toInt()) >= len) {
                                // Each frame adds its 2-byte prefix plus its payload, 62 for a
                                // 60-byte frame, so read is measured in the same raw bytes as
                                // total.
                                read += len + 2
                                // 跳转位置之前的帧只读不播
                                if (read < from * total) continue
                                val decodedSize = decoder.decode(inputBuffer, len.toInt())
                                // A negative decode result or a track stopped elsewhere ends
                                // playback instead of writing more audio.
                                if (decodedSize >= 0 && audioTrack?.playState != AudioTrack.PLAYSTATE_STOPPED) {
                                    audioTrack?.write(decoder.outBuffer, 0, decodedSize)
                                    onProgress?.invoke(read.toFloat() / total)
                                } else {
                                    break
                                }
                            } else {
                                break
                            }
                        }
                        dataInputStream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } finally {
                    if (input != null) {
                        input.close()
                    }
                }
            }
        }
    }

}

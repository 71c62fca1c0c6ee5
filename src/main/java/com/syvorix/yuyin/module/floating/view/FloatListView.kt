/*
 * Lists recordings for the floating window. An upper list shows the entries from
 * ResourceDirectory, and a lower list shows the audio files inside the chosen group, newest first.
 * A tap in the lower list plays a file either here or through FloatFunctionImpl; here, the file's
 * header picks SilkAudioPlayer or MediaPlayer. A channel tag reloads the groups, and release()
 * frees both players and that subscription.
 */
package com.syvorix.yuyin.module.floating.view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.media.ResourceDirectory
import toast.ToastUtils
import app.ui.util.isAudioFile
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTagHandler
import com.drake.net.utils.scope
import com.syvorix.silk.SilkDecoder
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.model.FileModel
import com.syvorix.yuyin.module.floating.FloatFunctionImpl
import com.syvorix.yuyin.util.SilkAudioPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File

class FloatListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var rvGroup: RecyclerView
    private lateinit var rvContent: RecyclerView
    /**
     * Name of the file last asked to play; a second request for the same name clears it and stops
     * instead of replaying.
     */
    private var playingName: String? = null
    /**
     * Incremented on every playFile call; a delayed start proceeds only if the token it captured
     * is still the latest.
     */
    private var playToken = 0
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var silkAudioPlayer: SilkAudioPlayer
    /**
     * Channel subscription, cancelled in release().
     */
    var job: Job? = null

    init {
        initView()
    }

    /**
     * Copies each entry from ResourceDirectory into a FileModel, directories and files alike,
     * keeping the order in which they are returned.
     */
    private fun getGroupModels(): List<FileModel> {
        val list = mutableListOf<FileModel>()
        ResourceDirectory.listNewestFirst().forEach {
            list.add(FileModel().apply {
                name = it.name
                path = it.path
                isDirectory = it.isDirectory
                length = it.length()
                lastModified = it.lastModified()
            })
        }
        return list
    }

    fun initView() {
        // Players are created first so that playFile and release can rely on them.
        mediaPlayer = MediaPlayer()
        silkAudioPlayer = SilkAudioPlayer()

        // Whenever this tag arrives, the group list is rebuilt from disk.
        job = receiveTagHandler("4002") {
            if (it == "4002") {
                rvGroup.models = getGroupModels()
            }
        }

        // The layout must be inflated before findViewById can resolve the two lists.
        LayoutInflater.from(context).inflate(R.layout.item_float_record, this)
        rvGroup = findViewById(R.id.rv_group)
        rvContent = findViewById(R.id.rv_content)

        rvGroup.linear().setup {
            c0(true)
            addType<FileModel>(R.layout.item_float_record_group)
            onClick(R.id.radio_group) {
                val model = i<FileModel>()
                // Picking a group replaces the lower list with the audio files inside it.
                rvContent.models = listChildFiles(model)
                a0(j(), true)
            }
            Q { position, checked, allChecked ->
                val model = this.z<FileModel>(position)
                model.checked = checked
                model.notifyChange()
            }
        }.b0(getGroupModels())

        rvContent.linear().setup {
            addType<FileModel>(R.layout.item_float_record_content)
            onClick(R.id.tv_stop) {
                val model = i<FileModel>()
                // Mode 0 plays the file in this view; any other value hands it to
                // FloatFunctionImpl.
                if (AppConfig.floatFunctionModel2 == 0) {
                    playFile(File(model.path))
                } else {
                    FloatFunctionImpl.instance.playFile(File(model.path))
                }
            }
            onClick(R.id.tv_forward) {
                val model = i<FileModel>()
                // Always plays locally, whatever the mode.
                playFile(File(model.path))
            }
        }

        val adapter = rvGroup.bindingAdapter
        if (adapter.A() > 0) {
            // 根据adapter.A()获取就是组数量
            adapter.a0(0, true)
            // Fills the lower list with the first group's files, so it starts populated whenever
            // at least one group exists.
            val model = adapter.z<FileModel>(0)
            rvContent.models = listChildFiles(model)
        }
    }

    /**
     * Keeps the files of the first returned group model whose names contain input, ignoring case.
     * Blank input keeps every audio file, and an empty group list leaves the lower list unchanged.
     */
    fun filter(input: String) {
        val list = rvGroup.bindingAdapter.r<FileModel>()
        if (list.isNotEmpty()) {
            val result = listChildFiles(list[0]).filter {
                if (input.isBlank()) true else it.name.contains(input, true)
            }
            rvContent.models = result
        }
    }

    /**
     * Frees the MediaPlayer, so this must be the last call; playFile afterwards would use a
     * released player.
     */
    fun release() {
        mediaPlayer.release()
        silkAudioPlayer.stop()
        job?.cancel()
    }

    /**
     * Returns the audio children of model.path, newest first. File.listFiles gives null for a
     * non-directory or an I/O error, which yields an empty list, and entries whose names fail
     * isAudioFile are dropped.
     */
    fun listChildFiles(model: FileModel): List<FileModel> {
        val list = mutableListOf<FileModel>()
        val listFiles = File(model.path).listFiles()
        if (listFiles != null) {
            if (listFiles.size > 1) {
                listFiles.sortWith(LastModifiedComparator())
            }
            for (file in listFiles) {
                if (file.name.isAudioFile()) {
                    list.add(FileModel().apply {
                        name = file.name
                        path = file.path
                        isDirectory = file.isDirectory
                        length = file.length()
                        lastModified = file.lastModified()
                    })
                }
            }
        }
        return list
    }

    /**
     * Stops current playback, then either toggles off or schedules a new start. Example: tapping A
     * sets token 1 and playingName A. Tapping A again before floatPlayerDelayTime2 passes sets
     * token 2 and clears playingName, so the first coroutine sees 1 != 2 and exits without
     * playing.
     */
    fun playFile(file: File) {
        // Both players are silenced up front, so both a toggle-off and a switch to another file
        // stop the previous sound.
        mediaPlayer.stop()
        mediaPlayer.reset()
        silkAudioPlayer.release()
        val token = ++playToken
        if (file.name == playingName) {
            playingName = null
        } else {
            playingName = file.name
            scope {
                delay(AppConfig.floatPlayerDelayTime2)
                // A newer playFile call has superseded this start.
                if (token != playToken) return@scope
                withContext(Dispatchers.IO) {
                    val inputStream = DataInputStream(BufferedInputStream(file.inputStream()))
                    val buffer = ByteArray(9)
                    inputStream.skip(1L)
                    inputStream.read(buffer)

                    // Nine bytes read after skipping the first one decide whether SilkDecoder
                    // treats the file as Silk; anything else goes to MediaPlayer.
                    if (SilkDecoder.isSilkHeader(String(buffer))) {
                        playingName = file.name
                        // A new SilkAudioPlayer is needed because the previous one was released
                        // above.
                        silkAudioPlayer = SilkAudioPlayer()
                        silkAudioPlayer.startFromFile(file)
                    } else {
                        playingName = file.name
                        mediaPlayer.setDataSource(file.absolutePath)
                        mediaPlayer.prepare()
                        mediaPlayer.start()
                    }
                }
            }.catch {
                // playingName is cleared only if no newer request has taken over, so a failure
                // never wipes a later file's state.
                if (token == playToken) playingName = null
                it.printStackTrace()
                ToastUtils.msg(it.message)
            }
        }
    }

    /**
     * 按最后修改时间来排序 (从新到旧)
     */
    internal class LastModifiedComparator : Comparator<Any?> {
        /**
         * Example: with o1 modified at 100 and o2 at 200, the result is 200.compareTo(100) = 1, so
         * the older o1 sorts after o2.
         */
        override fun compare(o1: Any?, o2: Any?): Int {
            val lastModified1 = (o1 as File).lastModified()
            val lastModified2 = (o2 as File).lastModified()
            // 如果是从小到大 o1 - o2
            return lastModified2.compareTo(lastModified1)
        }
    }
}

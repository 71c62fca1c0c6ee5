/*
 * Drives the app's audio tools end to end under Robolectric. Each test opens a tool from its row
 * on the Mine tab, feeds it real audio made by ffmpeg and checks the saved result with ffprobe.
 * The tools report completion through toasts, so the tests wait on the latest toast text rather
 * than on the work itself. pick and clickDialog steer the selection dialogs, and drag moves the
 * cut bar's thumbs with synthetic touches.
 */
package com.syvorix.yuyin.editor

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.kongzue.dialogx.interfaces.BaseDialog
import com.luck.picture.lib.basic.PictureSelector
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.R
import com.syvorix.yuyin.library.group
import com.syvorix.yuyin.library.managerPage
import com.syvorix.yuyin.module.main.mine.MineFragment
import com.syvorix.yuyin.module.voice.editor.ConversionActivity
import com.syvorix.yuyin.module.voice.editor.CutActivity
import com.syvorix.yuyin.module.voice.editor.ExtractActivity
import com.syvorix.yuyin.module.voice.editor.RecordActivity
import com.syvorix.yuyin.widget.DoubleSlideSeekBar
import com.syvorix.yuyin.clickDialog
import com.syvorix.yuyin.editText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import kotlin.math.abs
import kotlin.math.ceil

class AudioToolsTest : AppTest() {

    private fun run(vararg cmd: String): String {
        val p = ProcessBuilder(*cmd).redirectErrorStream(true).start()
        // Errors are merged into stdout so that a nonzero exit puts the tool's complaint in the
        // assertion message; the output is read fully before waitFor, so a full pipe cannot stall
        // the process.
        return p.inputStream.bufferedReader().readText().also { assertEquals(it, 0, p.waitFor()) }
    }

    /** A [seconds] long tone made with Debian's ffmpeg. */
    private fun tone(file: File, seconds: Int) = file.also {
        // -y overwrites a file left by an earlier test, and ffmpeg picks the container and codec
        // from the file's extension.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds", it.path)
    }

    /**
     * csv=p=0 prints the bare value without the section name, so after trimming the result is just
     * the value, which duration parses as seconds.
     */
    private fun probe(file: File, entry: String) =
        run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "csv=p=0", file.path).trim()

    private fun duration(file: File) = probe(file, "format=duration").toDouble()

    /** Opens an audio tool from its row on the Mine tab. */
    private fun <A : Activity> openTool(row: Int, type: Class<A>): A {
        val (main, _) = managerPage()
        main.binding.bottomNavigation.selectedItemId = 3
        // single() fails unless exactly one MineFragment is attached, and row is looked up inside
        // that fragment's view.
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().view!!.findViewById<View>(row).performClick()
        return started(type)
    }

    /** Picks [names] from [group] in the voice select dialog opened by [target]. */
    private fun pick(target: View, group: String, vararg names: String) {
        target.performClick()
        clickDialog(group)
        settle()
        names.forEach { clickDialog(it) }
        // Confirms on the most recently shown dialog, which is the voice select dialog opened
        // above.
        BaseDialog.getRunningDialogs().last().dialogView.findViewById<View>(R.id.bt_confirm).performClick()
        settle()
    }

    /**
     * Polls because the tools finish asynchronously; the 30 s default leaves room for the encoders
     * to run.
     */
    private fun toast(text: String, timeoutMs: Long = 30000) = waitUntil(timeoutMs) { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun convertsMp3ToAacAndSilkAndBack() {
        tone(File(group("声音"), "tone.mp3"), 3)
        File(group("声音"), "bad.mp3").writeText("not audio")
        val out = group("转换")
        val conv = openTool(R.id.layout_conversion, ConversionActivity::class.java)
        conv.binding.layoutSavePath.performClick()
        clickDialog("转换")

        fun convert(from: String, file: String, format: Int, vararg more: String) {
            pick(conv.binding.layoutTargetRes, from, file, *more)
            conv.binding.spinner.setSelection(format)
            settle()
            conv.binding.tvTransformStart.performClick()
            // The expected failure count equals the number of extra files: tone.mp3 plus bad.mp3
            // expects success 1 and failure 1.
            toast("转换完成：成功 1，失败 ${more.size}")
            // Clearing the toast keeps the next conversion's wait from matching this identical
            // message.
            ShadowToast.reset()
        }
        // 无法解码的文件记为失败，其余照常转换
        convert("声音", "tone.mp3", 2, "bad.mp3")
        // The assertions after each conversion show that spinner index 2 gives .aac, 0 gives .silk
        // and 1 gives .mp3; encoding can shift the length slightly, hence the 0.2 s tolerance.
        assertTrue(abs(duration(File(out, "tone.aac")) - 3.0) < 0.2)
        convert("声音", "tone.mp3", 0)
        // The marker is checked from the second byte onward, which is the same layout as the file
        // written by hand in emptyChoicesAreRefused.
        assertTrue(File(out, "tone.silk").readBytes().copyOfRange(1, 10).decodeToString() == "#!SILK_V3")
        convert("转换", "tone.silk", 1)
        assertTrue(abs(duration(File(out, "tone.mp3")) - 3.0) < 0.2)
        // 删除源文件时，已是目标格式且就在保存目录里的文件即是输出，保留
        conv.binding.checkbox.isChecked = true
        convert("转换", "tone.silk", 0)
        assertTrue(File(out, "tone.silk").exists())
    }

    private fun drag(bar: DoubleSlideSeekBar, from: Int, toValue: Int) {
        // Maps a value to a pixel on the track. For example, with a 300 px track and a maxValue of
        // 3, value 1 lands 100 px right of minPos; ceil keeps a fractional result from falling
        // short of that pixel.
        val x = bar.minPos + ceil(bar.trackWidth.toDouble() * toValue / bar.maxValue).toFloat()
        val y = bar.lineY.toFloat()
        val t = SystemClock.uptimeMillis()
        // Down is placed at from, the thumb's current x, so the gesture starts on that thumb; move
        // and up both end at the target, and y sits on the bar's line.
        listOf(MotionEvent.ACTION_DOWN to from.toFloat(), MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x).forEach { (action, at) ->
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, y, 0))
        }
    }

    @Test
    fun cutsOneSecondOutOfThree() {
        val src = tone(File(group("声音"), "tone.mp3"), 3)
        // Registers a 3000 ms length for this path; without it the shadow MediaPlayer has no media
        // info for the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(src.path), ShadowMediaPlayer.MediaInfo(3000, 0))
        val cut = openTool(R.id.layout_cut, CutActivity::class.java)
        pick(cut.binding.layoutTargetRes, "声音", "tone.mp3")
        assertEquals("tone_cut.mp3", cut.binding.tvSaveName.text.toString())
        val bar = cut.binding.seekbar
        drag(bar, bar.leftPos, 1)
        // Moving the left thumb to 1 and the right thumb to 2 on a three-second file should leave
        // one second, which is checked below within 0.1 s.
        drag(bar, bar.rightPos, 2)
        cut.binding.layoutSavePath.performClick()
        clickDialog("裁剪")
        cut.binding.tvTransformStart.performClick()
        toast("已保存到 裁剪")
        assertTrue(abs(duration(File(group("裁剪"), "tone_cut.mp3")) - 1.0) < 0.1)
    }

    @Test
    fun extractsTheAudioTrackOfAVideo() {
        val video = File(app.cacheDir, "clip.mp4")
        // Two generated inputs, a test pattern and a sine, are muxed for 2 seconds; -shortest
        // stops at the shorter stream so both tracks end together.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x64:rate=10", "-f", "lavfi",
            "-i", "sine=duration=2", "-shortest", "-c:v", "mpeg4", "-c:a", "aac", video.path)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val extract = openTool(R.id.layout_extract, ExtractActivity::class.java)
        // A video whose name holds a space is refused and stays unchosen.
        PictureSelector.pendingResult.add(video.copyTo(File(app.cacheDir, "my clip.mp4")).path)
        extract.binding.layoutTargetRes.performClick()
        extract.binding.tvExtractStart.performClick()
        toast(app.getString(R.string.toast_please_select_file_to_extract))
        PictureSelector.pendingResult.add(video.path)
        extract.binding.layoutTargetRes.performClick()
        assertEquals("clip.mp4", extract.binding.tvTargetResName.text.toString())
        extract.binding.layoutSavePath.performClick()
        clickDialog("默认分组")
        extract.binding.layoutSaveName.performClick()
        BaseDialog.getRunningDialogs().last().dialogView.editText()!!.setText("voice")
        clickDialog("名称不能为空") // 此弹窗的确定按钮文字
        extract.binding.tvExtractStart.performClick()
        toast("音频已保存到 默认分组")
        assertEquals("audio", probe(File(group("默认分组"), "voice.aac"), "stream=codec_type"))
    }

    @Test
    fun aRecordingStartedAndStoppedIsSavedToTheLibrary() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val record = openTool(R.id.layout_record, RecordActivity::class.java)
        assertFalse(record.isFinishing)
        record.binding.layoutSavePath.performClick()
        clickDialog("默认分组")
        val voice = record.binding.viewRecorder.findViewById<View>(R.id.view_voice)
        voice.performClick() // 开始
        settle(500)
        voice.performClick() // 停止
        voice.performClick() // 保存
        BaseDialog.getRunningDialogs().last().dialogView.editText()!!.setText("hello")
        clickDialog("确定")
        toast("音频已保存")
        // 录音为 16kHz 的 WAV（测试主机的麦克风给出静音）
        assertEquals("wav", probe(File(group("默认分组"), "hello.mp3"), "format=format_name"))
    }

    @Test
    fun emptyChoicesAreRefused() {
        // Creates the 声音 group empty, so the first start click has no audio to work on.
        group("声音")
        val conv = openTool(R.id.layout_conversion, ConversionActivity::class.java)
        conv.binding.tvTransformStart.performClick()
        assertEquals("请选择音频", ShadowToast.getTextOfLatestToast())
        // 未勾选任何文件时确定无效，弹窗保持
        tone(File(group("声音"), "tone.mp3"), 1)
        conv.binding.layoutTargetRes.performClick()
        clickDialog("声音")
        settle()
        val select = BaseDialog.getRunningDialogs().last()
        select.dialogView.findViewById<View>(R.id.bt_confirm).performClick()
        assertTrue(BaseDialog.getRunningDialogs().contains(select))

        val cut = openTool(R.id.layout_cut, CutActivity::class.java)
        cut.binding.tvTransformStart.performClick()
        assertEquals("请先选择音频", ShadowToast.getTextOfLatestToast())
        // SILK 文件不能剪辑
        File(group("声音"), "v.silk").writeBytes(byteArrayOf(2) + "#!SILK_V3".toByteArray())
        pick(cut.binding.layoutTargetRes, "声音", "v.silk")
        assertEquals("不支持的文件格式", ShadowToast.getTextOfLatestToast())

        val extract = openTool(R.id.layout_extract, ExtractActivity::class.java)
        extract.binding.tvExtractStart.performClick()
        assertEquals("请选择要提取的文件", ShadowToast.getTextOfLatestToast())

        // 没有录音权限时录音页关闭
        assertTrue(openTool(R.id.layout_record, RecordActivity::class.java).isFinishing)
    }
}

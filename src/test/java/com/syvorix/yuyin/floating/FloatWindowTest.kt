/*
 * Robolectric tests drive the floating voice window from start to finish. A main-tab menu item
 * makes the app start FloatStartService. runService replays that recorded intent into a real
 * service instance, and the resulting FloatView is read back from the shadow window manager. Each
 * test then works the window or its settings and checks AppConfig values, toasts, started
 * activities and files on disk. library() resets the mode and bound number before each test, and
 * closeWindow() dismisses the window after it. pickMode is only called on a window that openWindow
 * has already expanded.
 */
package com.syvorix.yuyin.floating

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import app.audiocache.QqVoiceRestorer
import app.media.ResourceDirectory
import app.util.PathSettings
import com.kongzue.dialogx.interfaces.BaseDialog
import com.luck.picture.lib.basic.PictureSelector
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.library.StorageDocuments
import com.syvorix.yuyin.module.floating.FloatFunctionImpl
import com.syvorix.yuyin.module.floating.FloatWindowManager
import com.syvorix.yuyin.module.floating.view.FloatListView
import com.syvorix.yuyin.module.floating.view.FloatView
import com.syvorix.yuyin.module.main.MainTabActivity
import com.syvorix.yuyin.module.main.mine.MineFragment
import com.syvorix.yuyin.module.voice.pendant.PendantActivity
import com.syvorix.yuyin.module.wallet.vip.VipActivity
import com.syvorix.yuyin.service.FloatStartService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.util.DataSource
import server.wav
import java.io.File
import java.time.Duration

class FloatWindowTest : AppTest() {
    /**
     * Sample voice in the library's 游戏 group. Tests click it by its file name, and the mode-1 test
     * compares the overwritten recording with its bytes.
     */
    private lateinit var voice: File

    @Before
    fun library() {
        // 设置存于 MMKV，测试之间会保留
        AppConfig.floatFunctionModel = 0
        AppConfig.floatBindQQ = ""
        // The 游戏 folder is created first, since writeBytes does not create missing parent folders.
        voice = File(ResourceDirectory.getResourceDir(), "游戏/集合啦.wav").apply { parentFile!!.mkdirs(); writeBytes(wav(1.0, 440)) }
        // Registers the file's path with ShadowMediaPlayer, which needs media info for a source
        // before it can play it. MediaInfo(1000, 0) means a 1000 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))
    }

    /** The window manager is one per process: close what a test left open. */
    @After
    fun closeWindow() = FloatWindowManager.instance.dismiss()

    /**
     * Views currently added through the shadow window manager. Dismissing the window removes its
     * FloatView from this list, which the first test checks.
     */
    private fun windowViews() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views

    /** Runs the service with the intent the app last sent it, as the system would. */
    private fun runService() {
        // nextStartedService pops the oldest recorded start, so each call uses up one intent. If
        // nothing was started, reading its component throws.
        val intent = shadowOf(app).nextStartedService
        assertEquals(FloatStartService::class.java.name, intent.component!!.className)
        // The recorded intent is delivered to a freshly built service as its first start (startId
        // 1, no flags), as the system would do.
        Robolectric.buildService(FloatStartService::class.java, intent).create().startCommand(0, 1)
        settle()
    }

    /** The main tab's FAB "open" item: the service shows the window, whose icon opens the card. */
    private fun openWindow(): Pair<MainTabActivity, FloatView> {
        val main = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        // menuItemA only asks for the service to start; the window appears after runService.
        main.binding.menuItemA.performClick()
        runService()
        // single() fails if there is no FloatView or more than one.
        val window = windowViews().filterIsInstance<FloatView>().single()
        // 收起时不抢后面应用的输入焦点
        assertTrue(window.windowLayoutParams.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE != 0)
        // Tapping the collapsed icon expands the window into its card, which the later clicks on
        // viewFloatList and layoutFunctionModel rely on.
        window.ivFloatSwitch.performClick()
        settle()
        return main to window
    }

    /**
     * Opens the mode picker from the card and taps the entry named name. A mode that needs more
     * (VIP, a bound number) may answer with a toast or a dialog instead of switching.
     */
    private fun pickMode(window: FloatView, name: String) {
        window.layoutFunctionModel.performClick()
        settle()
        click(window.rvFloatFunctionSwitch, name)
        settle()
    }

    /**
     * Computed on each read, so it follows PathSettings.rootPath.
     */
    private val androidData get() = "${PathSettings.rootPath}/Android/data"

    /** The Android/data folder granted through the system's folder picker (PermissionActivity). */
    private fun grantAndroidData() {
        // Takes the persistable read and write grant that the folder picker would leave on the
        // Android/data tree URI.
        app.contentResolver.takePersistableUriPermission(PathSettings.pathToUri(androidData),
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // Registers StorageDocuments under the platform's external-storage documents authority, so
        // document opens there reach files under the test's external storage.
        Robolectric.setupContentProvider(StorageDocuments::class.java, "com.android.externalstorage.documents")
    }

    private fun advance(ms: Long) {
        // Moves the main looper's clock forward by ms and runs the delayed tasks that fall due.
        // This is how the tests step past playback and long-press delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    @Test
    fun fabOpensTheWindowWithTheLibraryAndPlaysAVoiceAfterTheSetDelay() {
        // With a 1000 ms delay, playback must still be off at 900 ms and must start once 1100 ms
        // have passed.
        AppConfig.floatPlayerDelayTime = 1000
        val (main, window) = openWindow()
        assertTrue(FloatWindowManager.instance.isShowing())
        val texts = visibleTexts(window)
        assertTrue(texts.toString(), "游戏" in texts && "集合啦.wav" in texts)

        click(window.viewFloatList, "集合啦.wav")
        // The player is private in FloatListView, so it is read by reflection. mp is a lambda, so
        // each call reads the field again and sees a player created after the click.
        val player = FloatListView::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }
        val mp = { player.get(window.viewFloatList) as MediaPlayer }
        advance(900)
        assertFalse(mp().isPlaying)
        advance(200)
        waitUntil { mp().isPlaying }

        // menuItemB closes the window, and this too goes through the service. The window counts as
        // gone only after runService.
        main.binding.menuItemB.performClick()
        runService()
        assertFalse(FloatWindowManager.instance.isShowing())
        assertTrue(windowViews().none { it is FloatView })
    }

    @Test
    fun aUserWithoutVipChoosingQqModeIsSentToTheVipScreen() {
        login("13800000003")
        val (_, window) = openWindow()
        pickMode(window, app.getString(R.string.float_function_1_model))
        assertEquals(app.getString(R.string.vip_des), ShadowToast.getTextOfLatestToast())
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The mode stays at 0, the value library() set, because the switch is refused.
        assertEquals(0, AppConfig.floatFunctionModel)
    }

    @Test
    fun aVipUserSendsAVoiceInQqModeOverTheNewQqRecording() {
        login("13800000002")
        // The ptt folder for the number 123456 must exist before the mode is picked. It lies under
        // Android/data, which grantAndroidData makes reachable.
        val ptt = File(androidData, "com.tencent.mobileqq/Tencent/MobileQQ/123456/ptt").apply { mkdirs() }
        grantAndroidData()
        val (_, window) = openWindow()

        // 第一次选择 QQ：先填写 QQ 号
        pickMode(window, app.getString(R.string.float_function_1_model))
        // The first pick of mode 1, with no number bound, opens an input dialog instead. The
        // newest running DialogX dialog is taken to be that dialog.
        val dialog = BaseDialog.getRunningDialogs().last().dialogView
        // The padded input checks that the saved number is trimmed to 123456.
        dialog.findViewById<EditText>(R.id.edittext_qq).setText(" 123456 ")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("123456", AppConfig.floatBindQQ)
        // A second pick, now with a number bound, actually switches to mode 1.
        pickMode(window, app.getString(R.string.float_function_1_model))
        assertEquals(1, AppConfig.floatFunctionModel)
        assertEquals(app.getString(R.string.float_function_1_model), window.tvFloatFunctionModel.text.toString())
        // Waits for the restorer to report SUCCESS before a voice is clicked.
        waitUntil { QqVoiceRestorer.getInstance().state == FloatFunctionImpl.STATE.SUCCESS }

        click(window.viewFloatList, "集合啦.wav")
        // In mode 1, clicking a voice starts a scan instead of playing, as the toast_scan_start
        // toast shows.
        assertEquals(app.getString(R.string.toast_scan_start), ShadowToast.getTextOfLatestToast())
        advance(300)
        // QQ 录下一条新语音
        Thread.sleep(20)
        // The recording starts out as unrelated text. The test passes only once its bytes have
        // been replaced by the library voice.
        val recording = File(ptt, "202401/1.amr").apply { parentFile!!.mkdirs(); writeText("recorded by QQ") }
        val end = System.currentTimeMillis() + 5000
        // Steps the looper 100 ms at a time until the file matches or 5 s of real time pass. The
        // assertion after the loop turns a timeout into a clear failure.
        while (!recording.readBytes().contentEquals(voice.readBytes()) && System.currentTimeMillis() < end) advance(100)
        assertTrue(recording.readBytes().contentEquals(voice.readBytes()))
        assertEquals(app.getString(R.string.toast_import_from_clipboard_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aVipUserPicksAPendantThatIsUnzippedAndAnimatesOnTheWindow() {
        login("13800000002")
        val main = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        // The Mine tab's pendant row starts PendantActivity, and the recorded intent is replayed
        // into a built activity.
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.layoutPendant.performClick()
        settle()
        val pendant = Robolectric.buildActivity(PendantActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val rv = pendant.binding.rvPendant
        // Two pendants are expected in the list before 星星 is chosen.
        waitUntil { rv.childCount == 2 }
        click(rv, "星星")
        click(dialog(), app.getString(R.string.accept_and_download))
        // floatPendantPath turning non-empty marks the end of the download. It must then be
        // filesDir/pendant/星星.
        waitUntil { AppConfig.floatPendantPath.isNotEmpty() }
        assertEquals(File(pendant.filesDir, "pendant/星星").path, AppConfig.floatPendantPath)
        assertEquals(app.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())

        main.binding.menuItemA.performClick()
        runService()
        // The unpacked pendant shows on the newly opened window as an AnimationDrawable with four
        // frames, already running.
        val frames = windowViews().filterIsInstance<FloatView>().single().ivFloatPendant.drawable as AnimationDrawable
        assertEquals(4, frames.numberOfFrames)
        assertTrue(frames.isRunning)
    }

    @Test
    fun thePendantScreenIsForVipOnly() {
        login("13800000003")
        val pendant = Robolectric.buildActivity(PendantActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.vip_for_vip), ShadowToast.getTextOfLatestToast())
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A user without VIP who opens the screen gets a toast and is sent to VipActivity, and the
        // screen finishes itself.
        assertTrue(pendant.isFinishing)
    }

    @Test
    fun mineRowsSetTheQqNumberTheDelayTheWindowIconAndClearWeChatVoices() {
        val mine = mineTab()
        mine.binding.layoutQqConfig.performClick()
        val qq = BaseDialog.getRunningDialogs().last().dialogView
        qq.findViewById<EditText>(R.id.edittext_qq).setText("654321")
        qq.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("654321", AppConfig.floatBindQQ)
        // The Mine row shows the bound number once the dialog confirms.
        assertEquals("654321", mine.binding.tvQqConfig.text.toString())

        mine.binding.layoutDelayTime.performClick()
        val delay = BaseDialog.getRunningDialogs().last().dialogView
        // The delay dialog's field is found by its current text 0 and set to 300, which is saved
        // as a Long.
        find(delay, "0")!!.let { (it as EditText).setText("300") }
        click(delay, app.getString(R.string.confirm))
        assertEquals(300L, AppConfig.floatPlayerDelayTime)

        val icon = File(app.cacheDir, "icon.png").apply { writeBytes(server.png(7)) }
        // The path is queued in PictureSelector.pendingResult before the row is tapped. The chosen
        // image must end up copied byte for byte as filesDir/floatIcon.png.
        PictureSelector.pendingResult.add(icon.path)
        mine.binding.layoutCustomIcon.performClick()
        assertTrue(File(app.filesDir, "floatIcon.png").readBytes().contentEquals(icon.readBytes()))

        // A voice file nested two levels under voice2, in an account folder under Android/data.
        val voice2 = File(androidData, "com.tencent.mm/MicroMsg/0123456789abcdef0123456789abcdef/voice2/ab/1.amr")
        voice2.apply { parentFile!!.mkdirs(); writeText("#!AMR") }
        grantAndroidData()
        mine.binding.layoutClearWx.performClick()
        click(dialog(), app.getString(R.string.confirm))
        assertFalse(voice2.exists())
        // Clearing deletes the file but keeps the voice2 folder itself, which
        // parentFile.parentFile names.
        assertTrue(voice2.parentFile!!.parentFile!!.exists())
    }

    @Test
    fun holdingTheIconDismissesTheWindowWhenLongPressIsOn() {
        val (_, window) = openWindow()
        val t = SystemClock.uptimeMillis()
        // A single ACTION_DOWN with no ACTION_UP, stamped with the current uptime, makes a held
        // press.
        window.ivFloatSwitch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Advancing 50 ms past floatLongClickDismissTime completes the hold. The dismissal goes
        // through the service, hence runService.
        advance(AppConfig.floatLongClickDismissTime + 50)
        runService()
        assertFalse(FloatWindowManager.instance.isShowing())

        // With the option off, the same hold must start no service and leave the window open.
        AppConfig.floatLongClickDismissEnable = false
        val (_, again) = openWindow()
        again.ivFloatSwitch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        advance(AppConfig.floatLongClickDismissTime + 50)
        // This is null because runService already used up the earlier intent and nothing new was
        // started.
        assertEquals(null, shadowOf(app).nextStartedService)
        assertTrue(FloatWindowManager.instance.isShowing())
    }
}

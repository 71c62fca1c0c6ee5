package com.syvorix.yuyin

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.net.api.ApiConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.BackendServer
import android.os.Looper

/**
 * Base of the app's tests: the backend replacement runs on 127.0.0.1 with fresh seeded state for
 * each test class, and the app (App.onCreate, run by Robolectric for every test) points at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        private var port = 0

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            port = BackendServer.start(port)
            System.setProperty("yuyin.baseUrl", BackendServer.url)
            ApiConfig.baseUrl = BackendServer.url.trimEnd('/')
        }
    }

    /** App.onCreate installs the crash handler, which refuses to wrap itself: each test's App starts clean. */
    @After
    fun uninstallCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /** Lets queued main-thread work and short network calls finish. */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts a user sees under [view]. */
    fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
        return own + children
    }

    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    fun visibleTexts(dialog: Dialog): List<String> = dialog.window?.decorView?.let { visibleTexts(it) } ?: emptyList()
}

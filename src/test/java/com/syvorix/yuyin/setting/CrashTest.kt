/*
 * Triggers the uncaught-exception handler that `App.onCreate` installs. A security manager refuses
 * the handler's JVM exit so the test keeps running. The test checks the stored crash time, then
 * builds `CrashActivity` from the intent the handler started. Its buttons reveal the stack trace
 * and restart at the splash screen.
 */
package com.syvorix.yuyin.setting

import android.content.Context
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.module.setting.CrashActivity
import com.syvorix.yuyin.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.Permission

class CrashTest : AppTest() {

    /** Runs [block] with the JVM's exit refused, so the handler's process kill does not end the test run. */
    @Suppress("DEPRECATION", "removal")
    private fun exitRefused(block: () -> Unit) {
        System.setSecurityManager(object : SecurityManager() {
            // An empty permission check lets every other action pass, so only the exit is refused.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            block()
        } catch (_: SecurityException) {
        } finally {
            // Removing the security manager in `finally` keeps later tests free of the exit check,
            // even if `block` throws something else.
            System.setSecurityManager(null)
        }
    }

    @Test
    fun uncaughtExceptionOpensCrashScreen() {
        val app = RuntimeEnvironment.getApplication()
        // App.onCreate installed the handler
        exitRefused { Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom")) }
        // The handler writes the crash time to the "crash_file" preferences. 0 is the default when
        // nothing was written.
        assertTrue(app.getSharedPreferences("crash_file", Context.MODE_PRIVATE).getLong("key_crash_time", 0) > 0)

        val intent = shadowOf(app).nextStartedActivity
        val crash = Robolectric.buildActivity(CrashActivity::class.java, intent).setup().get()
        assertTrue(visibleTexts(crash).contains("java.lang.IllegalStateException: boom"))
        // This button shows the stack trace, whose frames include this test class.
        crash.binding.ivCrashB.performClick()
        settle()
        assertTrue(visibleTexts(crash).any { it.contains("CrashTest") })

        crash.binding.ivCrashC.performClick()
        // The other button restarts at the splash screen and finishes the crash screen.
        assertEquals(SplashActivity::class.java.name, shadowOf(crash).nextStartedActivity.component!!.className)
        assertTrue(crash.isFinishing)
    }
}

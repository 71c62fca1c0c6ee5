/*
 * Shared base for Robolectric tests that drive the real screens. The companion starts the backend
 * once per test class and points both a system property and ApiConfig at it before any test runs.
 * Tests then build activities and call settle or waitUntil so the main looper and network replies
 * can catch up. They read or tap the view tree by visible text: find, click and visibleTexts look
 * only at shown views, while withText and editText also match hidden ones.
 */
package com.syvorix.yuyin

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.net.api.ApiConfig
import com.drake.net.Post
import com.kongzue.dialogx.interfaces.BaseDialog
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.main.MainTabActivity
import com.syvorix.yuyin.module.main.mine.MineFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
    val app get() = RuntimeEnvironment.getApplication()

    companion object {
        // Held in the companion, so every subclass shares it. The value that start returns is kept
        // and handed back when the next test class starts the backend.
        private var port = 0

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            port = BackendServer.start(port)
            System.setProperty("yuyin.baseUrl", BackendServer.url)
            // Only this copy has its trailing slashes stripped; the system property keeps the url
            // exactly as given.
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
            // The looper is idled before each check, so replies already posted to the main thread
            // run first.
            ShadowLooper.idleMainLooper()
            if (done()) return
            // The timeout is checked only after a check fails, so a condition met right at the
            // deadline still passes. With the default 5000 ms and 10 ms sleeps, that allows
            // roughly 500 checks.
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
        // A final idle runs anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts a user sees under [view]. */
    fun visibleTexts(view: View): List<String> {
        // isShown also requires every ancestor to be visible, so a hidden section drops out with
        // its whole subtree. Texts come parent first, then each child in order.
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
        return own + children
    }

    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    fun visibleTexts(dialog: Dialog): List<String> = dialog.window?.decorView?.let { visibleTexts(it) } ?: emptyList()

    /** Signs in with the server's password login, as the login screen stores the user. */
    fun login(phone: String, password: String = "123456") {
        val bean = runBlocking {
            // runBlocking holds the test thread until the reply arrives. The bean is then stored
            // as the user detail in GlobalData.
            Post<UserData.UserBean>(ApiConfig.AuthApi.passwordLogin) { param("phone", phone); param("password", password) }.await()
        }
        GlobalData.setUserData(UserData().apply { detail = bean })
    }

    /** The shown view under [root] with [text], inside a view with [id] when one is given (a text may show in several sections). */
    fun find(root: View, text: String, id: Int = 0): View? = when {
        // Only an exact text match counts. The id test walks from the TextView itself up through
        // its parents, so an id on the TextView also counts. The search is depth first and stops
        // at the first hit.
        root is TextView && root.isShown && root.text.toString() == text &&
            (id == 0 || generateSequence(root as View) { it.parent as? View }.any { it.id == id }) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text, id) }
        else -> null
    }

    /** Taps the shown [text] where it listens for clicks: the enclosing view with [id], or else its nearest listening view. */
    fun click(root: View, text: String, id: Int = 0) {
        val shown = find(root, text, id) ?: throw AssertionError("no \"$text\" in ${visibleTexts(root)}")
        // With an id, the tap goes to the enclosing view with that id even if it has no listener;
        // performClick then returns false and the assertion fails. Without an id, it goes to the
        // nearest view, the TextView included, that has a click listener.
        val target = generateSequence(shown) { it.parent as? View }.firstOrNull { if (id != 0) it.id == id else it.hasOnClickListeners() }
        assertTrue("nothing to tap at \"$text\"", target?.performClick() == true)
        settle()
    }

    /**
     * last() throws when no dialog is running.
     */
    fun dialog(): View = BaseDialog.getRunningDialogs().last().dialogView
    fun dialogShows(text: String) = BaseDialog.getRunningDialogs().any { find(it.dialogView, text) != null }

    /** The main tab switched to Mine through the bottom bar, as a user does. */
    fun mineTab(): MineFragment {
        val main = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        // Item id 3 must move the pager to index 3. The fragment manager must then hold exactly
        // one MineFragment, or single() throws.
        main.binding.bottomNavigation.selectedItemId = 3
        assertEquals(3, main.binding.vpContent.currentItem)
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** The screen the app started next, created and shown. */
    fun <T : Activity> started(cls: Class<T>): T {
        // settle runs first so that a start queued on the main looper gets recorded.
        // nextStartedActivity removes the intent it returns, so each start is seen only once.
        settle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        // Built from the recorded intent, so its extras reach the new screen.
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }
}

/** The view under this one showing [text], shown or not. */
fun View.withText(text: String): View? = when {
    // Unlike find, this does not check isShown, so a hidden view can match.
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

fun View.editText(): EditText? = this as? EditText
    ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).editText() } }

/** Clicks the button [text] of the dialog shown last. */
fun clickDialog(text: String) = BaseDialog.getRunningDialogs().last().dialogView.withText(text)!!.performClick()

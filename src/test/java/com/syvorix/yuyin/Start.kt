/*
 * Walks through a first launch: the splash screen, its consent dialog, then the main tab screen.
 * The splash screen's next start is rebuilt from its intent. A three-second settle lets the main
 * screen's network content arrive before its texts are read and it is drawn.
 */
package com.syvorix.yuyin

import android.graphics.Bitmap
import android.graphics.Canvas
import com.kongzue.dialogx.interfaces.BaseDialog
import com.syvorix.yuyin.module.main.MainTabActivity
import com.syvorix.yuyin.module.splash.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The README's start command (`mvn -q test -Dtest=Start`): the app's start as a new user meets it, against
 * the backend replacement. Prints what each screen shows and saves screenshots to target/screens/.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Start : AppTest() {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        // The consent prompt is taken to be the most recently shown running dialog.
        val consent = BaseDialog.getRunningDialogs().last()
        println("== ${splash.javaClass.simpleName} + privacy consent: ${visibleTexts(consent.dialogView)}")
        consent.dialogView.findViewById<android.view.View>(R.id.tv_privacy_agree).performClick()
        settle()
        val intent = shadowOf(splash).nextStartedActivity
        // Built from the intent the splash started, so the main screen gets the same extras.
        val main = Robolectric.buildActivity(MainTabActivity::class.java, intent).setup().get()
        settle(3000)
        println("== ${main.javaClass.simpleName}: ${onScreen(main.window.decorView)}")
        screenshot(main, "main")
    }

    /** The texts inside the window's bounds (the pager keeps its other pages laid out beside it). */
    private fun onScreen(view: android.view.View): List<String> {
        // getGlobalVisibleRect returns false when no part of the view lies in the visible area.
        // That drops pager pages laid out off screen, together with all their children.
        if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return emptyList()
        val own = if (view is android.widget.TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { onScreen(view.getChildAt(it)) } else emptyList()
    }

    private fun screenshot(activity: android.app.Activity, name: String) {
        val view = activity.window.decorView
        // createBitmap rejects a zero width or height, so a window that was never measured still
        // gets a 1 by 1 bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and missing parent folders are created
        // first.
        val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
    }
}

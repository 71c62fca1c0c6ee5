/*
 * Opens the about screen from the settings screen and checks two of its actions. The update check
 * follows whatever `BackendServer.state.update` holds, and the terms link opens `BrowserActivity`
 * on the terms page.
 */
package com.syvorix.yuyin.setting

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import com.kongzue.dialogx.interfaces.BaseDialog
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.module.browser.BrowserActivity
import com.syvorix.yuyin.module.setting.AboutActivity
import com.syvorix.yuyin.module.setting.SettingActivity
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer

class AboutTest : AppTest() {

    private fun openAbout(): AboutActivity {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.binding.layoutAbout.performClick()
        return started(AboutActivity::class.java)
    }

    @Test
    fun updateCheckFollowsServerReply() {
        val about = openAbout()
        // The version line joins the app's version name with its version code, 1.
        assertEquals("版本 1.0.0 (1)", about.binding.tvAboutVersion.text.toString())
        about.binding.btnAboutUpdate.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }

        val st = BackendServer.state
        // The merge keeps the reply's other fields and raises `versionCode` to 2, above the
        // installed 1, so the next check shows the new-version dialog for "1.0.1" instead of the
        // up-to-date toast.
        st.update = JsonObject(st.update.jsonObject + mapOf("versionCode" to JsonPrimitive(2), "versionName" to JsonPrimitive("1.0.1")))
        about.binding.btnAboutUpdate.performClick()
        waitUntil { BaseDialog.getRunningDialogs().any { visibleTexts(it.dialogView).contains("发现新版本 1.0.1") } }
    }

    @Test
    fun termsLinkOpensBrowser() {
        val about = openAbout()
        val text = about.binding.tvAboutService.text as Spanned
        // The first clickable span in the service text is invoked directly, and that call opens
        // the browser screen.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(about.binding.tvAboutService)
        val browser = started(BrowserActivity::class.java)
        assertEquals("https://app.example/terms.html", shadowOf(browser.binding.viewBrowser as WebView).lastLoadedUrl)
    }
}

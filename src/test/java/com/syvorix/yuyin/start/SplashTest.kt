/*
 * Checks the splash screen's privacy consent. Agreeing stores the consent in AppConfig, finishes
 * the splash and starts the main tab. Stored consent skips the dialog, and refusing closes the
 * splash without starting anything. The first test also builds the main tab from the intent the
 * splash started. After raising the version in the backend's update record, it expects an update
 * dialog on the next launch.
 */
package com.syvorix.yuyin.start

import android.view.View
import com.kongzue.dialogx.interfaces.BaseDialog
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.module.browser.BrowserActivity
import com.syvorix.yuyin.module.main.MainTabActivity
import com.syvorix.yuyin.module.splash.SplashActivity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.BackendServer

class SplashTest : AppTest() {

    /**
     * The privacy dialog is the last running DialogX dialog, and its buttons are looked up by id
     * in that dialog's view.
     */
    private fun privacyButton(id: Int): View =
        BaseDialog.getRunningDialogs().last().dialogView.findViewById(id)

    @Test
    fun agreeingStoresConsentAndOpensTheMainTabWithItsPages() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        privacyButton(R.id.tv_privacy_agree).performClick()
        settle()
        assertTrue(AppConfig.isAgreeService)
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainTabActivity::class.java.name, intent.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainTabActivity::class.java, intent).setup().get()
        settle()
        // The pager's four pages match the four bottom-navigation items, so selecting item 3 must
        // move the pager to index 3.
        assertEquals(4, main.binding.vpContent.adapter!!.itemCount)
        assertEquals(4, main.binding.bottomNavigation.menu.size())
        main.binding.bottomNavigation.selectedItemId = 3
        assertEquals(3, main.binding.vpContent.currentItem)
        assertTrue(BaseDialog.getRunningDialogs().isEmpty())

        val st = BackendServer.state
        // Adds the version fields to the server's update JSON and keeps its other keys, so the
        // next main tab launch is expected to offer 1.0.1.
        st.update = JsonObject(st.update.jsonObject + mapOf("versionCode" to JsonPrimitive(2), "versionName" to JsonPrimitive("1.0.1")))
        Robolectric.buildActivity(MainTabActivity::class.java, intent).setup()
        waitUntil { dialogShows("发现新版本 1.0.1") }
    }

    @Test
    fun storedConsentGoesStraightOnAndRefusingClosesTheSplash() {
        AppConfig.isAgreeService = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        assertTrue(BaseDialog.getRunningDialogs().isEmpty())
        assertEquals(MainTabActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        AppConfig.isAgreeService = false
        val refused = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The terms link opens the browser screen while the dialog stays up, so the refuse button
        // can still be clicked afterwards.
        privacyButton(R.id.tv_privacy_terms).performClick()
        assertEquals(BrowserActivity::class.java.name, shadowOf(refused).nextStartedActivity.component!!.className)
        privacyButton(R.id.tv_privacy_refuse).performClick()
        settle()
        assertTrue(refused.isFinishing)
        assertFalse(AppConfig.isAgreeService)
        // The browser intent was already taken from the queue, so after refusing no further
        // activity may be waiting.
        assertEquals(null, shadowOf(refused).nextStartedActivity)
    }
}

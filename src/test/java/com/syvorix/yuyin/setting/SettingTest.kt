/*
 * Drives the settings screen through three rows: clearing the cache, toggling the floating
 * long-click option and opening the device-info dialog. Each effect is checked on disk, in
 * AppConfig or in the shown dialog.
 */
package com.syvorix.yuyin.setting

import com.kongzue.dialogx.interfaces.BaseDialog
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.module.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

class SettingTest : AppTest() {

    @Test
    fun cacheSwitchAndDeviceInfo() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val junk = File(setting.cacheDir, "junk.bin").apply { writeBytes(ByteArray(4096)) }
        // A 4096-byte file gives the clear-cache row something to delete, so the wait needs both
        // the file gone and the size label back at 0 KB.
        setting.binding.layoutCache.performClick()
        waitUntil { !junk.exists() && setting.binding.tvCache.text == "0 KB" }

        // The switch is checked against the stored value, so the test holds whichever way an
        // earlier run left it.
        val enabled = AppConfig.getFloatLongClickDismissEnable2()
        setting.binding.switchFloatLongClick.performClick()
        assertEquals(!enabled, AppConfig.getFloatLongClickDismissEnable2())

        setting.binding.layoutAboutDevice.performClick()
        settle()
        val info = visibleTexts(BaseDialog.getRunningDialogs().last().dialogView)
        assertTrue(info.any { it.contains("设备型号") })
        assertFalse(setting.binding.tvLogout.isShown)
    }
}

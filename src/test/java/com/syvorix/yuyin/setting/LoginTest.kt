/*
 * Tests login through the phone screen. `resetUser` logs out before each test. A login reached
 * from a gated action continues that action and then returns to the main tab. A login page left
 * without logging in drops the pending action. Local phone checks and the server's wrong-code
 * message are covered too.
 */
package com.syvorix.yuyin.setting

import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.main.MainTabActivity
import com.syvorix.yuyin.module.setting.AccountActivity
import com.syvorix.yuyin.module.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer

class LoginTest : AppTest() {

    @Before
    fun setUp() = resetUser()

    @Test
    fun gatedActionOpensLoginAndGoesOnAfterSmsLogin() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.binding.layoutAccount.performClick()
        settle()
        val login = started(LoginPhoneActivity::class.java)
        loginBySms(login, "13800000002")
        settle()
        // 登录后继续被拦截的操作，并回到主页
        assertEquals(AccountActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        val main = started(MainTabActivity::class.java)
        main.binding.bottomNavigation.selectedItemId = 3
        settle()
        assertTrue(visibleTexts(main).contains("声音收藏家"))

        // 退出后从"我的"再登录：回到主页
        resetUser()
        loginBySms("13800000002")
        started(MainTabActivity::class.java)

        // 未登录就离开的登录页：之后的登录不再继续被拦截的操作
        resetUser()
        setting.binding.layoutAccount.performClick()
        settle()
        // The login page started by the gated click is rebuilt from the app's next started intent,
        // then backed out of and destroyed without logging in.
        val left = Robolectric.buildActivity(LoginPhoneActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        left.get().binding.ivBack.performClick()
        left.destroy()
        loginBySms("13800000002")
        started(MainTabActivity::class.java)
        // Nothing beyond the main tab is started, so the dropped action does not resume.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun emptyPhoneIsRefusedAndWrongCodeShowsServerMessage() {
        val login = Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get()
        login.binding.editLoginPhone.setText("")
        login.binding.tvLoginGetCode.performClick()
        assertEquals(login.getString(R.string.login_phone_hint), ShadowToast.getTextOfLatestToast())
        // An empty phone is refused on the device with the hint toast, and no code is stored for
        // "".
        assertNull(BackendServer.state.smsCodes[""])

        login.binding.editLoginPhone.setText("13800000002")
        // Clearing the codes means the wait below sees only the code this click requested.
        BackendServer.state.smsCodes.clear()
        login.binding.tvLoginGetCode.performClick()
        waitUntil { BackendServer.state.smsCodes["13800000002"] != null }
        // "000000" is not the issued code, so the server's error message is shown and the user
        // stays logged out.
        login.binding.editLoginCode.setText("000000")
        login.binding.checkService.isChecked = true
        login.binding.tvLogin.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(GlobalData.isLoggedIn)
    }
}

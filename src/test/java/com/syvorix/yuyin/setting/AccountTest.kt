/*
 * Tests the password change, logout and account cancellation flows. Each test starts from a
 * logged-out state through `resetUser` and signs in by SMS. The outcome is checked in
 * `BackendServer.state`, in `GlobalData`, and in the next screen started. The seeded accounts
 * share the old password "123456", and the two phone numbers used map to users 10003 and 10004.
 */
package com.syvorix.yuyin.setting

import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.main.MainTabActivity
import com.syvorix.yuyin.module.main.mine.MineFragment
import com.syvorix.yuyin.R
import com.syvorix.yuyin.module.setting.AccountActivity
import com.syvorix.yuyin.module.setting.LogoutActivity
import com.syvorix.yuyin.module.setting.PasswordActivity
import com.syvorix.yuyin.module.setting.SettingActivity
import com.syvorix.yuyin.clickDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer

class AccountTest : AppTest() {

    @Before
    fun setUp() = resetUser()

    private fun openPassword(): PasswordActivity {
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        account.binding.layoutUserPassword.performClick()
        settle()
        return started(PasswordActivity::class.java)
    }

    /**
     * `confirm` defaults to `new`, so a matching pair needs only two arguments.
     */
    private fun PasswordActivity.submit(old: String, new: String, confirm: String = new) {
        binding.editOldPassword.setText(old)
        binding.editNewPassword.setText(new)
        binding.editConfirmPassword.setText(confirm)
        binding.btnSubmit.performClick()
    }

    @Test
    fun changedPasswordLogsIn() {
        loginBySms("13800000002")
        val password = openPassword()
        password.submit("123456", "abc12345")
        // The request is sent to the server only after this confirmation dialog is accepted.
        clickDialog(password.getString(2131951682))
        waitUntil { BackendServer.state.users[10003]!!.password == "abc12345" }
        waitUntil { ShadowToast.getTextOfLatestToast() == "密码修改成功" }

        // After logging out locally, a password login with the new password shows that the server
        // really stored it.
        resetUser()
        val login = Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get()
        login.binding.tvLoginTypePwd.performClick()
        login.binding.editPwdPhone.setText("13800000002")
        login.binding.editPwd.setText("abc12345")
        // The service agreement box has to be checked before login goes ahead.
        login.binding.checkService.isChecked = true
        login.binding.tvLogin.performClick()
        waitUntil { GlobalData.isLoggedIn }
        assertEquals(10003L, GlobalData.userData.detail.id)
    }

    @Test
    fun passwordRulesAndWrongOldPassword() {
        loginBySms("13800000003")
        val password = openPassword()
        // An empty new password and a mismatched confirmation are both refused on the device with
        // a toast, before any dialog opens.
        password.submit("123456", "", "")
        assertEquals(password.getString(2131951662), ShadowToast.getTextOfLatestToast())
        password.submit("123456", "abc12345", "abc99999")
        assertEquals(password.getString(2131951661), ShadowToast.getTextOfLatestToast())
        // A wrong old password gets past the local checks but the server refuses it, so the stored
        // password stays "123456".
        password.submit("654321", "abc12345")
        clickDialog(password.getString(2131951682))
        waitUntil { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        assertEquals("123456", BackendServer.state.users[10004]!!.password)
    }

    @Test
    fun logoutReturnsToLoggedOut() {
        loginBySms("13800000002")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.binding.tvLogout.performClick()
        clickDialog(setting.getString(R.string.ok))
        waitUntil { !GlobalData.isLoggedIn }
        assertTrue(setting.isFinishing)
        val main = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        // Index 3 is the "mine" tab. When logged out it shows the login entry, which opens
        // `LoginPhoneActivity`.
        main.binding.bottomNavigation.selectedItemId = 3
        settle()
        assertTrue(visibleTexts(main).contains("登录/注册"))
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first().binding.layoutMineLogin.performClick()
        started(LoginPhoneActivity::class.java)
        val st = BackendServer.state
        // Logout also revokes the user's token on the server.
        assertTrue(st.tokenFor(st.users[10003]!!) in st.revoked)
    }

    @Test
    fun cancelledAccountIsGoneAndBackToLogin() {
        loginBySms("13900000009")
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        account.binding.tvLogout.performClick()
        settle()
        val logout = started(LogoutActivity::class.java)
        val me = BackendServer.state.users.values.first { it.phone == "13900000009" }
        // The old code is removed so that the wait below sees the code this screen requests.
        BackendServer.state.smsCodes.remove(me.phone)
        logout.binding.tvLogoutGetCode.performClick()
        waitUntil { BackendServer.state.smsCodes[me.phone] != null }
        logout.binding.editLogoutCode.setText(BackendServer.state.smsCodes[me.phone])
        logout.binding.tvLogout.performClick()
        clickDialog(logout.getString(R.string.lbl_agree_and_cancel))
        waitUntil { !GlobalData.isLoggedIn }
        // Cancelling marks the user as destroyed on the server, logs out locally and starts the
        // login screen.
        assertTrue(me.destroyed)
        assertEquals(LoginPhoneActivity::class.java.name, shadowOf(logout).nextStartedActivity.component!!.className)
    }
}

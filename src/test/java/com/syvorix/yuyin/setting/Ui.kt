/*
 * Helpers that put the app into a known logged-out, agreed state and log a phone number in through
 * the real login screen, reading the SMS code from the backend's state.
 */
package com.syvorix.yuyin.setting

import android.provider.Settings
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** A fresh, logged-out start that has agreed to the terms. */
fun resetUser() {
    // Logins send the device's Android id, which a device also answers through Settings.System (a moved key).
    Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric")
    // With consent already stored, screens open without the terms prompt.
    AppConfig.isAgreeService = true
    GlobalData.userData = UserData()
}

/** Logs [phone] in on the login screen with the SMS code the server issued. */
fun AppTest.loginBySms(login: LoginPhoneActivity, phone: String) {
    // Removing any old code first means the wait below only sees the code issued for this request.
    BackendServer.state.smsCodes.remove(phone)
    login.binding.editLoginPhone.setText(phone)
    login.binding.tvLoginGetCode.performClick()
    waitUntil { BackendServer.state.smsCodes[phone] != null }
    login.binding.editLoginCode.setText(BackendServer.state.smsCodes[phone])
    // The service checkbox is ticked directly so the login click is not held up by the terms.
    login.binding.checkService.isChecked = true
    login.binding.tvLogin.performClick()
    // Returns only once GlobalData reports a login, so callers can use the session at once.
    waitUntil { GlobalData.isLoggedIn }
}

/**
 * Builds a fresh login screen for callers that have none open.
 */
fun AppTest.loginBySms(phone: String) =
    loginBySms(Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get(), phone)

package com.syvorix.yuyin.setting

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kongzue.dialogx.interfaces.BaseDialog
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** The view under [root] showing [text]. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Clicks the button [text] of the dialog shown last. */
fun clickDialog(text: String) = BaseDialog.getRunningDialogs().last().dialogView.withText(text)!!.performClick()

/** The screen [from] started next, created and shown. */
fun <A : Activity> next(from: Activity, type: Class<A>): A {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** A fresh, logged-out start that has agreed to the terms. */
fun resetUser() {
    // Logins send the device's Android id, which a device also answers through Settings.System (a moved key).
    Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric")
    AppConfig.isAgreeService = true
    GlobalData.userData = UserData()
}

/** Logs [phone] in on the login screen with the SMS code the server issued. */
fun AppTest.loginBySms(login: LoginPhoneActivity, phone: String) {
    BackendServer.state.smsCodes.remove(phone)
    login.binding.editLoginPhone.setText(phone)
    login.binding.tvLoginGetCode.performClick()
    waitUntil { BackendServer.state.smsCodes[phone] != null }
    login.binding.editLoginCode.setText(BackendServer.state.smsCodes[phone])
    login.binding.checkService.isChecked = true
    login.binding.tvLogin.performClick()
    waitUntil { GlobalData.isLoggedIn }
}

fun AppTest.loginBySms(phone: String) =
    loginBySms(Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get(), phone)

package com.syvorix.yuyin.library

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.media.ResourceDirectory
import app.net.api.ApiConfig
import com.drake.net.Post
import com.kongzue.dialogx.interfaces.BaseDialog
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.main.MainTabActivity
import com.syvorix.yuyin.module.main.manager.ManagerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

val app get() = RuntimeEnvironment.getApplication()

/** A group of the library (resources folder) holding [files], made with the given time. */
fun group(name: String, vararg files: String, time: Long = 1_600_000_000_000): File {
    val dir = File(ResourceDirectory.getResourceDir(), name).apply { mkdirs() }
    files.forEach { File(dir, it).apply { writeText(it); setLastModified(time) } }
    dir.setLastModified(time)
    return dir
}

/** Signs in with the server's password login, as the login screen stores the user. */
fun login(phone: String, password: String = "123456") {
    val bean = runBlocking {
        Post<UserData.UserBean>(ApiConfig.AuthApi.passwordLogin) { param("phone", phone); param("password", password) }.await()
    }
    GlobalData.setUserData(UserData().apply { detail = bean })
}

/** The main tab of a start that has agreed to the terms, and its Manager page. */
fun AppTest.managerPage(): Pair<MainTabActivity, ManagerFragment> {
    AppConfig.isAgreeService = true
    val main = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
    settle()
    return main to main.supportFragmentManager.fragments.filterIsInstance<ManagerFragment>().single()
}

fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

fun View.editText(): EditText? = this as? EditText
    ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).editText() } }

fun View.click(text: String) = withText(text)!!.performClick()

/** Clicks [text] in the dialog shown last. */
fun clickDialog(text: String) = BaseDialog.getRunningDialogs().last().dialogView.click(text)

/** The screen [from] started next, created and shown. */
fun <A : Activity> AppTest.next(from: Activity, type: Class<A>): A {
    settle()
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
}

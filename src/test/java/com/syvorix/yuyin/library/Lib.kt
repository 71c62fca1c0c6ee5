/*
 * Shared helpers for the library tests. group lays out a library folder with dated files.
 * managerPage opens the main tab with the terms already accepted and returns its Manager page.
 */
package com.syvorix.yuyin.library

import android.view.View
import app.media.ResourceDirectory
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.module.main.MainTabActivity
import com.syvorix.yuyin.module.main.manager.ManagerFragment
import com.syvorix.yuyin.withText
import org.robolectric.Robolectric
import java.io.File

/** A group of the library (resources folder) holding [files], made with the given time. */
fun group(name: String, vararg files: String, time: Long = 1_600_000_000_000): File {
    val dir = File(ResourceDirectory.getResourceDir(), name).apply { mkdirs() }
    // Each file's text is its own name.
    files.forEach { File(dir, it).apply { writeText(it); setLastModified(time) } }
    // The folder's time is set after the files, because creating them changes the folder's
    // modification time.
    dir.setLastModified(time)
    return dir
}

/** The main tab of a start that has agreed to the terms, and its Manager page. */
fun AppTest.managerPage(): Pair<MainTabActivity, ManagerFragment> {
    // Set before the activity is built, so the start runs with the terms already accepted.
    AppConfig.isAgreeService = true
    val main = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
    settle()
    // single() fails unless exactly one ManagerFragment is attached.
    return main to main.supportFragmentManager.fragments.filterIsInstance<ManagerFragment>().single()
}

/**
 * Taps the view showing text. If withText finds none, the !! throws a NullPointerException.
 */
fun View.click(text: String) = withText(text)!!.performClick()

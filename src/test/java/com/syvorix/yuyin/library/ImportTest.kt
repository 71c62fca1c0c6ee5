/*
 * Tests the import screen, which browses PathSettings.rootPath as a file tree and copies the
 * chosen audio files into a library group. One test goes into a folder, imports a single file into
 * a named group, checks that the Manager page lists it, and backs out. The other selects several
 * files with a long press and imports them into the default group.
 */
package com.syvorix.yuyin.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media.ResourceDirectory
import app.util.PathSettings
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.R
import com.syvorix.yuyin.module.voice.impor.ImportActivity
import com.syvorix.yuyin.clickDialog
import com.syvorix.yuyin.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Locale

class ImportTest : AppTest() {

    private fun ImportActivity.files() = findViewById<RecyclerView>(R.id.rvFiles)

    private fun RecyclerView.row(text: String): View =
        (0 until childCount).map { getChildAt(it) }.first { it.withText(text) != null }

    @Test
    fun importingAnAudioFileFromAFolderAddsItToTheChosenGroup() {
        // 小数点为逗号的系统语言下，文件大小照常显示
        Locale.setDefault(Locale.GERMANY)
        val grp = group("我的组")
        val music = File(PathSettings.rootPath, "Music").apply { mkdirs() }
        File(music, "voice.mp3").writeText("voice")
        File(music, "readme.txt").writeText("text")
        login("13800000003")
        val (main, page) = managerPage()
        main.binding.bottomNavigation.selectedItemId = 1
        page.binding.layoutImport.performClick()
        val import = started(ImportActivity::class.java)

        import.files().row("Music").performClick()
        settle()
        // The breadcrumb must end with Music; the > separators are ignored.
        assertEquals("Music", visibleTexts(import.binding.rvFilePath).last { it != ">" })
        // voice is 5 bytes, so its size must read 5.0 B with a point, even though the German
        // default uses a comma as the decimal mark.
        assertTrue(visibleTexts(import.files()).containsAll(listOf("voice.mp3", "readme.txt", "5.0 B")))
        import.files().row("voice.mp3").performClick()
        clickDialog("我的组")
        settle()
        assertEquals("voice", File(grp, "voice.mp3").readText())
        assertEquals(app.getString(R.string.hint_import_success), ShadowToast.getTextOfLatestToast())
        assertTrue(visibleTexts(page.binding.rvGroupContent).contains("voice.mp3"))

        import.onBackPressed()
        settle()
        assertTrue(visibleTexts(import.files()).contains("Music"))
        assertTrue("Music" !in visibleTexts(import.binding.rvFilePath))
    }

    @Test
    fun longPressSelectsOnlyAudioFilesAndTheyImportIntoTheDefaultGroup() {
        listOf("a.mp3", "b.amr", "n.txt").forEach { File(PathSettings.rootPath, it).writeText(it) }
        login("13800000003")
        val import = Robolectric.buildActivity(ImportActivity::class.java).setup().get()
        settle()
        val rv = import.files()
        // A long press on a.mp3's checkbox starts selection, and later taps toggle rows. n.txt
        // must stay unselected.
        rv.row("a.mp3").findViewById<View>(R.id.cbxSelect).performLongClick()
        rv.row("n.txt").performClick()
        rv.row("b.amr").performClick()
        import.findViewById<View>(R.id.tvImport).performClick()
        clickDialog(app.getString(R.string.default_resource_dir_name))
        val dir = File(ResourceDirectory.getResourceDir(), app.getString(R.string.default_resource_dir_name))
        // The default group holds exactly the two audio files.
        assertEquals(listOf("a.mp3", "b.amr"), dir.list()!!.sorted())
    }
}

/*
 * Drives the group manager page and the multi-edit screen against real directories made by the
 * shared `group` helper, then checks both the visible lists and the files on disk. Each step
 * clicks a view or a dialog button and calls `settle()` before asserting, so the lists are read
 * after the UI has caught up. Group lists show the newest group first, and the `time` arguments
 * set that order. Export to Downloads depends on which account `login` signs in as.
 */
package com.syvorix.yuyin.library

import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.interfaces.BaseDialog
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.R
import com.syvorix.yuyin.module.main.manager.VoiceMultiEditActivity
import com.syvorix.yuyin.module.wallet.vip.VipActivity
import com.syvorix.yuyin.clickDialog
import com.syvorix.yuyin.editText
import com.syvorix.yuyin.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.io.File

class ManagerTest : AppTest() {

    /**
     * Searches only the children currently laid out, so the row must be on screen; `first` throws
     * and fails the test if no child has a view with `text`.
     */
    private fun RecyclerView.row(text: String): View =
        (0 until childCount).map { getChildAt(it) }.first { it.withText(text) != null }

    /**
     * Sorting makes the comparison independent of the directory's listing order; `!!` fails the
     * test if `dir` is missing or not a directory.
     */
    private fun names(dir: File) = dir.list()!!.sorted()

    @Test
    fun managerPageListsGroupsCreatesOneMovesTwoFilesAndDeletesOne() {
        // The early timestamp puts this group below the one made next. "c.txt" is there to show
        // that a non-audio file is kept out of the content list.
        val old = group("旧组", "a.mp3", "b.amr", "c.txt", "d.mp3", time = 1_500_000_000_000)
        group("新组", "n.mp3")
        val (main, page) = managerPage()
        // Index 1 of the bottom navigation is the manager page.
        main.binding.bottomNavigation.selectedItemId = 1
        settle()
        val b = page.binding
        assertEquals(listOf("新组", "旧组"), visibleTexts(b.rvGroupName))
        // Before any group is tapped, the content list shows the first group in the list, which is
        // the newest.
        assertTrue(visibleTexts(b.rvGroupContent).contains("n.mp3"))

        b.rvGroupName.row("旧组").performClick()
        settle()
        val shown = visibleTexts(b.rvGroupContent)
        assertTrue(shown.containsAll(listOf("a.mp3", "b.amr")) && "c.txt" !in shown)

        b.layoutCreate.performClick()
        // The create dialog is the most recent running dialog, so `last()` reaches its text field.
        BaseDialog.getRunningDialogs().last().dialogView.editText()!!.setText("收藏夹")
        clickDialog(app.getString(R.string.positive))
        settle()
        // The new group is made beside the existing groups, under the same parent directory.
        val created = File(old.parentFile, "收藏夹")
        assertTrue(created.isDirectory)
        // A freshly created group goes to the top of the group list.
        assertEquals("收藏夹", visibleTexts(b.rvGroupName).first())

        // Each file is moved through its own row menu, and it must leave the shown list right
        // away, not only after a reload.
        for (name in listOf("a.mp3", "b.amr")) {
            b.rvGroupContent.row(name).findViewById<View>(R.id.iv_more_action).performClick()
            clickDialog(app.getString(R.string.move))
            clickDialog("收藏夹")
            settle()
            assertFalse(visibleTexts(b.rvGroupContent).contains(name))
        }
        assertEquals(listOf("a.mp3", "b.amr"), names(created))
        // The unlisted "c.txt" stays in the old group, and so does the file that was never moved.
        assertEquals(listOf("c.txt", "d.mp3"), names(old))

        b.rvGroupName.row("收藏夹").performClick()
        settle()
        b.rvGroupContent.row("a.mp3").findViewById<View>(R.id.iv_more_action).performClick()
        // Delete asks for a second confirmation before the file is removed.
        clickDialog(app.getString(R.string.delete))
        clickDialog(app.getString(R.string.positive))
        settle()
        assertEquals(listOf("b.amr"), names(created))
        assertFalse(visibleTexts(b.rvGroupContent).contains("a.mp3"))

        // the group checked before the create is no longer stuck: tapping it lists its files
        b.rvGroupName.row("旧组").performClick()
        settle()
        assertTrue(visibleTexts(b.rvGroupContent).let { "d.mp3" in it && "b.amr" !in it })
    }

    private fun multiEdit(): VoiceMultiEditActivity {
        val (main, page) = managerPage()
        page.binding.layoutMulti.performClick()
        return started(VoiceMultiEditActivity::class.java)
    }

    /**
     * The export target inside public Downloads; its last folder matches the exported group's
     * name, "录音".
     */
    private val exported get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "语音包/录音")

    @Test
    fun exportToDownloadsIsForVipsOnly() {
        group("录音", "a.mp3", "b.mp3")
        // This account is refused: it gets the VIP-exclusive toast and is sent to `VipActivity`,
        // and nothing is written to the export folder.
        login("13800000003")
        var edit = multiEdit()
        // This click selects both files, since the later export writes "a.mp3" and "b.mp3" without
        // checking any single row.
        edit.binding.tvMultiSelect.performClick()
        edit.binding.tvMultiExport.performClick()
        assertEquals(app.getString(R.string.vip_exclusive), ShadowToast.getTextOfLatestToast())
        started(VipActivity::class.java)
        assertFalse(exported.exists())

        // The second account passes the VIP check and gets a confirm dialog instead of the toast.
        login("13800000002")
        edit = multiEdit()
        edit.binding.tvMultiSelect.performClick()
        edit.binding.tvMultiExport.performClick()
        clickDialog(app.getString(R.string.confirm))
        assertEquals(listOf("a.mp3", "b.mp3"), names(exported))
        assertEquals(app.getString(R.string.export_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun batchMoveAndDeleteWorkOnTheCheckedFilesOnly() {
        // The earlier time puts the empty target group below the source group, so the multi-edit
        // screen opens on the source's three files.
        val target = group("目标", time = 1_400_000_000_000)
        val source = group("来源", "a.mp3", "b.mp3", "c.mp3")
        val edit = multiEdit()
        val rv = edit.binding.rvContent
        rv.row("a.mp3").findViewById<View>(R.id.iv_check).performClick()
        edit.binding.tvMultiRemove.performClick()
        clickDialog("目标")
        settle()
        assertEquals(listOf("a.mp3"), names(target))
        // Only ".mp3" texts are kept, so other labels in the rows do not affect the comparison.
        assertEquals(listOf("b.mp3", "c.mp3"), visibleTexts(rv).filter { it.endsWith(".mp3") }.sorted())

        edit.binding.tvMultiDelete.performClick()
        // With nothing checked, delete opens no dialog at all; the moved file's check did not
        // carry over.
        assertTrue(BaseDialog.getRunningDialogs().isEmpty())
        rv.row("b.mp3").findViewById<View>(R.id.iv_check).performClick()
        edit.binding.tvMultiDelete.performClick()
        clickDialog(app.getString(R.string.confirm))
        settle()
        assertEquals(listOf("c.mp3"), names(source))
    }
}

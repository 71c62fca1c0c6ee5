/*
 * Covers voice-pack publishing and moderation end to end. Screens are driven through Robolectric,
 * and each result is checked in `BackendServer.state`. The helpers open a pack's detail past its
 * disclaimer, open an item's action menu, and fill in and save the create screen. The item states
 * used are 1 for pending, 0 for passed and 2 for refused. One account creates a pack and uploads
 * files, a moderator passes and refuses items, and the owner then resubmits, sorts, deletes,
 * cleans and renames. A last test shows a private backup being refused once the quota is full.
 */
package com.syvorix.yuyin.publish

import android.content.Intent
import android.view.View
import app.media.ResourceDirectory
import com.drake.brv.utils.bindingAdapter
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.R
import com.syvorix.yuyin.module.voice.audit.ResAuditListActivity
import com.syvorix.yuyin.module.voice.audit.ResRefuseListActivity
import com.syvorix.yuyin.module.voice.backup.VoiceBackupActivity
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import com.syvorix.yuyin.module.voice.detail.ResEditActivity
import com.syvorix.yuyin.module.voice.detail.ResSortActivity
import com.syvorix.yuyin.module.voice.publish.ResCreateActivity
import com.syvorix.yuyin.module.voice.publish.ResPublishActivity
import com.syvorix.yuyin.editText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.io.File

class PublishTest : AppTest() {
    /**
     * A getter, so every read returns the current `BackendServer.state`.
     */
    private val state get() = BackendServer.state

    /** The pack's detail past the disclaimer, once its items show. */
    private fun detail(id: Long, intent: Intent = Intent(app, ResDetailActivity::class.java).putExtra("id", id)): ResDetailActivity {
        // The disclaimer is dismissed only when it appears. A filled-in pack name is taken as the
        // sign that the detail has loaded.
        val d = Robolectric.buildActivity(ResDetailActivity::class.java, intent).setup().get()
        if (dialogShows("免责声明")) click(dialog(), "确定")
        waitUntil { d.binding.tvResName.text.isNotEmpty() }
        settle()
        return d
    }

    /** Opens the item's menu and taps [action]. */
    private fun itemAction(d: ResDetailActivity, item: String, action: String) {
        // Tapping the row's `rl_multi` view opens the item's action dialog.
        click(d.binding.rvContent, item, R.id.rl_multi)
        click(dialog(), action)
    }

    /** Fills the create screen and confirms; [name] is the pack's name. */
    private fun submit(create: ResCreateActivity, name: String) {
        create.binding.editResName.setText(name)
        // Save goes through `onOptionsItemSelected` with a fake menu item, the same way the
        // toolbar would call it.
        create.onOptionsItemSelected(RoboMenuItem(R.id.toolbar_menu_item_save))
        settle()
        click(dialog(), "确定")
    }

    @Test
    fun aPackCreatedWithATagGetsTwoLibraryFilesUploadedAsPending() {
        login("13800000003") // 小鱼
        val publish = Robolectric.buildActivity(ResPublishActivity::class.java).setup().get()
        // Saving on the publish screen starts `ResCreateActivity`.
        publish.onOptionsItemSelected(RoboMenuItem(R.id.toolbar_menu_item_save))
        val create = started(ResCreateActivity::class.java)
        click(dialog(), "确定") // the upload notice
        create.binding.layoutResTag.performClick()
        waitUntil { dialogShows("游戏") }
        click(dialog(), "游戏", R.id.fl_tag)
        dialog().findViewById<View>(R.id.bt_confirm).performClick()
        // The chosen tag is shown with two leading spaces.
        assertEquals("  游戏", create.binding.tvResTag.text.toString())
        submit(create, "我的新包")
        waitUntil { create.isFinishing }
        val pack = state.voices.values.single { it.name == "我的新包" }
        assertEquals(listOf("游戏"), pack.tags)

        // The upload picker lists the groups under the resource directory. The two files get
        // different bytes so they are not identical.
        val group = File(ResourceDirectory.getResourceDir(), "素材").apply { mkdirs() }
        File(group, "一.mp3").writeBytes(ByteArray(100) { 1 })
        File(group, "二.mp3").writeBytes(ByteArray(100) { 2 })
        val d = detail(pack.id)
        d.binding.layoutVoiceUpload.performClick()
        click(dialog(), "素材")
        click(dialog(), "一.mp3", R.id.fl_voice)
        click(dialog(), "二.mp3", R.id.fl_voice)
        dialog().findViewById<View>(R.id.bt_confirm).performClick()
        waitUntil { dialogShows("上传成功，等待审核") }
        dialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { d.binding.rvContent.adapter?.itemCount == 2 }
        // Both uploads are stored as pending (state 1) until a moderator acts on them.
        assertEquals(listOf(1, 1), state.itemsOf(pack).map { it.state })

        val mine = Robolectric.buildActivity(ResPublishActivity::class.java).setup().get()
        // The new pack appears on the owner's publish list.
        waitUntil { find(mine.window.decorView, "我的新包") != null }
    }

    @Test
    fun moderatorPassesAndRefusesThenTheOwnerResubmitsSortsAndDeletes() {
        login("13800000001", "mod123") // 审核员
        val mine = mineTab().also { settle() }
        // The admin rows are shown only to a moderator account.
        assertEquals(View.VISIBLE, mine.binding.layoutAdmin.visibility)
        mine.binding.layoutVoiceAudit.performClick()
        val audit = started(ResAuditListActivity::class.java)
        waitUntil { find(audit.binding.rvContent, "搞笑音效") != null }
        click(audit.binding.rvContent, "搞笑音效", R.id.root)
        val d = started(ResDetailActivity::class.java)
        if (dialogShows("免责声明")) click(dialog(), "确定")
        waitUntil { find(d.binding.rvContent, "新录的笑声") != null }
        // seeded 搞笑音效: 哈哈哈 passed, 新录的笑声 pending; a third pending one to refuse
        val pack = state.voices[204L]!!
        // Passing sets item 309 to state 0.
        itemAction(d, "新录的笑声", "通过")
        click(dialog(), "确定")
        waitUntil { state.items[309L]!!.state == 0 }
        // Refusing asks for a reason. The reason is saved as the item's remark and sent as a
        // message to the pack's owner, user 10004.
        itemAction(d, "哈哈哈", "拒绝")
        dialog().editText()!!.setText("有杂音")
        click(dialog(), "确定")
        waitUntil { state.items[308L]!!.state == 2 }
        assertEquals("有杂音", state.items[308L]!!.remark)
        assertTrue(state.messages.any { it.toUser == 10004L && "有杂音" in it.content })

        // the moderator's list of refused packs (the seeded refusal is older than 30 days)
        mine.binding.root.findViewById<View>(R.id.layout_voice_refuse).performClick()
        val refused = started(ResRefuseListActivity::class.java)
        waitUntil { find(refused.binding.rvContent, "游戏音效") != null }

        login("13800000003") // the owner 小鱼 sees the refused item and resubmits it
        val own = detail(204)
        // Resubmitting sets the refused item back to pending, state 1.
        itemAction(own, "哈哈哈", "重新提交")
        waitUntil { state.items[308L]!!.state == 1 }

        ResSortActivity.start(own, 204)
        val sort = started(ResSortActivity::class.java)
        waitUntil { sort.binding.rvSort.adapter?.itemCount == 2 }
        // This stands in for a drag by moving the item at index 1 to index 0 in the adapter list.
        // The saved order then puts 309 before 308.
        sort.binding.rvSort.bindingAdapter.mutable.apply { add(0, removeAt(1)) } // the drag's move
        sort.onOptionsItemSelected(RoboMenuItem(R.id.res_done))
        settle()
        click(dialog(), "确定")
        waitUntil { sort.isFinishing }
        assertEquals(listOf(309L, 308L), state.itemsOf(pack).map { it.id })

        itemAction(own, "哈哈哈", "删除")
        click(dialog(), "确定")
        waitUntil { state.items[308L] == null }
        waitUntil { find(own.binding.rvContent, "哈哈哈") == null }

        state.items[309L]!!.file = "/files/lost.wav" // cleaning removes items whose file is gone
        // Menu actions are fired by their id instead of by opening the toolbar menu.
        own.binding.toolbar.menu.performIdentifierAction(R.id.menu_clean_rubbish, 0)
        click(dialog(), "确定")
        waitUntil { state.items[309L] == null }

        own.binding.toolbar.menu.performIdentifierAction(R.id.menu_edit, 0)
        val edit = started(ResEditActivity::class.java)
        assertEquals("搞笑音效", edit.binding.editResName.text.toString())
        edit.binding.editResName.setText("搞笑音效二")
        edit.onOptionsItemSelected(RoboMenuItem(R.id.toolbar_menu_item_save))
        waitUntil { edit.isFinishing }
        // Renaming leaves the pack's tags as they were.
        assertEquals(listOf("搞笑"), pack.tags)
        waitUntil { own.binding.tvResName.text == "搞笑音效二" }
        assertEquals(4, own.binding.toolbar.menu.size()) // each reload inflates the menu afresh
    }

    @Test
    fun backupPastTheQuotaIsRefusedWithTheServersMessage() {
        login("13800000002") // 声音收藏家, one private pack
        // The user already owns one private pack, so a limit of 1 fills the quota; the screen
        // shows this as "1 / 1".
        state.users[10003L]!!.privateVoice = 1
        val mine = mineTab().also { settle() }
        assertEquals(View.GONE, mine.binding.layoutAdmin.visibility) // audit rows are for moderators only
        mine.binding.root.findViewById<View>(R.id.layout_voice_backup).performClick()
        val backup = started(VoiceBackupActivity::class.java)
        waitUntil { backup.binding.tvQuotaValue.text == "1 / 1" }
        backup.onOptionsItemSelected(RoboMenuItem(R.id.action_add_exclusive))
        val create = started(ResCreateActivity::class.java)
        // The tag row is hidden when a private backup is created.
        assertFalse(create.binding.layoutResTag.isShown)
        submit(create, "又一个备份")
        waitUntil { ShadowToast.getTextOfLatestToast() == "私密语音包数量已达上限" }
        // After the server refuses, the create screen stays open and no second private pack
        // exists.
        assertFalse(create.isFinishing)
        assertEquals(1, state.voices.values.count { it.userId == 10003L && it.isPrivate })
    }
}

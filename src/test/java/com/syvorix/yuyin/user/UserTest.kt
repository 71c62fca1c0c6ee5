/*
 * Exercises user features against BackendServer: the Mine tab's profile and counters, following
 * from a profile, editing name and avatar, refused names and the VIP-only cover, reporting a post,
 * and an admin locking a user. Before each test the app returns to a logged-out user. A seeded
 * account is then signed in by calling the password-login API directly and storing the result in
 * GlobalData. Assertions read both the screens and BackendServer.state, so a change must reach the
 * server and not only the UI.
 */
package com.syvorix.yuyin.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SearchView
import app.net.api.ApiConfig
import com.drake.net.Post
import androidx.core.view.isVisible
import com.kongzue.dialogx.interfaces.BaseDialog
import com.luck.picture.lib.basic.PictureSelector
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.feed.detail.FeedActivity
import com.syvorix.yuyin.module.main.mine.MineFragment
import com.syvorix.yuyin.module.report.ReportActivity
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import com.syvorix.yuyin.module.user.edit.UserEditActivity
import com.syvorix.yuyin.module.user.follow.UserFollowFansActivity
import com.syvorix.yuyin.module.user.manage.UserManageActivity
import com.syvorix.yuyin.module.wallet.vip.VipActivity
import com.syvorix.yuyin.setting.resetUser
import com.syvorix.yuyin.clickDialog
import com.syvorix.yuyin.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import server.png
import server.today
import java.io.File
import kotlinx.coroutines.runBlocking

/** Users (issue 12). Tests share one server state: each works with its own seeded users. */
class UserTest : AppTest() {
    /**
     * A getter, so each access reads the user map of the server's current state.
     */
    private val users get() = BackendServer.state.users

    /**
     * Runs before every test so no login from the previous test carries over.
     */
    @Before
    fun reset() = resetUser()

    /** Signs [phone] in as the login screen does, then opens the main tab on Mine and waits for the user fetched from the server. */
    private fun mine(phone: String, password: String): MineFragment {
        // runBlocking holds the test thread until the login response arrives, so the user bean is
        // ready before the tab is built.
        val bean = runBlocking {
            Post<UserData.UserBean>(ApiConfig.AuthApi.passwordLogin) { param("phone", phone); param("password", password) }.await()
        }
        GlobalData.setUserData(UserData().apply { detail = bean })
        val mine = mineTab()
        waitUntil { GlobalData.userData.account.phone == phone && mine.binding.tvUserName.text.isNotEmpty() }
        return mine
    }

    private fun profile(id: Long) = Robolectric.buildActivity(UserDetailActivity::class.java,
        Intent(app, UserDetailActivity::class.java).putExtra("id", id)).setup().get()

    /** Types [text] into the input dialog shown last. */
    private fun inputText(text: String) {
        // Depth-first search. It returns the view itself if it is an EditText, otherwise the first
        // EditText among its children in child order, or null.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(BaseDialog.getRunningDialogs().last().dialogView)!!.setText(text)
    }

    /**
     * True only when a view with this text exists under the window and is actually shown, not
     * merely inflated.
     */
    private fun Activity.shows(text: String) = window.decorView.withText(text)?.isShown == true

    @Test
    fun mineTabShowsUserAndCountersFromServer() {
        val mine = mine("13800000002", "123456") // 声音收藏家
        assertEquals("声音收藏家", mine.binding.tvUserName.text.toString())
        assertTrue(mine.binding.tvUserId.text.contains("10003"))
        // Voices, follows, fans and activities of seeded user 10003, in the order the four labels
        // are listed.
        assertEquals(listOf("3", "2", "2", "2"), listOf(mine.binding.tvUserVoice, mine.binding.tvUserFollow,
            mine.binding.tvUserFans, mine.binding.tvUserActivity).map { it.text.toString() })
        assertFalse(mine.binding.layoutAdmin.isVisible)
        mine.binding.layoutUserInfo.performClick()
        // The user-info row must open the user's own profile, passing the id as a long extra.
        assertEquals(10003L, started(UserDetailActivity::class.java).intent.getLongExtra("id", 0))
    }

    @Test
    fun followFromProfileShowsInBothListsAndUnfollowUndoesIt() {
        val mine = mine("13800000001", "mod123") // 审核员, who follows nobody
        // The moderator sees the admin area but not user management, which the admin account in a
        // later test does see.
        assertTrue(mine.binding.layoutAdmin.isVisible)
        assertFalse(mine.binding.layoutUserManage.isVisible)
        assertFalse(mine.binding.layoutVoiceTag.isVisible) // no screen manages tags
        var page = profile(10003)
        waitUntil { page.binding.m?.id == 10003L }
        // Moves to the second page so the profile's pack list has to load before the follow.
        page.binding.vpContent.currentItem = 1
        waitUntil { page.shows("游戏开黑语音") }
        page.binding.tvFollow.performClick()
        // Success is judged on the server: user 10002 now follows 10003.
        waitUntil { 10003L in users[10002]!!.follows }
        // A new profile instance loads the fan count after the follow, so the count goes from the
        // 2 shown in the Mine test to 3.
        page = profile(10003)
        waitUntil { page.binding.m?.id == 10003L }
        assertEquals("3", page.binding.tvUserFans.text.toString())
        page.binding.tvUserFans.performClick()
        val fans = started(UserFollowFansActivity::class.java)
        fans.binding.vpContent.currentItem = 1
        waitUntil { fans.shows("审核员") }

        // A manual refresh makes the Mine tab reread its follow count, which goes from 0 to 1.
        mine.binding.layoutRefresh.autoRefresh()
        waitUntil { mine.binding.tvUserFollow.text.toString() == "1" }
        mine.binding.layoutUserFollow.performClick()
        val follows = started(UserFollowFansActivity::class.java)
        waitUntil { follows.shows("声音收藏家") }
        // Clicking follow again on the same profile unfollows, which empties the server-side
        // follow set.
        page.binding.tvFollow.performClick()
        waitUntil { users[10002]!!.follows.isEmpty() }
    }

    @Test
    fun editNameAndAvatarReachServerAndMineTab() {
        val mine = mine("13800000000", "admin123") // 管理员
        mine.binding.layoutUserInfo.performClick()
        val page = started(UserDetailActivity::class.java)
        // The edit screen is reached through the profile's menu rather than built directly.
        shadowOf(page).clickMenuItem(R.id.action_edit)
        val edit = started(UserEditActivity::class.java)

        edit.binding.layoutName.performClick()
        inputText("新名字")
        clickDialog(app.getString(R.string.confirm))
        waitUntil { users[10001]!!.name == "新名字" }
        // Once the server has the name, settle gives the Mine tab time to show it as well.
        settle()
        assertEquals("新名字", mine.binding.tvUserName.text.toString())

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // PictureSelector.pendingResult is given the path of a generated PNG, so the head-row
        // click has an image to return.
        PictureSelector.pendingResult += File(app.cacheDir, "avatar.png").apply { writeBytes(png(3)) }.path
        edit.binding.layoutHead.performClick()
        // A changed avatar path on the server shows the upload landed, and GlobalData must then
        // hold that same path.
        waitUntil { users[10001]!!.avatar != "/static/avatar1.png" }
        settle()
        assertEquals(users[10001]!!.avatar, GlobalData.userData.detail.avatar.path)
    }

    @Test
    fun emptyOrTooWideNameIsRefusedAndCoverIsVipOnly() {
        mine("13800000001", "mod123") // 审核员, no VIP
        val edit = Robolectric.buildActivity(UserEditActivity::class.java).setup().get()
        // An empty name and an eight-character name are both submitted. Neither may reach the
        // server, and the toast checked after the loop comes from the last try.
        for (name in listOf("", "一二三四五六七八")) {
            edit.binding.layoutName.performClick()
            inputText(name)
            clickDialog(app.getString(R.string.confirm))
            settle()
        }
        assertEquals(app.getString(R.string.user_name_dialog_error), ShadowToast.getTextOfLatestToast())
        assertEquals("审核员", users[10002]!!.name)
        assertEquals("审核员", edit.binding.tvUserName.text.toString())

        val page = profile(10002)
        PictureSelector.pendingResult += File(app.cacheDir, "cover.png").apply { writeBytes(png(4)) }.path
        // Without VIP the cover menu opens the VIP screen instead of the picker. The queued image
        // stays unused and is cleared so later tests start empty.
        shadowOf(page).clickMenuItem(R.id.action_img)
        settle()
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(1, PictureSelector.pendingResult.size)
        PictureSelector.pendingResult.clear()
    }

    @Test
    fun reportOfPostReachesServerWithItsReason() {
        mine("13800000002", "123456") // 声音收藏家 reports 小鱼's post
        val detail = Robolectric.buildActivity(FeedActivity::class.java,
            Intent(app, FeedActivity::class.java).putExtra("id", 404L)).setup().get()
        settle()
        shadowOf(detail).clickMenuItem(R.id.menu_report)
        val report = started(ReportActivity::class.java)
        // Submitting with no reason chosen only shows the empty-reason toast.
        report.binding.tvSubmit.performClick()
        assertEquals(app.getString(R.string.label_report_empty_tip), ShadowToast.getTextOfLatestToast())

        // The first entry of the reason array is the one that tapping the first row picks.
        val reason = app.resources.getStringArray(R.array.report_reason)[0]
        waitUntil { report.binding.rvContent.childCount > 0 }
        report.binding.rvContent.getChildAt(0).performClick()
        report.binding.editRemake.setText("刷屏")
        report.binding.tvSubmit.performClick()
        clickDialog(app.getString(R.string.common_confirm))
        waitUntil { report.isFinishing }
        val sent = BackendServer.state.reports.single()
        // The remark joins reason and typed text as -reason-text, and the kind activity with id
        // 404 identifies the reported post.
        assertEquals(listOf("activity", 404L, "-$reason-刷屏"), listOf(sent.kind, sent.targetId, sent.remark))
    }

    @Test
    fun adminLocksUserForDaysAndTheirProfileShowsIt() {
        val mine = mine("13800000000", "admin123") // 管理员
        assertTrue(mine.binding.layoutUserManage.isVisible)
        mine.binding.layoutUserManage.performClick()
        val manage = started(UserManageActivity::class.java)
        settle()
        // The search box is the toolbar menu's action view, and submitting the query filters the
        // list by name.
        val search = manage.binding.toolbar.menu.findItem(R.id.action_search).actionView as SearchView
        search.setQuery("小鱼", true)
        waitUntil { manage.binding.rvContent.childCount > 0 }
        // button3 on the first result row opens the action menu that holds the lock entry.
        manage.binding.rvContent.getChildAt(0).findViewById<View>(R.id.button3).performClick()
        clickDialog(app.getString(R.string.lock_user))
        val lock = BaseDialog.getRunningDialogs().last().dialogView
        lock.findViewById<EditText>(R.id.et_uid).setText("10004")
        lock.findViewById<EditText>(R.id.et_total).setText("3")
        lock.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { users[10004]!!.lockedUntil.isNotEmpty() }
        // A 3-day lock stores an end value that begins with today's ISO date moved three days
        // ahead.
        assertTrue(users[10004]!!.lockedUntil.startsWith(java.time.LocalDate.parse(today()).plusDays(3).toString()))

        profile(10004)
        // Opening the locked user's profile must show a toast with the lock end.
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("该用户已被封禁至 ") == true }
    }
}

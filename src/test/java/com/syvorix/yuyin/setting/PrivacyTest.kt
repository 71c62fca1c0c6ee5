/*
 * Checks the privacy settings for the account `setUp` logs in as, user 10003. The recommendation
 * switch is stored on the server and mirrored in `AppConfig.privacyLock`. Blocking user 10004 from
 * the profile menu lists that user on the blacklist screen, and the row menu removes the user
 * again.
 */
package com.syvorix.yuyin.setting

import android.content.Intent
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.module.setting.PrivacyActivity
import com.syvorix.yuyin.module.setting.SettingActivity
import com.syvorix.yuyin.module.user.black.BlackListActivity
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import com.syvorix.yuyin.clickDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.BackendServer

class PrivacyTest : AppTest() {

    /**
     * A getter, so each read gets the server's current record for user 10003.
     */
    private val me get() = BackendServer.state.users[10003]!!

    @Before
    fun setUp() {
        resetUser()
        loginBySms("13800000002")
    }

    private fun openPrivacy(): PrivacyActivity {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.binding.layoutPrivacy.performClick()
        return started(PrivacyActivity::class.java)
    }

    @Test
    fun privacySwitchIsStoredOnServer() {
        val privacy = openPrivacy()
        privacy.binding.layoutPrivacyRecommend.performClick()
        // 服务器保存后开关才记下新状态
        waitUntil { me.privacy && AppConfig.privacyLock }
        privacy.binding.layoutPrivacyRecommend.performClick()
        waitUntil { !me.privacy && !AppConfig.privacyLock }
        // After the second toggle, the switch shows off to match the server.
        assertFalse(privacy.binding.switchPrivacyRecommend.isChecked)
    }

    @Test
    fun blockedUserIsListedAndUnblocked() {
        // The profile screen takes the user's id from this extra.
        val intent = Intent().putExtra(UserDetailActivity.extraIdKey, 10004L)
        val profile = Robolectric.buildActivity(UserDetailActivity::class.java, intent).setup().get()
        settle()
        // Blocking is a menu action that needs a confirmation before the server adds the id to the
        // blacklist.
        shadowOf(profile).clickMenuItem(R.id.action_block)
        clickDialog(profile.getString(R.string.des_block))
        waitUntil { 10004L in me.blacklist }

        val privacy = openPrivacy()
        privacy.binding.layoutBlackList.performClick()
        settle()
        val black = started(BlackListActivity::class.java)
        waitUntil { visibleTexts(black).contains("小鱼") }
        // The blacklist holds only one user, so the first row is the blocked one.
        black.binding.rvContent.getChildAt(0).findViewById<android.view.View>(R.id.iv_more).performClick()
        clickDialog(black.getString(R.string.mine_blacklist_del))
        waitUntil { me.blacklist.isEmpty() }
        // `settle` lets the list refresh after the server removal before the name is checked.
        settle()
        assertTrue(!visibleTexts(black).contains("小鱼"))
    }
}

/*
 * Tests the voice pack detail screen against BackendServer: the one-time disclaimer, auditioning
 * and downloading clips, the Silk player, likes, collects, follows and shares, buying a paid pack,
 * tipping the author, and paying for a recommendation. The open helper builds the screen for a
 * pack id, confirms the disclaimer if it appears and returns once the clip list has items. The row
 * helper then finds a clip's row among the list's laid-out children. Most tests log in first and
 * check both screen labels and the server's counters.
 */
package com.syvorix.yuyin.voice

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.media.ResourceDirectory
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.R
import com.syvorix.yuyin.module.main.MainTabActivity
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import com.syvorix.yuyin.module.voice.recommend.RecommendActivity
import com.syvorix.yuyin.module.voice.reward.RewardListActivity
import com.syvorix.yuyin.util.PlayerState
import com.syvorix.yuyin.util.SilkAudioPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.io.File

/** A tall screen, so a pack's whole list shows below its header whatever cover loads. */
@Config(qualifiers = "w411dp-h1600dp")
class VoiceDetailTest : AppTest() {
    /**
     * A getter, so each use reads the server's current state.
     */
    private val state get() = BackendServer.state

    /** The detail as its launchers open it, past the disclaimer, once its list is shown. */
    private fun open(id: Long): ResDetailActivity {
        val detail = Robolectric.buildActivity(ResDetailActivity::class.java, Intent(app, ResDetailActivity::class.java).putExtra("id", id)).setup().get()
        // The disclaimer only appears until it has been accepted once, so it is confirmed only
        // when shown.
        if (dialogShows("免责声明")) click(dialog(), "确定")
        waitUntil { (detail.binding.rvContent.adapter?.itemCount ?: 0) > 0 }
        settle()
        return detail
    }

    private fun ResDetailActivity.row(name: String): View {
        val rv = binding.rvContent
        // Only rows already laid out are searched, which is why the class uses a tall screen.
        // first throws if no shown row carries the name.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { find(it, name) != null }
    }

    @Test
    fun packOpenedFromTheHomeGridShowsItsItemsAfterTheDisclaimer() {
        val main = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        waitUntil { find(main.window.decorView, "游戏开黑语音", R.id.layoutContent) != null } // the grid's copy, not the clip row's
        click(main.window.decorView, "游戏开黑语音", R.id.layoutContent)
        val detail = started(ResDetailActivity::class.java)
        assertTrue(dialogShows("免责声明"))
        click(dialog(), "确定")
        waitUntil { visibleTexts(detail).containsAll(listOf("游戏开黑语音", "声音收藏家", "集合啦", "冲冲冲", "稳住别浪")) }
        // agreed once: the next pack opens straight away
        Robolectric.buildActivity(ResDetailActivity::class.java, Intent(app, ResDetailActivity::class.java).putExtra("id", 202L)).setup()
        // Pack 202 must open without the disclaimer once it has been agreed to.
        assertFalse(dialogShows("免责声明"))
    }

    @Test
    fun auditionPlaysTheDownloadedClip() {
        var player: ShadowMediaPlayer? = null
        // Every media file reports a 2000 ms length, and the create listener keeps the last player
        // so its state can be checked.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        val detail = open(201)
        click(detail.row("集合啦"), "集合啦", R.id.rl_multi)
        click(dialog(), "试听")
        waitUntil { player?.state == ShadowMediaPlayer.State.STARTED }
        // The clip must have been saved to the cache under a name starting with its id 301.
        assertTrue(app.cacheDir.list()!!.any { it.startsWith("301.") })
    }

    @Test
    fun silkClipPlaysToTheEndThroughTheSilkPlayer() {
        // 0x02 "#!SILK_V3" and two frames (the codec stand-in's frames carry PCM)
        val frame = byteArrayOf(0xC0.toByte(), 3) + ByteArray(960)
        val silk = File(app.cacheDir, "a.silk").apply { writeBytes(byteArrayOf(2) + "#!SILK_V3".toByteArray() + frame + frame) }
        val player = SilkAudioPlayer()
        player.startFromFile(silk)
        waitUntil { player.stateFlow.value == PlayerState.Completed }
        // A second start after completion must play again. Pause and stop change the state flow at
        // once, since both are asserted without waiting.
        player.startFromFile(silk)
        player.pause()
        assertEquals(PlayerState.Paused, player.stateFlow.value)
        player.stop()
        assertEquals(PlayerState.Stopped, player.stateFlow.value)
    }

    @Test
    fun likeCollectAndFollowCountOnTheServerAndUndo() {
        login("13800000001", "mod123") // 审核员
        val voice = state.voices[201L]!!
        val detail = open(201)
        // Each click toggles. The like and collect counts go from 1 to 2 and back, and id 10002
        // enters and then leaves the server's sets.
        detail.binding.layoutFunctionLike.performClick()
        waitUntil { detail.binding.tvResLike.text == "2" }
        assertTrue(10002L in voice.likes)
        detail.binding.layoutFunctionLike.performClick()
        waitUntil { detail.binding.tvResLike.text == "1" }
        assertFalse(10002L in voice.likes)
        detail.binding.layoutFunctionStar.performClick()
        waitUntil { detail.binding.tvResStar.text == "2" }
        assertTrue(10002L in voice.collects)
        detail.binding.layoutFunctionStar.performClick()
        waitUntil { detail.binding.tvResStar.text == "1" }
        assertFalse(10002L in voice.collects)
        // the author 声音收藏家 is VIP: no follow button; 小鱼 is not
        assertFalse(detail.binding.tvUserFollow.isShown)
        // Pack 203's author can be followed. After the click the button hides and the server lists
        // 10004 among user 10002's follows.
        val other = open(203)
        other.binding.tvUserFollow.performClick()
        waitUntil { !other.binding.tvUserFollow.isShown }
        assertTrue(10004L in state.users[10002L]!!.follows)
        // sharing is offered on four platforms; a finished share counts as the share task (type 3)
        other.binding.layoutFunctionShare.performClick()
        settle()
        assertTrue(visibleTexts(dialog()).containsAll(listOf("QQ好友", "QQ空间", "微信好友", "朋友圈")))
        click(dialog(), "QQ好友", R.id.item)
        // Any task key ending in :3 means the share was counted, whatever day precedes the colon.
        waitUntil { state.users[10002L]!!.tasks.keys.any { it.endsWith(":3") } }
    }

    @Test
    fun twoItemsDownloadIntoTheChosenGroup() {
        login("13800000001", "mod123")
        // The group folder must exist before downloading so the dialog offers it by name.
        val group = File(ResourceDirectory.getResourceDir(), "开黑").apply { mkdirs() }
        val detail = open(201)
        // A long press on the first row starts multi-select, and the plain click adds the second
        // clip.
        detail.row("集合啦").findViewById<View>(R.id.rl_multi).performLongClick()
        click(detail.row("冲冲冲"), "冲冲冲", R.id.rl_multi)
        detail.binding.tvMultiDownload.performClick()
        click(dialog(), "开黑")
        waitUntil { dialogShows("成功 2 个，失败 0 个") }
        // Each clip is saved in the group folder under its own name with an mp3 extension.
        assertEquals(setOf("集合啦.mp3", "冲冲冲.mp3"), group.list()!!.toSet())
    }

    @Test
    fun paidPackDownloadsOnlyOnceBoughtWithEnoughBalance() {
        login("13800000001", "mod123")
        val me = state.users[10002L]!!
        val detail = open(203) // 付费精品包, 100 金币
        assertTrue(visibleTexts(detail).contains("100 金币"))
        click(detail.row("晚安"), "晚安", R.id.rl_multi)
        click(dialog(), "下载")
        click(dialog(), "付费精品包") // the menu's button: a group named after the pack
        // Downloading from an unbought paid pack fails for its one chosen item, and the result
        // dialog asks for the purchase first.
        waitUntil { dialogShows("成功 0 个，失败 1 个") && dialogShows("请先购买该语音包") }
        click(dialog(), "确定")

        // With 10 coins, below the price of 100, the purchase is refused and the price row stays
        // visible.
        me.point = 10
        detail.binding.layoutPrice.performClick()
        click(dialog(), "确定")
        waitUntil { ShadowToast.getTextOfLatestToast() == "金币不足" }
        assertTrue(detail.binding.layoutPrice.isShown)

        // 500 minus the 100 price leaves 400, and the buyer is recorded on pack 203.
        me.point = 500
        detail.binding.layoutPrice.performClick()
        click(dialog(), "确定")
        waitUntil { !detail.binding.layoutPrice.isShown }
        assertEquals(400, me.point)
        assertTrue(10002L in state.voices[203L]!!.buyers)
    }

    @Test
    fun tipMovesCoinsToTheAuthorAndListsTheTipper() {
        login("13800000003") // 小鱼
        val (me, author) = state.users[10004L]!! to state.users[10003L]!! // 声音收藏家 made 游戏开黑语音
        // Balances are captured before the tip so the check holds whatever earlier tests left.
        val coins = me.coin to author.coin
        val detail = open(201)
        detail.binding.layoutVoiceReward.performClick()
        settle()
        click(dialog(), "6", R.id.tv_reward)
        click(dialog(), "确定")
        waitUntil { ShadowToast.getTextOfLatestToast() == "感谢打赏" }
        // A tip of 6 moves exactly 6 from the tipper to the author.
        assertEquals(coins.first - 6 to coins.second + 6, me.coin to author.coin)

        detail.binding.layoutVoiceReward.performClick()
        // The reopened reward dialog must show its tipper-list row before that row is clicked.
        waitUntil { dialog().findViewById<View>(R.id.rl_user_reward_list).isShown }
        dialog().findViewById<View>(R.id.rl_user_reward_list).performClick()
        val list = started(RewardListActivity::class.java)
        waitUntil { visibleTexts(list).contains("小鱼") }
    }

    @Test
    fun recommendingSpendsPointsAndRaisesThePackInTheRanking() {
        login("13800000003") // 小鱼
        val points = state.users[10004L]!!.point
        val detail = open(202) // weight 20, below 游戏开黑语音's 30
        detail.binding.layoutRecommend.performClick()
        val days = dialog().findViewById<EditText>(R.id.edittext_uid)
        assertEquals("天数", days.hint)
        // paying nothing is refused: no points go, the pack keeps its place
        days.setText("30")
        dialog().findViewById<EditText>(R.id.edittext_cost).setText("0")
        dialog().findViewById<View>(R.id.tv_yes).performClick()
        click(dialog(), "确定")
        waitUntil { ShadowToast.getTextOfLatestToast() == "推荐价格须大于 0 金币" }
        assertEquals(points to 20, state.users[10004L]!!.point to state.voices[202L]!!.weight)

        // Three days for 30 coins: the confirmation repeats both numbers, and 30 points are taken.
        days.setText("3")
        dialog().findViewById<EditText>(R.id.edittext_cost).setText("30")
        dialog().findViewById<View>(R.id.tv_yes).performClick()
        assertTrue(dialogShows("授权 3 天需要 30 金币，确定授权吗？"))
        click(dialog(), "确定")
        waitUntil { ShadowToast.getTextOfLatestToast() == "请稍候" }
        assertEquals(points - 30, state.users[10004L]!!.point)

        // A fresh ranking screen must now list this pack first, ahead of the pack with weight 30.
        val rank = Robolectric.buildActivity(RecommendActivity::class.java).setup().get()
        waitUntil { rank.binding.rvContent.childCount > 0 }
        assertTrue(visibleTexts(rank.binding.rvContent.getChildAt(0)).contains("动漫经典台词"))
    }
}

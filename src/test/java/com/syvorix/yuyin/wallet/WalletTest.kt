/*
 * Tests the wallet screens reached from the Mine tab as user 10004: balance and history, top-up
 * and VIP orders that stay unpaid, redeem codes, the shop, daily sign-in and the like task, and
 * the invite code and share. fromMine logs in, opens Mine, clicks the given row and returns the
 * activity that was started. tapDialog and toast wait for a dialog button or a toast text before
 * acting or returning. Balances are seeded on the server's user, and asserts check that only
 * server-side results change them.
 */
package com.syvorix.yuyin.wallet

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import app.net.api.ShareLinks
import com.drake.brv.utils.bindingAdapter
import com.kongzue.dialogx.interfaces.BaseDialog
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.apk.TaskData
import com.syvorix.yuyin.module.main.mine.MineFragment
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import com.syvorix.yuyin.module.wallet.balance.BalanceActivity
import com.syvorix.yuyin.module.wallet.balance.BalanceBuyActivity
import com.syvorix.yuyin.module.wallet.balance.BalanceDetailActivity
import com.syvorix.yuyin.module.wallet.invite.InviteActivity
import com.syvorix.yuyin.module.wallet.shop.ShopActivity
import com.syvorix.yuyin.module.wallet.task.RewardTaskActivity
import com.syvorix.yuyin.module.wallet.vip.VipActivity
import com.syvorix.yuyin.editText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pay.PayHelper
import server.BackendServer
import server.Entry
import server.today
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class WalletTest : AppTest() {
    /**
     * A getter, so each access reads user 10004 from the current server state.
     */
    private val me get() = BackendServer.state.users[10004L]!!

    /** Logs in, opens the Mine tab and taps its row [row]. */
    private fun <T : Activity> fromMine(cls: Class<T>, row: (MineFragment) -> View): T {
        login("13800000003")
        // Consent is stored again after login so the Mine tab opens without the terms dialog.
        AppConfig.isAgreeService = true
        val mine = mineTab()
        settle()
        row(mine).performClick()
        return started(cls)
    }

    /**
     * Dialogs with no view are dropped, so searches only look at inflated content.
     */
    private fun dialogs() = BaseDialog.getRunningDialogs().mapNotNull { it.dialogView }

    /** Taps the button [text] on a shown dialog. */
    private fun tapDialog(text: String) {
        // Waits until some running dialog holds the text, since it may appear only after a server
        // reply.
        waitUntil { dialogs().any { find(it, text) != null } }
        dialogs().firstNotNullOf { find(it, text) }.performClick()
    }

    private fun toast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun walletShowsBalanceAndHistoryAndAnUnpaidTopUpGivesNothing() {
        me.point = 50; me.coin = 20
        // Known balances and one ledger entry give the wallet and its history fixed values to
        // show.
        BackendServer.state.ledger += Entry(1, 10004, false, 30, 0, "签到奖励")
        val wallet = fromMine(BalanceActivity::class.java) { it.binding.layoutPoint }
        waitUntil { wallet.binding.tvBalanceGold.text == "50" && wallet.binding.tvBalanceCoin.text == "20" }
        wallet.binding.layoutBalanceDetail.performClick()
        val detail = started(BalanceDetailActivity::class.java)
        waitUntil { find(detail.window.decorView, "签到奖励") != null }

        wallet.binding.tvBalanceTopUp.performClick()
        tapDialog(app.getString(R.string.wallet_balance_top_up_buy_gold_btn))
        val buy = started(BalanceBuyActivity::class.java)
        waitUntil { find(buy.binding.rvContent, "3000金币") != null }
        // the package chosen from the 金币 list is the one the server orders
        click(buy.binding.rvContent, "3000金币", R.id.layout_item_root)
        buy.binding.tvPayNow.performClick()
        // Orders of type 1 come from this gold purchase.
        waitUntil { BackendServer.state.orders.values.any { it.type == 1 } }
        assertEquals("3000金币", BackendServer.state.orders.values.single { it.type == 1 }.pkg!!.jsonObject["name"]!!.jsonPrimitive.content)
        toast("未支付")
        // An unpaid order leaves the points at 50.
        assertEquals(50, me.point)
        // a payment reported done still gives only what the server's order holds (unpaid here)
        PayHelper.testResult = true
        // testResult is reset in finally so a failure does not leave later tests reporting
        // payments as done.
        try {
            buy.binding.tvPayNow.performClick()
            // Two type-1 orders show the second purchase reached the server, and settle(500) gives
            // the wallet time to refresh.
            waitUntil { BackendServer.state.orders.values.count { it.type == 1 } == 2 }
            settle(500)
        } finally { PayHelper.testResult = false }
        assertEquals("50", wallet.binding.tvBalanceGold.text.toString())
        assertEquals(50, me.point)
    }

    @Test
    fun redeemCodeMakesVipUntilItsDateAndAWrongCodeShowsTheServerMessage() {
        // A cleared vipEnd makes the screen start as not opened.
        me.vipEnd = ""
        val vip = fromMine(VipActivity::class.java) { it.binding.layoutVip }
        assertEquals(app.getString(R.string.vip_not_opened), vip.binding.tvExpireTime.text.toString())
        // Opens the redeem dialog, fills its first edit text and confirms.
        fun redeem(code: String) {
            vip.binding.tvUseCode.performClick()
            waitUntil { dialogs().any { it.editText() != null } }
            dialogs().firstNotNullOf { it.editText() }.setText(code)
            tapDialog(app.getString(R.string.common_ok))
        }
        redeem("NOPE")
        toast("兑换码无效或已使用")
        assertEquals("", me.vipEnd)
        // A valid code sets the server's VIP end, and the screen shows that value through the
        // expire-time string.
        redeem("VIP2030")
        waitUntil { me.vipEnd == "2030-06-30 23:59:59" }
        waitUntil { vip.binding.tvExpireTime.text == app.getString(R.string.vip_expire_time, "2030-06-30 23:59:59") }
        assertTrue(GlobalData.isVip())
    }

    @Test
    fun permanentVipShowsForeverAndAnUnpaidVipOrderGivesNothing() {
        me.vipEnd = "2299-01-01 00:00:00"
        val vip = fromMine(VipActivity::class.java) { it.binding.layoutVip }
        assertEquals(app.getString(R.string.vip_expire_forever), vip.binding.tvExpireTime.text.toString())
        // vipEnd is cleared after the screen has loaded, so the unpaid order can be seen to grant
        // nothing.
        me.vipEnd = ""
        waitUntil { (vip.binding.rvVipPackage.adapter?.itemCount ?: 0) > 0 }
        vip.binding.tvPayNow.performClick()
        waitUntil { BackendServer.state.orders.values.any { it.type == 0 } }
        toast("未支付")
        assertEquals("", me.vipEnd)
    }

    @Test
    fun shopSpendsTheServerBalanceAndRefusesWhenTooLow() {
        me.point = 60
        val wallet = fromMine(BalanceActivity::class.java) { it.binding.layoutPoint }
        wallet.binding.layoutBalanceShop.performClick()
        val shop = started(ShopActivity::class.java)
        val rv = shop.binding.rvContent
        fun buy(name: String) {
            waitUntil { find(rv, name) != null }
            // Walks up from the matched text to the item's container_root view and clicks that.
            generateSequence(find(rv, name)) { it.parent as? View }.first { it.id == R.id.container_root }.performClick()
            tapDialog(app.getString(R.string.confirm))
        }
        // 60 points cannot buy the rename card. The downloads card then costs 50, leaving 10.
        buy("改名卡")
        toast("金币不足")
        assertEquals(60, me.point)
        buy("下载次数+10")
        toast(app.getString(R.string.shop_buy_success))
        assertEquals(10, me.point)
    }

    @Test
    fun signInGrantsTodaysRewardOnceAndAdTasksAreNotGranted() {
        me.vipEnd = ""
        val task = fromMine(RewardTaskActivity::class.java) { it.binding.layoutTask }
        settle()
        val before = me.point
        task.binding.tvSignNormal.performClick()
        // Any increase counts, because the size of the reward is not fixed here.
        waitUntil { me.point > before }
        // 已签到 shows in place of the buttons; the days before today read as missed, today not
        waitUntil { task.binding.tvSignIn.isShown && !task.binding.layoutSignButtons.isShown }
        val week = task.binding.rvSignIn.bindingAdapter.models!!.map { it as TaskData.TaskBean }
        // Today is the first entry whose state is set, and every earlier entry, and only those,
        // must read as missed.
        val today = week.indexOfFirst { it.state }
        assertEquals((0 until today).toList(), week.indices.filter { week[it].isMissedDay })
        val point = me.point
        // A second sign-in is refused by toast, and neither it nor the VIP ad task changes the
        // points or the VIP end.
        task.binding.tvSignNormal.performClick()
        toast("今日已签到")
        task.binding.tvVipAdGo.performClick()
        settle()
        assertEquals(point, me.point)
        assertEquals("", me.vipEnd)
    }

    @Test
    fun likingPacksCountsTowardTheLikeTaskOncePerPackADay() {
        // One like already counts for today under the day:4 key, so the task starts at 1/3.
        me.tasks["${today()}:4"] = 1
        val task = fromMine(RewardTaskActivity::class.java) { it.binding.layoutTask }
        waitUntil { task.binding.tvVoiceLike.text.endsWith("(1/3)") }
        val point = me.point
        fun like(id: Long, taps: Int) {
            val detail = Robolectric.buildActivity(ResDetailActivity::class.java, Intent(app, ResDetailActivity::class.java).putExtra("id", id)).setup().get()
            if (dialogShows("免责声明")) click(dialog(), "确定")
            waitUntil { (detail.binding.rvContent.adapter?.itemCount ?: 0) > 0 }
            // Each tap waits for the count label to change so the toggles do not overlap.
            repeat(taps) {
                val count = detail.binding.tvResLike.text.toString()
                detail.binding.layoutFunctionLike.performClick()
                waitUntil { detail.binding.tvResLike.text.toString() != count }
            }
            assertTrue(10004L in BackendServer.state.voices[id]!!.likes)
        }
        like(202, 3) // liked, unliked and liked again: one count
        like(205, 1)
        // Two distinct packs take the like count from 1 to 3, completing the task for 20 points.
        assertEquals(point + 20, me.point)
        // A fresh task screen must show the like task as done.
        val again = fromMine(RewardTaskActivity::class.java) { it.binding.layoutTask }
        waitUntil { again.binding.tvVoiceLikeGo.text == "已完成" }
    }

    @Test
    fun inviteShowsTheUserCodeAndSharesTheInviteLink() {
        val invite = fromMine(InviteActivity::class.java) { it.binding.layoutInvite }
        assertEquals("10004", invite.binding.tvInviteCode.text.toString())
        invite.binding.tvInviteCode.performClick()
        // Tapping the code copies it to the clipboard.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("10004", clip.getItemAt(0).text.toString())
        // the invite link goes to the chosen platform through the system share sheet
        invite.binding.btnInviteUser.performClick()
        settle()
        click(dialog(), app.getString(R.string.paopao_share_from_wechat), R.id.item)
        // The share goes through a chooser whose wrapped send intent carries the link built for
        // user 10004.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(ShareLinks.buildAppLink(10004), send.getStringExtra(Intent.EXTRA_TEXT))
    }
}

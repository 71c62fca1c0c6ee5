/*
 * Robolectric tests walk the home, search, tag, history and popup-banner screens against the
 * seeded BackendServer data. main() builds a fresh MainTabActivity, and fragment<F>() finds the
 * wanted page in its fragment tree, one level of children deep. Most checks wait for recycler
 * views to fill, read their visible text, and follow taps into the activity that started then
 * returns. Tests that need more data add it to BackendServer.state before building the activity.
 */
package com.syvorix.yuyin.home

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.kongzue.dialogx.interfaces.BaseDialog
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.main.MainTabActivity
import com.syvorix.yuyin.module.main.home.HomeFragment
import com.syvorix.yuyin.module.main.home.SiftFragment
import com.syvorix.yuyin.module.main.home.VoiceAllFragment
import com.syvorix.yuyin.module.main.mine.MineFragment
import com.syvorix.yuyin.module.search.SearchActivity
import com.syvorix.yuyin.module.search.SearchUserFragment
import com.syvorix.yuyin.module.search.SearchVoiceFragment
import com.syvorix.yuyin.module.search.SearchVoiceItemFragment
import com.syvorix.yuyin.module.voice.browse.VoiceBrowseActivity
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import com.syvorix.yuyin.module.voice.detail.ResTagDetailActivity
import com.syvorix.yuyin.module.voice.list.ResListFragment
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import server.Voice
import java.text.SimpleDateFormat
import java.util.Date

class HomeTest : AppTest() {

    /** Scrolls [rv] to each row in turn and gathers what the user sees. */
    private fun scrolled(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).flatMap { rv.scrollToPosition(it); settle(50); visibleTexts(rv) }

    /**
     * Unlike scrolled, this keeps one list per attached child, in child order, so the grouping
     * into rows can be compared.
     */
    private fun texts(rv: RecyclerView) = (0 until rv.childCount).map { visibleTexts(rv.getChildAt(it)) }

    private fun main(): MainTabActivity = Robolectric.buildActivity(MainTabActivity::class.java).setup().get().also { settle() }

    /**
     * Looks only through top-level fragments and their direct children. first() throws if no
     * fragment of type F is found at those two levels.
     */
    private inline fun <reified F> Activity.fragment(): F =
        (this as MainTabActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<F>().first()

    /**
     * Running dialogs whose view holds an iv_banner image. A dialog with no view yet is skipped by
     * the safe call.
     */
    private fun popupBanners() = BaseDialog.getRunningDialogs().filter { it.dialogView?.findViewById<View>(R.id.iv_banner) != null }

    @Test
    fun homeShowsSeededBannersAndSectionsAndAPullLoadsPage2() {
        // 55 more packs, so the recommended grid (50 a page) has a second page
        repeat(55) { BackendServer.state.voices[9000L + it] = Voice(9000L + it, 10004, "新包$it") }
        val main = main()
        val sift = main.fragment<SiftFragment>().binding.rvContent
        // The featured list is expected to hold four sections.
        waitUntil { sift.adapter?.itemCount == 4 }
        val shown = scrolled(sift)
        assertTrue(shown.toString(), shown.containsAll(listOf("热门语音包", "游戏开黑语音", "推荐用户", "小鱼", "精选片段", "集合啦")))
        main.fragment<SiftFragment>().binding.layoutRefresh.autoLoadMore() // 精选 is one page: a pull-up adds nothing
        settle()
        assertEquals(4, sift.adapter?.itemCount)
        sift.scrollToPosition(0)
        settle()
        val banner = sift.getChildAt(0).findViewById<com.zhpan.bannerview.BannerViewPager<*>>(R.id.view_banner)
        // Two banners are expected, and the second carries the link.
        assertEquals(2, banner.data.size)
        // 第二张横幅带语音包链接：点开即打开该语音包
        val pager = banner.getChildAt(0) as ViewPager2
        // The ViewPager2 inside the banner moves to page 1 without animation. The page view is
        // then chosen by adapter position 1, because its RecyclerView can also hold neighbouring
        // pages.
        pager.setCurrentItem(1, false)
        settle()
        val pages = pager.getChildAt(0) as RecyclerView
        (0 until pages.childCount).map(pages::getChildAt).single { pages.getChildAdapterPosition(it) == 1 }.performClick()
        val link = shadowOf(app).nextStartedActivity
        assertEquals("demoapp://voice?id=201", link.dataString)
        // The link must resolve through the manifest to ResDetailActivity.
        assertEquals(ResDetailActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val home = main.fragment<HomeFragment>()
        click(home.binding.layoutTab, "教程")
        waitUntil { find(home.binding.viewPager, "如何使用语音包") != null }
        click(home.binding.layoutTab, "语音")
        settle()
        val list = home.childFragmentManager.fragments.filterIsInstance<VoiceAllFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<ResListFragment>().first()
        val grid = list.binding.rvGroup
        // The first page of the voice grid holds 50 packs. The new list is shown and the hot list
        // hidden.
        waitUntil { grid.adapter?.itemCount == 50 }
        assertEquals(listOf(true, false), listOf(list.binding.layoutNewList.isShown, list.binding.layoutHotList.isShown))
        list.binding.layoutRefresh.autoLoadMore()
        waitUntil { grid.adapter?.itemCount == 60 } // 5 public seeded packs + 55
    }

    @Test
    fun searchFindsPacksItemsAndUsersAndRefusesAnEmptyWord() {
        login("13800000003", "123456")
        main().fragment<HomeFragment>().binding.layoutSearch.performClick()
        val search = started(SearchActivity::class.java)
        settle()
        val query = search.binding.toolbar.menu.findItem(R.id.searchItem).actionView as SearchView
        // Switches the pager to tab, then submits word as if the user pressed search. query
        // belongs to the toolbar, which all tabs share.
        fun submit(tab: Int, word: String) {
            search.binding.viewPager.currentItem = tab
            settle()
            query.setQuery(word, true)
        }
        val packs = search.supportFragmentManager.fragments.filterIsInstance<SearchVoiceFragment>().single().binding.rvGroup
        submit(0, "  ")
        settle()
        // takeIf maps a count of 0 to null, so after a blank query this passes whether the adapter
        // is missing or empty.
        assertEquals(null, packs.adapter?.itemCount?.takeIf { it > 0 })
        submit(0, "游戏")
        // Two packs match 游戏, and both names must show.
        waitUntil { packs.childCount == 2 }
        assertTrue(visibleTexts(packs).containsAll(listOf("游戏开黑语音", "游戏音效")))
        submit(1, "集合")
        val items = search.supportFragmentManager.fragments.filterIsInstance<SearchVoiceItemFragment>().single().binding.rvGroup
        waitUntil { find(items, "集合啦") != null }
        submit(2, "小鱼")
        val users = search.supportFragmentManager.fragments.filterIsInstance<SearchUserFragment>().single().binding.rvGroup
        waitUntil { find(users, "小鱼") != null }
    }

    @Test
    fun aTagShowsItsPacks() {
        // Opens pack 202 directly through its id extra.
        val detail = Robolectric.buildActivity(ResDetailActivity::class.java,
            android.content.Intent(app, ResDetailActivity::class.java).putExtra("id", 202L)).setup().get()
        waitUntil { find(detail.binding.layoutResTag, "动漫") != null }
        click(detail.binding.layoutResTag, "动漫")
        val tag = started(ResTagDetailActivity::class.java)
        waitUntil { find(tag.window.decorView, "动漫经典台词") != null }
        val grid = tag.supportFragmentManager.fragments.filterIsInstance<ResListFragment>().single().binding.rvGroup
        // Exactly one pack is listed under 动漫.
        assertEquals(1, grid.adapter?.itemCount)
    }

    @Test
    fun openingTwoPacksPutsBothInTheHistoryNewestFirst() {
        login("13800000003", "123456")
        val main = main()
        val sift = main.fragment<SiftFragment>().binding.rvContent
        waitUntil { find(sift, "游戏开黑语音", R.id.layoutContent) != null }
        // Opens each pack in turn from the featured list, waits for a known voice in its detail,
        // then finishes it. This makes 动漫经典台词 the later visit.
        for (name in listOf("游戏开黑语音", "动漫经典台词")) {
            click(sift, name, R.id.layoutContent)
            val detail = started(ResDetailActivity::class.java)
            waitUntil { find(detail.binding.rvContent, if (name == "游戏开黑语音") "集合啦" else "燃烧吧") != null }
            detail.finish()
        }
        main.fragment<MineFragment>().binding.layoutHistory.performClick()
        val history = started(VoiceBrowseActivity::class.java)
        waitUntil { history.binding.rvContent.childCount >= 2 } // the database outlives each test's app
        // Newest first: the pack opened later heads the first two rows.
        assertEquals(listOf(listOf("动漫经典台词"), listOf("游戏开黑语音")), texts(history.binding.rvContent).take(2))
    }

    @Test
    fun historyAsksASignedOutUserToLogIn() {
        AppConfig.isAgreeService = true // terms accepted at the start
        // Signed out, the history row must lead to LoginPhoneActivity instead of the history
        // screen.
        mineTab().binding.layoutHistory.performClick()
        settle()
        started(LoginPhoneActivity::class.java)
    }

    @Test
    fun popupBannerShowsUntilDismissedForTodayAndTryPlaysTheAudition() {
        // A type 2 banner with a cover is added before the home is built.
        BackendServer.state.banners += buildJsonObject {
            put("type", 2); put("title", "活动"); put("uri", "https://demoapp.example/event")
            put("cover", buildJsonObject { put("path", JsonPrimitive("/static/popup.png")) })
        }
        val main = main()
        waitUntil { popupBanners().isNotEmpty() }
        val popup = popupBanners().single().dialogView!!
        // Ticking the box before closing records today's date as yyyyMMdd. A second main() on the
        // same day then shows no popup within 500 ms.
        popup.findViewById<CheckBox>(R.id.check_banner).isChecked = true
        popup.findViewById<View>(R.id.iv_close).performClick()
        settle()
        assertEquals(SimpleDateFormat("yyyyMMdd").format(Date()), AppConfig.indexShowPopupBannerTime)
        main()
        settle(500)
        assertTrue(popupBanners().isEmpty())

        val sift = main.fragment<SiftFragment>().binding.rvContent
        // Scrolls to the fourth section so the row with 集合啦 gets laid out.
        sift.scrollToPosition(3)
        waitUntil { find(sift, "集合啦") != null }
        // Walks up from the text view through its parents to the row that owns tvVoiceAction.
        val row = generateSequence(find(sift, "集合啦")) { it.parent as? View }.first { it.findViewById<View>(R.id.tvVoiceAction) != null }
        row.findViewById<View>(R.id.tvVoiceAction).performClick()
        // The audition dialog is recognised by showing 集合啦. Dialogs without a view count as no
        // match.
        waitUntil { BaseDialog.getRunningDialogs().any { find(it.dialogView ?: return@any false, "集合啦") != null } }
    }
}

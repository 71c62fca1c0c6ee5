/*
 * Covers the feed end to end against the local backend: publishing with an image, a voice and a
 * topic; likes and comments reaching the author as messages; reply threads; deleting comments and
 * posts; city pages; and the mention editor. Tests log in as seeded users, reach screens by the
 * taps a user makes, and wait for network content with waitUntil. They then check both what the
 * lists show and what BackendServer.state now holds.
 */
package com.syvorix.yuyin.feed

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.R
import com.syvorix.yuyin.module.feed.detail.FeedActivity
import com.syvorix.yuyin.module.feed.detail.FeedReplyActivity
import com.syvorix.yuyin.module.feed.message.MessageActivity
import com.syvorix.yuyin.module.feed.message.MessageListActivity
import com.syvorix.yuyin.module.feed.publish.FeedPublishActivity
import com.syvorix.yuyin.module.feed.publish.link.FeedLinkActivity
import com.syvorix.yuyin.module.feed.topic.CityDetailActivity
import com.syvorix.yuyin.module.feed.topic.TopicDetailActivity
import com.syvorix.yuyin.module.main.MainTabActivity
import com.syvorix.yuyin.module.main.feed.FeedFragment
import com.syvorix.yuyin.module.main.feed.FeedListFragment
import com.syvorix.yuyin.module.main.feed.TopicListFragment
import com.syvorix.yuyin.widget.atedittext.AtEditText
import com.syvorix.yuyin.widget.dialog.InputDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import server.png
import java.io.File

@Config(qualifiers = "w411dp-h891dp")
class FeedTest : AppTest() {
    /**
     * Post 401 is found in the lists by this text.
     */
    private val POST = "今天录了新的配音，大家听听" // 声音收藏家's post 401, first of the hot list

    /** The main tab on its Feed page. */
    private fun feedTab(): FeedFragment {
        val main = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        settle()
        // The Feed page is reached by tapping the bottom bar label, as a user would.
        click(main.window.decorView, "广场")
        settle()
        return main.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single()
    }

    /**
     * The post's screen opened from a list, once its detail has arrived. The server answers only after the screen is
     * shown: the action bar empties the toolbar's menu when it first fills it, so a detail that came sooner loses its menu.
     */
    private fun detailOpened(id: Long): FeedActivity {
        // The lock on BackendServer.state is held only while started builds and settles the
        // screen.
        val detail = synchronized(BackendServer.state) { started(FeedActivity::class.java) }
        // Waits until the detail's model carries the requested id and the toolbar menu has been
        // filled.
        waitUntil { detail.binding.layoutIncludeFeed.m?.id == id && detail.binding.toolbar.menu.size() > 0 }
        return detail
    }

    private fun FeedFragment.list(type: Int) =
        childFragmentManager.fragments.filterIsInstance<FeedListFragment>().first { it.requireArguments().getInt("bd_type") == type }

    /**
     * position counts the attached children, not adapter positions, so 0 is the topmost row on
     * screen.
     */
    private fun RecyclerView.texts(position: Int) = visibleTexts(getChildAt(position))

    /** The shown item of the list that holds [text]. */
    private fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { find(it, text) != null }

    @Test
    fun publishedPostWithImageAndVoiceTopsHotAndFollowLists() {
        login("13800000002", "123456") // 声音收藏家, who owns 游戏开黑语音
        val feed = feedTab()
        feed.binding.ivRightPublish.performClick()
        val publish = started(FeedPublishActivity::class.java)
        publish.binding.editReplyCommit.setText("新录的开黑语音")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The bytes from png are written to a cache file, and its path is queued for the next
        // image pick.
        PictureSelector.pendingResult += File(app.cacheDir, "pick.png").apply { writeBytes(png(7)) }.path
        publish.binding.ivPublishOperateImage.performClick()
        publish.binding.ivPublishOperateVoice.performClick()
        val link = started(FeedLinkActivity::class.java)
        // The linkable voices arrive from the server, so the list is awaited before tapping.
        waitUntil { find(link.window.decorView, "游戏开黑语音") != null }
        click(link.window.decorView, "游戏开黑语音")
        settle()
        assertTrue(link.isFinishing)
        // Menu item id 2 sends the post here, as it does in the other publish tests.
        shadowOf(publish).clickMenuItem(2)
        waitUntil { publish.isFinishing }

        // The newest post is taken to be the last value in the server's map.
        val posted = BackendServer.state.feeds.values.last()
        assertEquals("新录的开黑语音", posted.content)
        assertEquals(1, posted.images.size)
        assertEquals(201L, posted.voiceId)
        settle()
        val hot = feed.list(FeedListFragment.typeHot).binding.rvContent
        // The top row must show both the new text and the linked voice's name, with one image in
        // its image list.
        assertTrue(hot.texts(0).containsAll(listOf("新录的开黑语音", "游戏开黑语音")))
        assertEquals(1, (hot.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_images)).childCount)

        // Logging in as another user and building a fresh main screen loads the follow list for
        // that user.
        login("13800000003", "123456") // 小鱼 follows the author
        val follow = feedTab().list(FeedListFragment.typeFollow).binding.rvContent
        waitUntil { follow.childCount > 0 }
        assertTrue(follow.texts(0).containsAll(listOf("新录的开黑语音", "游戏开黑语音")))
        assertEquals(1, (follow.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_images)).childCount)
    }

    @Test
    fun likeAndCommentReachTheAuthorAsMessagesCountedOnTheBadge() {
        login("13800000001", "mod123") // 审核员 opens 声音收藏家's post from the hot list
        val hot = feedTab().list(FeedListFragment.typeHot).binding.rvContent
        waitUntil { find(hot, POST) != null }
        // click taps the nearest listening view of the post text, which opens the detail screen
        // checked next.
        click(hot, POST)
        val detail = detailOpened(401)
        detail.binding.layoutIncludeFeed.layoutFeedLike.performClick()
        detail.binding.tvCommentInput.performClick()
        settle()
        val input = detail.supportFragmentManager.fragments.filterIsInstance<InputDialogFragment>().single()
        input.view!!.findViewById<EditText>(R.id.edittext).setText("好听")
        input.view!!.findViewById<View>(R.id.send_button).performClick()
        waitUntil { find(detail.binding.rvContent, "好听") != null }
        // The like is checked on the server state, not only on screen.
        assertTrue(10002L in BackendServer.state.feeds[401]!!.likes)

        login("13800000002", "123456") // the author
        val feed = feedTab()
        // The author's badge counts one like plus one comment, so the text 2 must appear.
        waitUntil { find(feed.binding.layoutRightMessage, "2") != null }
        feed.binding.ivRightMessage.performClick()
        val messages = started(MessageActivity::class.java)
        // Each count is searched within its row's parent, so the reply entry and the like entry
        // must each show 1 beside them.
        waitUntil { find(messages.binding.layoutMessageReply.parent as View, "1") != null }
        assertTrue(find(messages.binding.layoutMessageLike.parent as View, "1") != null)
        messages.binding.layoutMessageReply.performClick()
        val replies = started(MessageListActivity::class.java)
        waitUntil { find(replies.window.decorView, "评论了我的动态") != null }
    }

    @Test
    fun replyShowsInTheReplyScreenAndTheAuthorDeletesTheComment() {
        login("13800000003", "123456") // 小鱼 wrote comment 601 "好听！" on post 401
        // Opened directly with the post id as an extra, skipping the list.
        val detail = Robolectric.buildActivity(FeedActivity::class.java, Intent().putExtra("id", 401L)).setup().get()
        val comments = detail.binding.rvContent
        waitUntil { find(comments, "好听！") != null }
        // Tapping the comment's layout opens the input for replying to that comment, and the
        // server must record the reply with rootId 601.
        comments.row("好听！").findViewById<View>(R.id.layout_comment).performClick()
        settle()
        val input = detail.supportFragmentManager.fragments.filterIsInstance<InputDialogFragment>().single()
        input.view!!.findViewById<EditText>(R.id.edittext).setText("再来一段")
        input.view!!.findViewById<View>(R.id.send_button).performClick()
        waitUntil { BackendServer.state.comments.values.any { it.content == "再来一段" && it.rootId == 601L } }

        settle()
        // settle first lets main-thread work from the reply finish before the link to the thread
        // is tapped.
        comments.row("好听！").findViewById<View>(R.id.tv_more_reply).performClick()
        val thread = started(FeedReplyActivity::class.java)
        waitUntil { visibleTexts(thread.binding.rvContent).any { "再来一段" in it } }

        comments.row("好听！").findViewById<View>(R.id.iv_option).performClick()
        // Each step is the last running dialog, found again by dialog(): the option menu first,
        // then the confirmation it opens.
        click(dialog(), "删除")
        click(dialog(), "确定")
        waitUntil { find(comments, "好听！") == null }
        // Both the row and the server's comment must be gone.
        assertNull(BackendServer.state.comments[601])
    }

    @Test
    fun topicListsItsPostsAndJoinPublishesWithTheTopic() {
        login("13800000003", "123456")
        val feed = feedTab()
        click(feed.view!!, "话题")
        settle()
        val topics = feed.childFragmentManager.fragments.filterIsInstance<TopicListFragment>().single().binding.rvContent
        waitUntil { find(topics, "#每日配音#") != null }
        // The tap goes to the row's layoutGroup, not to the topic text.
        topics.row("#每日配音#").findViewById<View>(R.id.layoutGroup).performClick()
        val topic = started(TopicDetailActivity::class.java)
        waitUntil { find(topic.binding.vpContent, POST) != null }
        topic.binding.tvTopicJoin.performClick()
        val publish = started(FeedPublishActivity::class.java)
        // The topic chosen on the topic page carries into the publish screen, where it is shown
        // and named. The saved post then carries topicId 501.
        assertEquals(View.VISIBLE, publish.binding.layoutTopic.visibility)
        assertEquals("每日配音", publish.binding.tvFeedTopicName.text.toString())
        publish.binding.editReplyCommit.setText("打卡")
        shadowOf(publish).clickMenuItem(2)
        waitUntil { publish.isFinishing }
        assertEquals(501L, BackendServer.state.feeds.values.last().topicId)
    }

    @Test
    fun aPostsCityOpensTheCityPageWithThatCitysPosts() {
        val hot = feedTab().list(FeedListFragment.typeHot).binding.rvContent
        waitUntil { find(hot, "广东-深圳") != null }
        // Tapping a row's city label opens that city's page.
        click(hot, "广东-深圳")
        val city = started(CityDetailActivity::class.java)
        waitUntil { find(city.binding.vpContent, POST) != null }
        assertEquals("广东-深圳", city.binding.tvLocation.text.toString())
        assertNull(find(city.binding.vpContent, "推荐一个语音包")) // 402 has no city

        val detail = Robolectric.buildActivity(FeedActivity::class.java, Intent().putExtra("id", 401L)).setup().get()
        waitUntil { detail.binding.layoutIncludeFeed.m?.id == 401L }
        click(detail.binding.layoutIncludeFeed.root, "广东-深圳")
        // The city page opened from the detail screen gets its id through the bd_id extra.
        assertEquals(1L, started(CityDetailActivity::class.java).intent.getLongExtra("bd_id", 0))
    }

    @Test
    fun emptyPostIsRefusedAndTheAuthorsDeletedPostLeavesTheList() {
        login("13800000002", "123456")
        val feed = feedTab()
        val posts = BackendServer.state.feeds.size
        feed.binding.ivRightPublish.performClick()
        val publish = started(FeedPublishActivity::class.java)
        // With no text, publishing only shows a toast: the screen stays open and the server's post
        // count is unchanged.
        shadowOf(publish).clickMenuItem(2)
        waitUntil { ShadowToast.getTextOfLatestToast() == "请输入内容" }
        assertFalse(publish.isFinishing)
        assertEquals(posts, BackendServer.state.feeds.size)

        val hot = feed.list(FeedListFragment.typeHot).binding.rvContent
        waitUntil { find(hot, "大家好") != null }
        click(hot, "大家好")
        val detail = detailOpened(405)
        // Invokes the delete item's handler directly, which is why detailOpened waits for the menu
        // to be filled.
        detail.binding.toolbar.menu.performIdentifierAction(R.id.menu_delete, 0)
        click(dialog(), "确定")
        waitUntil { detail.isFinishing }
        assertNull(BackendServer.state.feeds[405])
        // settle lets the hot list update after the detail screen closes; the deleted post's row
        // must then be gone.
        settle()
        assertNull(find(hot, "大家好"))
    }

    @Test
    fun mentionIsSentAsNameAndIdAndBackspaceDeletesItWhole() {
        val edit = AtEditText(app)
        edit.setText("你好 ")
        // Cursor 3 sits right after "你好 ", so the mention goes there. formatText writes it as
        // @name(id) followed by a space.
        edit.setSelection(3)
        edit.insertAt("小鱼", "10004")
        assertEquals("你好 @小鱼(10004) ", edit.formatText)
        edit.setSelection(6) // just after "@小鱼"
        // The cursor at 6 follows 3 chars of "你好 " and 3 for the mention. Deleting one char before
        // it removes the whole mention, leaving the original space and the one added after the
        // mention.
        edit.onCreateInputConnection(EditorInfo())!!.deleteSurroundingText(1, 0)
        assertEquals("你好  ", edit.text.toString())
        assertEquals("你好  ", edit.formatText)
    }
}

/*
 * Opens app links the way the system would, by resolving a VIEW intent to the activity whose
 * intent filter matches it. The tests check that a voice link shows that pack's detail and that a
 * web link loads its `url` parameter in `BrowserActivity`, decoded once.
 */
package com.syvorix.yuyin.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.module.browser.BrowserActivity
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LinkTest : AppTest() {

    /** Opens [link] the way the system does: the screen whose intent filter matches it. */
    private fun open(link: String): Activity {
        // The BROWSABLE category matches links followed from a browser. If no activity matches,
        // `!!` fails the test.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val name = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun voiceLinkOpensItsDetail() {
        val detail = open("demoapp://voice?id=201")
        assertEquals(ResDetailActivity::class.java, detail.javaClass)
        waitUntil { visibleTexts(detail).contains("游戏开黑语音") }
    }

    @Test
    fun webLinkOpensBrowserWithItsUrl() {
        // The `url` parameter is percent-encoded and comes out decoded once as the loaded address.
        val browser = open("demoapp://web?title=T&url=https%3A%2F%2Fapp.example%2Fa.html") as BrowserActivity
        assertEquals("https://app.example/a.html", shadowOf(browser.binding.viewBrowser as WebView).lastLoadedUrl)
        // 链接参数只解码一次：网址自身的 %2B 保留
        val search = open("demoapp://web?url=https%3A%2F%2Fapp.example%2Fs%3Fq%3Da%252Bb") as BrowserActivity
        assertEquals("https://app.example/s?q=a%2Bb", shadowOf(search.binding.viewBrowser as WebView).lastLoadedUrl)
    }
}

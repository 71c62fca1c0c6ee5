// Stand-in for drake Net (PersistentCookieJar): keeps cookies in a file under the app's files dir, so they outlive a restart.
package com.drake.net.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.File

class PersistentCookieJar(context: Context) : CookieJar {
    private val file = File(context.filesDir, "net_cookies")
    private val cookies = LinkedHashMap<String, Cookie>()

    init {
        if (file.exists()) file.readLines().forEach { line ->
            val (url, text) = line.split('\t', limit = 2).takeIf { it.size == 2 } ?: return@forEach
            Cookie.parse(url.toHttpUrl(), text)?.let { cookies[key(it)] = it }
        }
    }

    private fun key(c: Cookie) = "${c.name}|${c.domain}|${c.path}"

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach { this.cookies[key(it)] = it }
        save()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        if (cookies.values.removeAll { it.expiresAt < now }) save()
        return cookies.values.filter { it.matches(url) }
    }

    @Synchronized
    fun clear() {
        if (cookies.isEmpty()) return
        cookies.clear()
        save()
    }

    private fun save() {
        file.parentFile?.mkdirs()
        file.writeText(cookies.values.joinToString("") { "http://${it.domain}${it.path}\t$it\n" })
    }
}

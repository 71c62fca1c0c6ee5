/*
 * Looks up a full-size image in Glide's disk cache without downloading it. Callers fall back to a
 * thumbnail when the result is null.
 */
package cache

import android.content.Context
import android.os.Looper
import com.bumptech.glide.Glide

/**
 * 原图缓存查询：原图已在 Glide 的磁盘缓存里时返回缓存文件，否则返回 null（调用方改用缩略图）。
 * 只查缓存、不下载；在主线程上不能等待查询结果，直接返回 null。
 */
object ImageCache {
    fun getCached(context: Context, url: String): Any? {
        // submit().get() blocks, so this method never waits on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) return null
        // A cache miss makes get() throw, and runCatching turns that into null. A hit yields the
        // cached file.
        return runCatching { Glide.with(context).downloadOnly().load(url).onlyRetrieveFromCache(true).submit().get() }.getOrNull()
    }
}

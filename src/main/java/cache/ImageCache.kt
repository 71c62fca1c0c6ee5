package cache

import android.content.Context
import com.bumptech.glide.Glide

/**
 * 原图缓存查询：原图已在 Glide 的磁盘缓存里时返回缓存文件，否则返回 null（调用方改用缩略图）。
 * 只查缓存、不下载；Glide 不允许在主线程上等待结果，那时也返回 null。
 */
object ImageCache {
    fun getCached(context: Context, url: String): Any? = runCatching {
        Glide.with(context).downloadOnly().load(url).onlyRetrieveFromCache(true).submit().get()
    }.getOrNull()
}

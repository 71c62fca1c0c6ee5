/*
 * A thread pool with no core threads and a SynchronousQueue, so each task goes straight to an idle
 * thread or a new one, up to 200. Past that, the default policy rejects the task, and idle threads
 * end after 30 ms.
 */
package app.media

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class CachedExecutor : ThreadPoolExecutor(
    0,
    200,
    30,
    TimeUnit.MILLISECONDS,
    SynchronousQueue<Runnable>()
) {
companion object {
    val instance    : CachedExecutor by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CachedExecutor()  }

    // 调用处使用的其他名称
    val executor: CachedExecutor @JvmName("executor") get() = instance
    fun get() = instance
    fun getExecutor() = instance
    @JvmName("instanceOf") fun getInstance() = instance
}
}

/*
 * Shares one lazily built pool with no core threads, at most 200 threads and a SynchronousQueue,
 * so each task goes straight to a thread and idle threads exit after 30 ms.
 */
package com.syvorix.yuyin.global.manager

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

public class ThreadPoolManager :
    ThreadPoolExecutor(0, 200, 30, TimeUnit.MILLISECONDS, SynchronousQueue()) {

    companion object ThreadPoolManagerAccessor {
        private val threadPoolManager: ThreadPoolManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ThreadPoolManager()
        }

        val instance: ThreadPoolManager
            get() = threadPoolManager
    }
}

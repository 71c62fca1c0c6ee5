// Stand-in for drake Net (Interval): a countdown/count-up ticker on the main thread, stopped with a lifecycle.
package com.drake.net.time

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/** Counts from [start] to [end] (down when start > end), one step per [period]; [finish] runs on reaching end. */
class Interval(private val end: Long, private val period: Long, private val unit: TimeUnit, private val start: Long = 0) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = ArrayList<Interval.(Long) -> Unit>()
    private val finishers = ArrayList<Interval.(Long) -> Unit>()
    private var count = start
    private val tick = object : Runnable {
        override fun run() {
            subscribers.forEach { it(count) }
            if (count == end) {
                finishers.forEach { it(count) }
                return
            }
            count += if (start > end) -1 else 1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit) = apply { subscribers += block }
    fun finish(block: Interval.(Long) -> Unit) = apply { finishers += block }

    fun start() = apply {
        handler.removeCallbacks(tick)
        count = start
        handler.post(tick)
    }

    fun cancel() = handler.removeCallbacks(tick)

    fun life(owner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) = apply {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == event) cancel() })
    }
}

// Stand-in for drake Channel: an in-process event bus (events and tags) bound to lifecycles; the Java entry points (a_2) and the bus internals keep the minified names the app calls.
@file:JvmName("ChannelFunctions")
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/** One event on the bus: [a] the event, [b] its tag. */
class ChannelEvent(val event: Any?, val tag: String?) {
    fun a(): Any? = event
    fun b(): String? = tag
}

/** The payload of a tag sent alone. */
object TagEvent

class EventBus {
    private val subscribers = CopyOnWriteArrayList<Channel<ChannelEvent>>()

    /** openSubscription */
    fun o(): ReceiveChannel<ChannelEvent> {
        val channel = Channel<ChannelEvent>(Channel.UNLIMITED)
        channel.invokeOnClose { subscribers.remove(channel) }
        subscribers.add(channel)
        return channel
    }

    fun send(event: ChannelEvent) = subscribers.forEach { it.trySend(event) }
}

object ChannelKt {
    private val bus = EventBus()
    fun a(): EventBus = bus
}

fun sendEvent(event: Any, tag: String? = null) = ChannelKt.a().send(ChannelEvent(event, tag))

fun sendTag(tag: String?) = ChannelKt.a().send(ChannelEvent(TagEvent, tag))

@PublishedApi
internal fun subscribe(
    owner: LifecycleOwner?, lifeEvent: Lifecycle.Event, tags: Array<out String?>,
    accept: (Any?) -> Boolean, block: suspend CoroutineScope.(Any?) -> Unit,
): Job {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == lifeEvent) {
                source.lifecycle.removeObserver(this)
                scope.cancel()
            }
        }
    })
    return scope.launch {
        val channel = ChannelKt.a().o()
        try {
            for (e in channel) {
                if (accept(e.event) && (tags.isEmpty() || tags.contains(e.tag))) block(if (e.event === TagEvent) e.tag else e.event)
            }
        } finally {
            channel.cancel()
        }
    }
}

inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit,
): Job = subscribe(this, lifeEvent, tags, { it is T && it !is TagEvent }) { block(it as T) }

inline fun <reified T> receiveEventHandler(
    vararg tags: String?, noinline block: suspend CoroutineScope.(event: T) -> Unit,
): Job = subscribe(null, Lifecycle.Event.ON_DESTROY, tags, { it is T && it !is TagEvent }) { block(it as T) }

fun LifecycleOwner.receiveTag(
    vararg tags: String?, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.(tag: String) -> Unit,
): Job = subscribe(this, lifeEvent, tags, { it === TagEvent }) { block(it as String) }

/** Not bound to a lifecycle; cancel the job. */
fun receiveTagHandler(vararg tags: String?, block: suspend CoroutineScope.(tag: String) -> Unit): Job =
    subscribe(null, Lifecycle.Event.ON_DESTROY, tags, { it === TagEvent }) { block(it as String) }

/** Java-style entry points. */
object a_2 {
    @JvmStatic
    fun a(owner: LifecycleOwner, tags: Array<String>, block: (String) -> Unit): Job =
        owner.receiveTag(*tags) { block(it) }

    @JvmStatic
    fun d(tag: String?) = sendTag(tag)
}

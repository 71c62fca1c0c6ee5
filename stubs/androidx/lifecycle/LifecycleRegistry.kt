// Stand-in for androidx.lifecycle:lifecycle-runtime (LifecycleRegistry): holds a state and moves every observer through the events one step at a time.
package androidx.lifecycle

/**
 * This stub has no main-thread check. The library's registry throws IllegalStateException when an
 * observer is added or the state changes off the main thread.
 */
open class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private class Entry(var state: State, val observer: LifecycleEventObserver)

    private val observers = LinkedHashMap<LifecycleObserver, Entry>()

    override var currentState: State = State.INITIALIZED
        set(value) {
            field = value
            for ((key, entry) in observers.entries.toList()) if (observers[key] === entry) sync(entry)
        }

    open fun handleLifecycleEvent(event: Event) {
        currentState = event.targetState
    }

    override fun addObserver(observer: LifecycleObserver) {
        if (observers.containsKey(observer)) return
        val start = if (currentState == State.DESTROYED) State.DESTROYED else State.INITIALIZED
        val entry = Entry(start, Lifecycling.lifecycleEventObserver(observer))
        observers[observer] = entry
        sync(entry)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    private fun sync(entry: Entry) {
        while (entry.state != currentState && observers.containsValue(entry)) {
            val event = (if (entry.state < currentState) Event.upFrom(entry.state) else Event.downFrom(entry.state))
                ?: run { entry.state = currentState; return }
            entry.state = event.targetState
            entry.observer.onStateChanged(owner, event)
        }
    }
}

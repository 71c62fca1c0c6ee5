package app.util.pool

/**
 * An implementation of the Pool that uses an Array, which makes its size FIXED, to store the pooled objects,
 * and is thread-safe for concurrent retrievals and placements.
 *
 * @param T The type of the objects being pooled.
 * @param maxPoolSize the maximum number of objects to store in the pool
 * @constructor Create a new pool
 */
open class SynchronizedPool<T>(maxPoolSize: Int) : BoundedPool<T>(maxPoolSize) {
    /**
     * Lock shared by acquire and release so that only one thread modifies or reads the pool at a time.
     */
    private val lock = Object()

    override fun acquire(): T? {
        var t: T? = null
        // Sharing one lock keeps super.release's duplicate check and its store atomic with respect
        // to acquire.
        synchronized(lock) { t = super.acquire() }
        return t
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            // Returning inside the block still releases the lock when the method exits.
            return super.release(instance)
        }
    }
}

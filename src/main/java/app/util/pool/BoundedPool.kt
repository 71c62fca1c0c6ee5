package app.util.pool

/**
 * An implementation of the Pool that uses an Array, which makes its size FIXED, to store the pooled objects.
 * This implementation is not thread-safe.
 *
 * @param T The type of the objects being pooled.
 * @param maxPoolSize the maximum number of objects to store in the pool
 * @constructor
 */
open class BoundedPool<T>(maxPoolSize: Int) : Pool<T> {
    /**
     * Slots 0 to size-1 hold pooled instances. Slots from size upward are null.
     */
    private val pool: Array<Any?>
    var size: Int = 0
        private set

    /**
     * Verifies if a specified instance is already in the pool.
     *
     * @param instance the instance to look for
     * @return whether the object is in the pool or not
     */
    operator fun contains(instance: T): Boolean {
        for (i in 0..<this.size) {
            // The comparison is by identity, so equal but distinct objects can both be pooled. The
            // scan is linear, which makes every release cost O(size).
            if (pool[i] === instance) return true
        }
        return false
    }

    /**
     * Creates a new pool with the specified size (capacity).
     */
    init {
        if (maxPoolSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        this.pool = arrayOfNulls<Any>(maxPoolSize)
    }

    override fun acquire(): T? {
        return if (this.size > 0) {
            // The pool is LIFO, returning the most recently released instance first. The freed
            // slot is cleared so the array drops its reference.
            val instance = pool[--size] as T
            pool[size] = null
            instance
        } else {
            null
        }
    }

    override fun release(instance: T): Boolean {
        // A duplicate release throws. When the pool is full, this returns false and the instance
        // is not stored.
        check(!this.contains(instance)) { "Already in the pool!" }
        if (this.size < this.pool.size) {
            this.pool[this.size++] = instance
            return true
        }
        return false
    }
}

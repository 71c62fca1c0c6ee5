package app.util.pool

/**
 * Interface for a Pool.
 *
 * @param T The type of the objects being pooled.
 */
interface Pool<T> {

    /**
     * Takes an instance out of the pool.
     *
     * @return a pooled instance, or null if the pool is empty
     */
    fun acquire(): T?

    /**
     * Puts the specified instance into the pool to be reused.
     *
     * @param instance the instance to put back
     * @return true if there is space in the pool to accommodate the instance; false otherwise
     * @throws IllegalStateException if the instance is already in the pool
     */
    fun release(instance: T): Boolean
}

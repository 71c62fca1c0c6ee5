/*
 * Compares two nullable values with null ordered first, and hands out one shared natural-order
 * comparator cast to the requested type.
 */
package ordering

public fun <T : Comparable<*>?> compareValues(a: T?, b: T?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1

    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any?>).compareTo(b)
}

public fun <T : Comparable<T?>> naturalOrder(): Comparator<T> {
    return NaturalOrderComparator as Comparator<T>
}

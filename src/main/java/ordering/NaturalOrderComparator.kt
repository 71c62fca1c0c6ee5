/*
 * Shared comparator using each value's own compareTo; reversed returns the reverse-order object
 * instead of wrapping.
 */
package ordering

internal object NaturalOrderComparator : Comparator<Comparable<Any?>> {
        override fun compare(a: Comparable<Any?>, b: Comparable<Any?>) = a.compareTo(b)
        override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrderComparator
    }

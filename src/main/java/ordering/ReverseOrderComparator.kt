/*
 * Shared comparator with its arguments swapped, so larger values come first; reversing it gives
 * back the natural-order object.
 */
package ordering

internal object ReverseOrderComparator : Comparator<Comparable<Any?>> {
        override fun compare(a: Comparable<Any?>, b: Comparable<Any?>) = b.compareTo(a)
        override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
    }

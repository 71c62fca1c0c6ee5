package app.bytestring

import okio.SegmentedByteString

/**
 * Binary search for [element] in [int] between [fromIndex] (inclusive) and [toIndex] (exclusive).
 * Returns its index, or -(insertion point) - 1 if it is absent.
 */
internal fun binarySearchInts(
    int: IntArray,
    element: Int,
    fromIndex: Int,
    toIndex: Int,
): Int {
    var low = fromIndex
    var high = toIndex - 1

    while (low <= high) {
        // ushr keeps mid correct even when low + high overflows Int.
        val mid = (low + high) ushr 1
        val midValue = int[mid]

        when {
            midValue < element -> low = mid + 1
            midValue > element -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1)
}

/** Index of the segment that holds the byte at [pos]. */
internal fun segmentIndexOf(
    byteString: SegmentedByteString,
    pos: Int,
): Int {
    // Directory starts with cumulative segment ends, e.g. [3, 7]: pos 2 finds 3 at index 0; pos 3
    // misses 4 and the inverted insertion point gives segment 1.
    val idx =
        binarySearchInts(
            int = byteString.directory,
            element = pos + 1,
            fromIndex = 0,
            toIndex = byteString.segments.size,
        )
    return if (idx >= 0) idx else idx.inv()
}

/*
 * Exposes static content-equality checks for nullable short, int, byte and long arrays, so Java
 * callers can use them; each one delegates to the Kotlin standard library contentEquals.
 */
package arrays

public open class ArrayEquality : ArraysBase() {
        public companion object {
            @JvmStatic
            public fun contentEquals(array: ShortArray?, other: ShortArray?): Boolean {
                // Two null arrays compare equal, but a null array never equals a non-null one.
                return array.contentEquals(other)
            }

            @JvmStatic
            public fun contentEquals(array: IntArray?, other: IntArray?): Boolean {
                return array.contentEquals(other)
            }

            @JvmStatic
            public fun contentEquals(array: ByteArray?, other: ByteArray?): Boolean {
                return array.contentEquals(other)
            }

            @JvmStatic
            public fun contentEquals(array: LongArray?, other: LongArray?): Boolean {
                return array.contentEquals(other)
            }
        }
    }

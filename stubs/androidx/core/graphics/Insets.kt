// Stand-in for androidx.core (Insets): four edge sizes.
package androidx.core.graphics

/**
 * There is no equals or hashCode, so two Insets with the same edges compare unequal, unlike
 * androidx Insets.
 */
class Insets private constructor(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    companion object {
        @JvmStatic
        fun of(left: Int, top: Int, right: Int, bottom: Int) = Insets(left, top, right, bottom)
    }
}

// Stand-in for androidx.core (ViewCompat, WindowInsetsCompat, NestedScrollingChildHelper, View.isVisible): window insets and nested scrolling over the framework's View API.
package androidx.core.view

import android.view.View
import android.view.ViewParent
import android.view.WindowInsets
import androidx.core.graphics.Insets

fun interface OnApplyWindowInsetsListener {
    fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat
}

object ViewCompat {
    const val SCROLL_AXIS_VERTICAL = View.SCROLL_AXIS_VERTICAL

    @JvmStatic
    fun setOnApplyWindowInsetsListener(v: View, listener: OnApplyWindowInsetsListener?) =
        v.setOnApplyWindowInsetsListener(listener?.let { l ->
            View.OnApplyWindowInsetsListener { view, insets -> l.onApplyWindowInsets(view, WindowInsetsCompat(insets)).toWindowInsets() }
        })
}

class WindowInsetsCompat internal constructor(private val insets: WindowInsets) {
    /**
     * Uses the framework's WindowInsets.getInsets(int) and WindowInsets.Type, which exist only
     * from API 30; androidx's WindowInsetsCompat gives the same insets on older levels too.
     */
    fun getInsets(typeMask: Int): Insets = insets.getInsets(typeMask).let { Insets.of(it.left, it.top, it.right, it.bottom) }

    fun toWindowInsets(): WindowInsets = insets

    object Type {
        @JvmStatic
        fun systemBars(): Int = WindowInsets.Type.systemBars()
    }
}

inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/** Passes the nested-scroll calls of [view] on to the first ancestor that accepts them. */
class NestedScrollingChildHelper(private val view: View) {
    private var parent: ViewParent? = null
    private val loc = IntArray(2)

    /**
     * This helper ends the current nested scroll only when switching from enabled to disabled, and
     * does it itself; the androidx helper calls stopNestedScroll on the view whenever it was
     * enabled, even when set to true again.
     */
    var isNestedScrollingEnabled = false
        set(value) {
            if (field && !value) stopNestedScroll()
            field = value
        }

    fun hasNestedScrollingParent() = parent != null

    fun startNestedScroll(axes: Int): Boolean {
        if (parent != null) return true
        if (!isNestedScrollingEnabled) return false
        var child: View = view
        var p = view.parent
        while (p != null) {
            if (p.onStartNestedScroll(child, view, axes)) {
                parent = p
                p.onNestedScrollAccepted(child, view, axes)
                return true
            }
            if (p is View) child = p
            p = p.parent
        }
        return false
    }

    fun stopNestedScroll() {
        parent?.onStopNestedScroll(view)
        parent = null
    }

    private inline fun tracked(offsetInWindow: IntArray?, call: (ViewParent) -> Unit) {
        view.getLocationInWindow(loc)
        val x = loc[0]
        val y = loc[1]
        call(parent!!)
        if (offsetInWindow != null) {
            view.getLocationInWindow(loc)
            offsetInWindow[0] = loc[0] - x
            offsetInWindow[1] = loc[1] - y
        }
    }

    fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        if (!isNestedScrollingEnabled || parent == null) return false
        if (dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0) {
            offsetInWindow?.fill(0)
            return false
        }
        tracked(offsetInWindow) { it.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed) }
        return true
    }

    fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        if (!isNestedScrollingEnabled || parent == null) return false
        if (dx == 0 && dy == 0) {
            offsetInWindow?.fill(0)
            return false
        }
        val c = consumed ?: IntArray(2)
        c.fill(0)
        tracked(offsetInWindow) { it.onNestedPreScroll(view, dx, dy, c) }
        return c[0] != 0 || c[1] != 0
    }

    fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        isNestedScrollingEnabled && parent?.onNestedFling(view, velocityX, velocityY, consumed) == true

    fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        isNestedScrollingEnabled && parent?.onNestedPreFling(view, velocityX, velocityY) == true
}

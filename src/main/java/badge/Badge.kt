/*
 * Places a red count badge over a view. BadgeBuilder.bindTo uses the view or wraps it in a
 * FrameLayout, and setGravity adds a MessageBadge there at that gravity and returns it. The badge
 * starts hidden, and setCount or setDotVisible then control it.
 */
package badge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 未读角标：叠在目标视图的一角，显示未读数（超过 99 显示 99+），0 时隐藏。
 * 目标不是 FrameLayout 时，先把它包进一个 FrameLayout。
 */
class MessageBadge(context: Context) : TextView(context) {
    init {
        setTextColor(Color.WHITE)
        textSize = 10f
        gravity = Gravity.CENTER
        minWidth = (16 * resources.displayMetrics.density).toInt()
        setPadding(8, 0, 8, 0)
        // The large corner radius turns the background into a pill, or into a circle at minimum
        // width.
        background = GradientDrawable().apply { setColor(Color.RED); cornerRadius = 100f }
        visibility = GONE
    }

    fun setCount(count: Int) {
        // For example, 150 shows 99+. 0 or a negative count hides the badge.
        text = if (count > 99) "99+" else count.toString()
        visibility = if (count > 0) VISIBLE else GONE
    }

    /** 只显示一个红点（不带数字），或隐藏角标 */
    fun setDotVisible(visible: Boolean) {
        // With empty text the badge shrinks to its 16 dp minimum width, which leaves a plain dot.
        text = ""
        visibility = if (visible) VISIBLE else GONE
    }
}

class BadgeBuilder(private val context: Context) {
    /**
     * Set by bindTo. Calling setGravity before bindTo throws.
     */
    private lateinit var target: ViewGroup

    fun bindTo(view: View): BadgeBuilder {
        target = view as? FrameLayout ?: FrameLayout(context).also { frame ->
            val parent = view.parent as ViewGroup
            val index = parent.indexOfChild(view)
            parent.removeViewAt(index)
            parent.addView(frame, index, view.layoutParams)
            // Inside the frame, the view fills the width and wraps its height.
            frame.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return this
    }

    /**
     * Each call adds one more badge to the same target.
     */
    fun setGravity(gravity: Int): MessageBadge = MessageBadge(context).also {
        target.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
    }
}

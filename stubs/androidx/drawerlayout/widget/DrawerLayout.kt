// Stand-in for androidx.drawerlayout (DrawerLayout): a FrameLayout holding the content and drawer views; drawers (children with a layout_gravity) stay hidden until opened.
package androidx.drawerlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

open class DrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private fun isDrawer(v: View) = ((v.layoutParams as? LayoutParams)?.gravity ?: -1) > 0

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (isDrawer(child)) child.visibility = GONE
    }

    fun openDrawer(gravity: Int) {
        // Ignores gravity and shows every drawer; DrawerLayout opens only the matching one.
        for (i in 0 until childCount) getChildAt(i).takeIf(::isDrawer)?.visibility = VISIBLE
    }
}

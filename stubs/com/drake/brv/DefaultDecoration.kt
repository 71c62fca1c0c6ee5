// Stand-in for drake BRV (DefaultDecoration): list/grid item spacing with an optional colour or drawable line, edge visibility switches.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.annotaion.DividerOrientation.GRID
import com.drake.brv.annotaion.DividerOrientation.HORIZONTAL
import com.drake.brv.annotaion.DividerOrientation.VERTICAL

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    /** Unset: GRID for a grid of several spans, else the list's own direction. */
    var orientation: DividerOrientation? = null
        @JvmName("orientation") set
    /** VERTICAL/HORIZONTAL: before the first item; GRID: the top and bottom edges. */
    var startVisible = false
    /** VERTICAL/HORIZONTAL: after the last item; GRID: the side edges. */
    var endVisible = false
    /** Every outer edge. */
    var includeVisible = false
        @JvmName("includeVisible") set
    private var size = 1
    private var drawable: Drawable? = null
    private var marginStart = 0
    private var marginEnd = 0

    fun r(visible: Boolean) { startVisible = visible }
    fun o(visible: Boolean) { endVisible = visible }
    fun p(visible: Boolean) { includeVisible = visible }
    fun setIncludeVisible(visible: Boolean) { includeVisible = visible }
    fun setOrientation(orientation: DividerOrientation) { this.orientation = orientation }

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        // Callers also hand a drawable resource here.
        if (width >= 0x01000000) return setDrawable(width)
        size = px(width, dp)
    }

    fun setDrawable(@DrawableRes id: Int) {
        val d = context.getDrawable(id) ?: return
        drawable = d
        maxOf(d.intrinsicHeight, d.intrinsicWidth).let { if (it > 0) size = it }
    }

    fun setColor(@ColorInt color: Int) { drawable = ColorDrawable(color) }
    fun setColorRes(@ColorRes id: Int) = setColor(context.getColor(id))

    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        marginStart = px(start, dp)
        marginEnd = px(end, dp)
    }

    private fun px(v: Int, dp: Boolean) = if (dp) Math.round(v * context.resources.displayMetrics.density) else v

    private fun orientationOf(parent: RecyclerView): Triple<DividerOrientation, Int, Boolean> {
        val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        return Triple(orientation ?: if (span > 1) GRID else if (vertical) VERTICAL else HORIZONTAL, span, vertical)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (pos < 0) return
        val (o, span, vertical) = orientationOf(parent)
        if (o != GRID) {
            val head = if (pos == 0 && (startVisible || includeVisible)) size else 0
            val tail = if (pos < count - 1 || endVisible || includeVisible) size else 0
            if (o == VERTICAL) outRect.set(0, head, 0, tail) else outRect.set(head, 0, tail, 0)
            return
        }
        val col = pos % span
        val row = pos / span
        val sides = includeVisible || endVisible
        val ends = includeVisible || startVisible
        val a = if (sides) size - col * size / span else col * size / span
        val b = if (sides) (col + 1) * size / span else size - (col + 1) * size / span
        val top = if (row == 0 && ends) size else 0
        val bottom = if (row < (count - 1) / span || ends) size else 0
        if (vertical) outRect.set(a, top, b, bottom) else outRect.set(top, a, bottom, b)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        val o = orientationOf(parent).first
        // Grid mode only spaces the items in this stub and never paints the drawable, while BRV's
        // DefaultDecoration also draws grid dividers.
        if (o == GRID) return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(v) == count - 1 && !endVisible && !includeVisible) continue
            if (o == VERTICAL) d.setBounds(parent.paddingLeft + marginStart, v.bottom, parent.width - parent.paddingRight - marginEnd, v.bottom + size)
            else d.setBounds(v.right, parent.paddingTop + marginStart, v.right + size, parent.height - parent.paddingBottom - marginEnd)
            d.draw(c)
        }
    }
}

/*
 * Grid layout manager whose onMeasure sizes the RecyclerView from measured items rather than only
 * from the incoming spec. For each position it calls measureItem into the shared itemSize buffer.
 * It adds one item extent per row (vertical) or per column (horizontal) along the scroll axis, and
 * takes the cross-axis size from the first item. An EXACTLY dimension from the parent replaces the
 * sum.
 */
package com.syvorix.yuyin.util.recyclerview

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FullyGridLayoutManager(
    context: Context?,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean,
) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    private val state = RecyclerView.State()

    /**
     * Reused [width, height] buffer that includes margins. It keeps the previous values when a
     * measurement is skipped or throws.
     */
    private val itemSize = IntArray(2)

    private fun measureItem(
        recycler: RecyclerView.Recycler,
        index: Int,
        widthSpec: Int,
        heightSpec: Int,
        result: IntArray,
    ) {
        if (index < itemCount) {
            try {
                // Position 0 is fetched whatever index is passed, so every pass reports the first
                // item's size.
                val view = recycler.getViewForPosition(0)
                val p = view.layoutParams as RecyclerView.LayoutParams
                val childWidthSpec = ViewGroup.getChildMeasureSpec(
                    widthSpec,
                    paddingLeft + paddingRight, p.width
                )
                val childHeightSpec = ViewGroup.getChildMeasureSpec(
                    heightSpec,
                    paddingTop + paddingBottom, p.height
                )
                view.measure(childWidthSpec, childHeightSpec)
                result[0] = view.measuredWidth + p.leftMargin + p.rightMargin
                result[1] = view.measuredHeight + p.bottomMargin + p.topMargin
                // Returns the view to the recycler pool so the layout pass can reuse it.
                recycler.recycleView(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int,
    ) {
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)
        var width = 0
        var height = 0
        val count = itemCount
        val spanCount = this.spanCount
        for (i in 0 until count) {
            measureItem(
                recycler,
                i,
                View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                itemSize
            )

            //水平
            if (orientation == HORIZONTAL) {
                // Adds one extent per span-sized group. For example, vertical with spanCount 3 and
                // 7 items of height 100 adds at i = 0, 3 and 6, for a height of 300.
                if (i % spanCount == 0) {
                    width += itemSize[0]
                }
                if (i == 0) {
                    height = itemSize[1]
                }
            } else { //垂直
                if (i % spanCount == 0) {
                    height += itemSize[1]
                }
                if (i == 0) {
                    width = itemSize[0]
                }
            }
        }
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize
        }
        // In AT_MOST or UNSPECIFIED modes the summed size is used as is, even when it is larger
        // than the spec's size.
        setMeasuredDimension(width, height);
    }

}

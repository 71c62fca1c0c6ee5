/*
 * Lays out a RecyclerView's items as a grid of square cells in three columns, sized from the
 * available width. onMeasure derives the cell size and an exact total size from the item count,
 * showing one item as a fixed 240 dp square and four items as a two-by-two block. onLayoutChildren
 * then fills one pooled Rect per position through computeRects, and layoutItems measures and
 * places each view into its Rect. itemWidth and itemHeight are written only in onMeasure, so
 * layout uses the cell size from the latest measure.
 */
package com.syvorix.yuyin.util.recyclerview

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import androidx.collection.SparseArrayCompat

/**
 * ↓
 * 1 2 3
 * 4 5 6
 * 7 8 9
 * ↓
 */
class NineGridLayoutManager(
    context: Context,
) : RecyclerView.LayoutManager() {
    private companion object {
        const val MAX_ITEM_COUNT= 9
        const val COLUMN_COUNT = 3
    }
    private var itemWidth = 0
    private var itemHeight = 0
    /**
     * A 3 dp gap between cells, converted to pixels and truncated.
     */
    private val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics).toInt()
    private val singleWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240f, context.resources.displayMetrics).toInt()
    private val singleHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240f, context.resources.displayMetrics).toInt()
    private class RectFactory : ObjectPool.Factory<Rect> {
        override fun get() = Rect()
    }

    /**
     * Holds one Rect per adapter position, reused across layout passes. Entries are never removed.
     */
    private val rectPool = ObjectPool(RectFactory())

    private class ObjectPool<T : Any>(private val factory: Factory<T>) {
        fun interface Factory<T : Any> {
            fun get(): T
        }

        private val cache = SparseArrayCompat<T>()

        // Creates the object on the first request for an index and returns the same instance
        // afterwards.
        fun getOrCreate(index: Int): T {
            var obj = cache.get(index)
            if (obj == null) {
                obj = factory.get()
                cache.put(index, obj)
            }
            return obj
        }
    }

    override fun isAutoMeasureEnabled() =true


    override fun generateDefaultLayoutParams() =RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        super.onMeasure(recycler, state, widthSpec, heightSpec)
        // Empty adapters and pre-layout passes keep the size from the first super call.
        if (itemCount <= 0 || state.isPreLayout) return

        val width = View.MeasureSpec.getSize(widthSpec)-paddingLeft-paddingRight
        // For example, 1080 px of content width and a 9 px gap give (1080 - 18) / 3 = 354 px
        // cells.
        itemHeight = (width-spacing*(COLUMN_COUNT-1)) / COLUMN_COUNT
        itemWidth=itemHeight

        val desiredWidth: Int
        val desiredHeight: Int
        // Count 1 matches its own branch first, so the 1..3 branch only sees 2 and 3. With 354 px
        // cells and a 9 px gap, two items are 717 wide, five or six items are 1080 wide by 717
        // high, and seven to nine items are 1080 square.
        when (itemCount) {
            1 -> {
                desiredHeight = singleHeight
                desiredWidth = singleWidth
            }
            in 1..3 -> {
                desiredHeight = itemHeight
                desiredWidth = itemWidth*itemCount + spacing*(itemCount-1)
            }
            in 4..6 -> {
                desiredHeight = itemHeight*2 + spacing
                desiredWidth = if (itemCount == 4) itemWidth*2 + spacing else itemWidth*3 + spacing*2
            }
            7,8,9 -> {
                desiredHeight = itemHeight*3 + spacing*2
                desiredWidth = itemWidth*3 + spacing*2
            }
            else -> {
                // Counts above nine get zero height and the full spec width.
                desiredHeight = 0
                desiredWidth = View.MeasureSpec.getSize(widthSpec)
            }
        }
        val finalHeight = desiredHeight+paddingTop+paddingBottom
        val finalWidth = desiredWidth+paddingStart+paddingEnd
        // Passes the computed size plus padding as exact specs to the default measure.
        super.onMeasure(
            recycler,
            state,
            View.MeasureSpec.makeMeasureSpec(finalWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(finalHeight, View.MeasureSpec.EXACTLY)
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        if (state.isPreLayout) return
        if (state.itemCount == 0) { // Nothing to show: recycle all views
            removeAndRecycleAllViews(recycler)
            return
        }
        // Attached views go to scrap so that layoutItems can fetch and re-add them.
        detachAndScrapAttachedViews(recycler)

        // The Rects must be filled before layoutItems reads them.
        computeRects()
        layoutItems(recycler)
    }

    private fun computeRects() {
        val maxChildCount = Math.min(itemCount, MAX_ITEM_COUNT)

        if (maxChildCount <= 0) return
        var offsetX = paddingLeft
        var offsetY = paddingTop

        // Rows wrap every 2 items for a count of four and every 3 items otherwise. With five
        // items, positions 3 and 4 start a second row at paddingLeft, one cell height plus spacing
        // lower.
        when (itemCount) {
            1->{
                var index = 0
                while (index < itemCount) {
                    rectPool.getOrCreate(index).set(offsetX, offsetY, offsetX + singleWidth, offsetY + singleHeight)
                    ++index
                }
            }
            4->{
                var index = 0
                while (index < itemCount) {
                    rectPool.getOrCreate(index).set(offsetX, offsetY, offsetX + itemWidth, offsetY + itemHeight)
                    offsetX += itemWidth + spacing
                    ++index

                    if (index % 2 == 0) {
                        offsetX = paddingLeft
                        offsetY += itemHeight + spacing
                    }
                }
            }
            else->{
                var index = 0
                while (index < itemCount) {
                    rectPool.getOrCreate(index).set(offsetX, offsetY, offsetX + itemWidth, offsetY + itemHeight)
                    offsetX += itemWidth + spacing
                    ++index

                    if (index % 3 == 0) {
                        offsetX = paddingLeft
                        offsetY += itemHeight + spacing
                    }
                }
            }
        }

    }

    private fun layoutItems(recycler: RecyclerView.Recycler) {
        for (index in 0 until itemCount) {
            val rect = rectPool.getOrCreate(index)
            val view = recycler.getViewForPosition(index)
            addView(view)

            // Each view is measured exactly to its Rect, so its own layout params do not set its
            // size.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY)
            )
            layoutDecorated(view, rect.left, rect.top, rect.right, rect.bottom)
        }
    }
}

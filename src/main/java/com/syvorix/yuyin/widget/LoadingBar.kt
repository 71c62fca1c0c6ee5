/*
 * Paints a filled bar over a text view, with the bar's width a percentage of the view's width.
 * Once setProgress gets a value under 7, the percentage counts up by one every 70 ms until it
 * reaches 7.
 */
package com.syvorix.yuyin.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LoadingBar : AppCompatTextView {
    private var progress = 0
    private var paint: Paint? = null
    var color: Int = 0
    private var handler: Handler? = null
    /**
     * Increments the field first, then passes the new value back to setProgress, which reschedules
     * the tick until the value reaches 7.
     */
    private val tick = Runnable { setProgress(++progress) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        handler = Handler()
        paint = Paint()
        initColor()
    }

    private val rect: Rect
        get() {
            val viewLeft = left
            val viewTop = top
            // The rectangle is in the view's own coordinates: a view 500 pixels wide at progress 7
            // gives 0..35 across the full height.
            val progressRight = left + (right - left) * progress / 100
            val viewBottom = bottom
            return Rect(0, 0, progressRight - viewLeft, viewBottom - viewTop)
        }

    // 进度未到 7 时每 70ms 自增一次，到达后停止
    fun setProgress(progress: Int) {
        // Below 7 the argument is not stored; only tick changes the field then.
        if (progress < 7) {
            handler!!.postDelayed(tick, (70).toLong())
        } else {
            handler!!.removeCallbacks(tick)
            this.progress = progress
        }
        invalidate()
    }

    fun initColor() {
        color = Color.parseColor("#FB808E")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint!!.color = color
        val rect = rect

        // The rectangle is painted after the text is drawn, so it covers the text.
        canvas.drawRect(rect, paint!!)
    }

    companion object
}

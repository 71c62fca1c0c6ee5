/*
 * Draws a horizontal range bar with two draggable thumbs that mark a start value and an end value.
 * Each thumb is labelled as mm:ss time plus unitText, and a line of text shows the file size that
 * matches the selected span. The init block reads the XML attributes, then initBitmaps scales the
 * thumb images and sets the thumb sizes that measuring and drawing depend on. measureWidth derives
 * the pixel track (minPos, maxPos, trackWidth) from the measured width and places the thumbs from
 * leftValue and rightValue. Touch handling moves the pixel positions, and notifyRange converts
 * them back to values through xToValue and reports them to rangeListener.
 */
package com.syvorix.yuyin.widget

import com.syvorix.yuyin.R.styleable as StyleableAttrs
import app.ui.util.formatSize
import app.util.DateUtils
import com.syvorix.yuyin.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class DoubleSlideSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    //进度条画笔
    var linePaint: Paint? = null

    //左边滑块画笔
    var bitmapPaint: Paint? = null

    //文字画笔
    var textPaint: Paint? = null

    //滑动监听
    private var targetFileSize: Long = 0
    /**
     * Receives leftValue and rightValue after each thumb move made by touch and after setBigValue;
     * while it is null, changes are only drawn.
     */
    var rangeListener: OnRangeListener? = null

    //绘制的坐标
    var textBaseline = 0
    /**
     * Set on ACTION_DOWN when the touch lands on that thumb and cleared on UP or CANCEL;
     * ACTION_MOVE moves only the thumb whose flag is set, checking the left one first.
     */
    var leftDragging = false
    var rightDragging = false
    /**
     * Pixel x of each thumb's center; the thumb bitmaps, their labels and the three track segments
     * are positioned from these.
     */
    var leftPos = 0
    var rightPos = 0
    var thumbHeight = 0
    var thumbWidth = 0
    /**
     * Vertical center of the track, set in onDraw from the view height and also used by
     * onTouchEvent for hit testing; before the first draw it is 0.
     */
    var lineY = 0


    //xml配置属性
    var trackWidth = 400
    var primaryColor = Color.BLUE
    var secondaryColor = Color.BLUE
    var thumbColor = Color.BLUE
    var highlightColor = Color.BLUE
    private val paddingLeft = 100
    private val paddingRight = 100
    var contentHeight = 50
    private val paddingBottom = 10
    /**
     * Pixel x of the track's ends; measureWidth resets them to half a thumb inside the side
     * padding.
     */
    var minPos = paddingLeft
    var maxPos = paddingLeft + trackWidth
    /**
     * Value range mapped linearly onto minPos..maxPos, set from XML attributes or by setBigValue.
     */
    var maxValue = 100
    var minValue = 0
    var unitText:String? =" "
    var labelGap = 20
    /**
     * Current values in the units of minValue..maxValue; onDraw treats them as seconds for the
     * labels and as shares of maxValue for the size text.
     */
    var leftValue = 0f
    var rightValue = 0f
    var labelText:String? =" "
    var labelPadding = 20
    var labelMargin = 20
    var labelTextSize = 0
    var labelColor = 0
    var strokeWidth = 0
    /**
     * Size in pixels that initBitmaps scales both thumb images to; 20dp unless set from XML.
     */
    var targetWidth = dpToPx(context, 20f)
    var barHeight = dpToPx(context, 20f)
    var labelVisible = false
    var leftBitmap: Bitmap? = null
    var rightBitmap: Bitmap? = null


    /**
     * Converts whole seconds to milliseconds and lets DateUtils.formatTime render them with the
     * pattern mm:ss, so 75 is passed on as 75000.
     */
    fun formatTime(totalSeconds: Int): String {
        val totalMs = (totalSeconds * 1000).toLong()
        return DateUtils.formatTime(totalMs, "mm:ss")
    }

    /**
     * 根据X位置计算当前值
     *
     * @param value X坐标
     * @return 对应的数值
     */

    fun xToValue(value: Float): Float {
        // Inverse of the mapping in measureWidth: the offset from minPos as a fraction of
        // trackWidth, scaled to the value range. With minPos 130, trackWidth 820 and range 0..100,
        // x 335 gives 205 * 100 / 820 + 0 = 25.
        return (value - minPos) * (maxValue - minValue) / trackWidth + minValue
    }

    /**
     * Measuring the width also lays out the track, so the thumb pixel positions are recomputed on
     * every measure pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    /**
     * 绘制方法
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Keeps the thumb's bottom edge paddingBottom pixels above the view's bottom; the text
        // baseline sits 10 pixels above the thumb's top.
        lineY = getHeight() - paddingBottom - thumbHeight / 2
        textBaseline = lineY - thumbHeight / 2 - 10
        //绘制初始化
        linePaint = Paint()

        linePaint!!.isAntiAlias = true

        //绘制左右滑块划过的直线
        linePaint!!.strokeWidth = strokeWidth.toFloat()
        linePaint!!.color = primaryColor
        linePaint!!.strokeCap = Paint.Cap.ROUND
        // The selected span is drawn first in primaryColor, then the two unselected segments
        // outside the thumbs in secondaryColor.
        canvas.drawLine(
            leftPos.toFloat(),
            lineY.toFloat(),
            rightPos.toFloat(),
            lineY.toFloat(),
            linePaint!!
        )

        // 绘制左侧未选中的线段
        linePaint!!.color = secondaryColor
        linePaint!!.strokeCap = Paint.Cap.ROUND
        canvas.drawLine(
            minPos.toFloat(),
            lineY.toFloat(),
            leftPos.toFloat(),
            lineY.toFloat(),
            linePaint!!
        )

        // 绘制右侧未选中的线段
        canvas.drawLine(
            rightPos.toFloat(),
            lineY.toFloat(),
            maxPos.toFloat(),
            lineY.toFloat(),
            linePaint!!
        )

        //绘制左右滑块
        if (bitmapPaint == null)
            bitmapPaint = Paint()


        // Each bitmap is shifted by half its size so it is centered on its thumb position and on
        // the line; initBitmaps decodes a default for any thumb image left null.
        canvas.drawBitmap(
            leftBitmap!!, (leftPos - thumbWidth / 2).toFloat(),
            (lineY - thumbHeight / 2).toFloat(), bitmapPaint
        )
        canvas.drawBitmap(
            rightBitmap!!, (rightPos - thumbWidth / 2).toFloat(),
            (lineY - thumbHeight / 2).toFloat(), bitmapPaint
        )

        //绘制滑块上方文字
        if (textPaint == null)
            textPaint = Paint()

        textPaint!!.color = labelColor
        textPaint!!.textSize = labelTextSize.toFloat()
        textPaint!!.isAntiAlias = true

        //画左滑块上方文字
        val leftLabel = formatTime(leftValue.toInt()) + unitText
        // The label starts at the thumb's left edge, and the value is cut to whole seconds before
        // formatting.
        canvas.drawText(
            leftLabel, (leftPos - thumbWidth / 2).toFloat(),
            textBaseline.toFloat(), textPaint!!
        )

        // 画右滑块上方文字
        val rightLabel = formatTime(rightValue.toInt()) + unitText
        canvas.drawText(
            rightLabel, (rightPos - thumbWidth / 2).toFloat(),
            textBaseline.toFloat(), textPaint!!
        )

        // 计算选中区间对应的文件大小
        val mProgress = ((rightValue - leftValue) * targetFileSize / maxValue).toLong()
        val resultText = context.getString(R.string.wcm_title_size_filter, formatSize(mProgress))

        // Drawn under the line, labelMargin plus 10 pixels down, starting half the track length
        // from the view's left edge.
        canvas.drawText(
            resultText,
            (((maxPos - minPos) / 2)).toFloat(),
            (lineY + labelMargin + 10).toFloat(),
            textPaint!!
        )
    }


    /**
     * 将dp转成px
     */
    fun dpToPx(context: Context, dp: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 20dp at density 2.625 is 52.5,
        // plus 0.5 truncates to 53.
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * 测量高度
     */
    fun measureHeight(measureSpec: Int): Int {
        // The needed height is contentHeight plus paddingBottom, one thumb height and 10 pixels.
        // EXACTLY returns the larger of the spec size and that need, so the view can be taller
        // than asked; AT_MOST caps the need at the spec size; UNSPECIFIED returns the need.
        var result = 0
        val mode = MeasureSpec.getMode(measureSpec)
        val mSize = MeasureSpec.getSize(measureSpec)
        if (mode == MeasureSpec.EXACTLY) {//精确模式，直接给定一个准确的值得模式。
            result = Math.max(mSize, contentHeight + paddingBottom + thumbHeight + 10)
        } else {//非精确模式(AT_MOST、UNSPECIFIED)
            result = if (mode == MeasureSpec.UNSPECIFIED) contentHeight + paddingBottom + thumbHeight + 10 else Math.min(mSize, contentHeight + paddingBottom + thumbHeight + 10)
        }
        return result
    }

    /**
     * 测量宽度
     */
    fun measureWidth(measureSpec: Int): Int {
        // The needed width is both paddings plus two thumb widths, and the modes are handled as in
        // measureHeight.
        var result = 0
        val mode = MeasureSpec.getMode(measureSpec)
        val mSize = MeasureSpec.getSize(measureSpec)
        var layoutWidth = 0
        if (mode == MeasureSpec.EXACTLY) {//精确模式，直接给定一个准确的值得模式。
            result = Math.max(mSize, paddingLeft + paddingRight + thumbWidth * 2)
        } else {//非精确模式(AT_MOST、UNSPECIFIED)
            result = if (mode == MeasureSpec.UNSPECIFIED) paddingLeft + paddingRight + thumbWidth * 2 else Math.min(mSize, paddingLeft + paddingRight + thumbWidth * 2)
        }
        layoutWidth = result
        // Example: width 1080 and thumbWidth 60 give trackWidth 1080 - 100 - 100 - 60 = 820,
        // minPos 130 and maxPos 950.
        trackWidth = layoutWidth - paddingLeft - paddingRight - thumbWidth
        maxPos = paddingLeft + trackWidth + thumbWidth / 2
        minPos = paddingLeft + thumbWidth / 2
        // Every measure pass places both thumbs from leftValue/rightValue on the new track
        // without calling the listener.
        rightPos = minPos + Math.round((rightValue - minValue) / (maxValue - minValue) * trackWidth)
        leftPos = minPos + Math.round((leftValue - minValue) / (maxValue - minValue) * trackWidth)
        return result
    }

    /**
     * 初始化点图
     */
    fun initBitmaps() {
        // A thumb image that is not set from XML falls back to the same mipmap resource.
        if (leftBitmap == null) {
            leftBitmap = BitmapFactory.decodeResource(resources, R.mipmap.list)
        }
        if (rightBitmap == null) {
            rightBitmap = BitmapFactory.decodeResource(resources, R.mipmap.list)
        }
        //处理高宽
        thumbHeight = leftBitmap!!.getHeight()
        thumbWidth = leftBitmap!!.getWidth()
        val bWidth = thumbWidth.toFloat()
        // Both images are scaled to targetWidth by barHeight, and the thumb size is then read back
        // from the scaled left image, so layout and hit testing use the scaled size.
        val scaleHeight = barHeight.toFloat() / thumbHeight.toFloat()
        val m = Matrix()
        m.postScale(targetWidth / bWidth, scaleHeight)
        leftBitmap = Bitmap.createBitmap(leftBitmap!!, 0, 0, thumbWidth, thumbHeight, m, true)
        val rm = Matrix()
        rm.postScale(targetWidth.toFloat() / rightBitmap!!.getWidth(), barHeight.toFloat() / rightBitmap!!.getHeight())
        rightBitmap = Bitmap.createBitmap(rightBitmap!!, 0, 0, rightBitmap!!.getWidth(), rightBitmap!!.getHeight(), rm, true)
        thumbHeight = leftBitmap!!.getHeight()
        thumbWidth = leftBitmap!!.getWidth()
        // The thumbs start at the track ends with the full range selected. minPos and maxPos still
        // hold their initial values here, and measureWidth places the thumbs again from these
        // values.
        leftPos = minPos
        rightPos = maxPos
        leftValue = minValue.toFloat()
        rightValue = maxValue.toFloat()
        // Reserves label space: with labelVisible, labelTextSize 40, labelMargin 20 and
        // labelPadding 20 it adds max(40, 40) = 40; without it, it adds labelTextSize. Each call
        // adds again.
        contentHeight += if (labelVisible) {
            Math.max(labelTextSize, labelMargin + labelPadding)
        } else {
            labelTextSize
        }
    }

    /**
     * 通知
     */
    fun notifyRange() {
        // The values are derived from the pixel positions, so a thumb dragged to x 335 on the
        // example track is reported as 25.
        leftValue = xToValue(leftPos.toFloat())
        rightValue = xToValue(rightPos.toFloat())
        rangeListener?.onRangeChanged(leftValue, rightValue)
    }

    /**
     * 拖动位置函数的实现
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        val curX = event.x
        val curY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A DOWN counts only within half a thumb height of the line. The left thumb is
                // tested first, so where the thumbs overlap the left one is grabbed. A tap on the
                // track left of the left thumb jumps that thumb to the tap, a tap right of the
                // right thumb jumps the right one, and a tap between them does nothing.
                val yInRange = abs(curY - lineY) < thumbHeight / 2
                val inLeftThumb = abs(curX - leftPos) < thumbWidth / 2
                val inRightThumb = abs(curX - rightPos) < thumbWidth / 2
                if (yInRange && inLeftThumb) {
                    leftDragging = true
                } else if (yInRange && inRightThumb) {
                    rightDragging = true
                } else if (curX >= minPos && curX <= leftPos - thumbWidth / 2 && yInRange) {
                    leftPos = curX.toInt()
                    notifyRange()
                    postInvalidate()
                } else if (curX <= maxPos && curX >= rightPos + thumbWidth / 2 && yInRange) {
                    rightPos = curX.toInt()
                    notifyRange()
                    postInvalidate()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (leftDragging) {
                    // The left thumb follows only while it stays at least one thumb width left of
                    // the right thumb, so the thumbs cannot cross. Within half a thumb past minPos
                    // it snaps to minPos; a move further left is ignored.
                    if (curX <= rightPos - thumbWidth) {
                        if (curX < minPos && curX >= minPos - thumbWidth / 2) {
                            leftPos = minPos
                            notifyRange()
                            postInvalidate()
                        } else if (curX >= minPos) {
                            leftPos = curX.toInt()
                            notifyRange()
                            postInvalidate()
                        }
                    }
                } else if (rightDragging) {
                    // Mirrors the left thumb: the right thumb stays at least one thumb width right
                    // of the left one and snaps to maxPos within half a thumb beyond it.
                    if (curX >= leftPos + thumbWidth) {
                        if (curX > maxPos && curX <= maxPos + thumbWidth / 2) {
                            rightPos = maxPos
                            notifyRange()
                            postInvalidate()
                        } else if (curX <= maxPos) {
                            rightPos = curX.toInt()
                            notifyRange()
                            postInvalidate()
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                leftDragging = false
                rightDragging = false
            }
        }
        // Returning true for every event keeps the view receiving the MOVE, UP and CANCEL events
        // of a gesture whose DOWN it got.
        return true
    }

    /**
     * 构造方法
     */
    init {
        // getIndex yields only the attributes that have a value, so any unset attribute keeps its
        // field initializer.
        val ta = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.DoubleSlideSeekBar,
            defStyleAttr, 0)
        val indexCount = ta!!.getIndexCount()
        for (i in 0..<indexCount) {
            val index = ta.getIndex(i)
            // 下标对应 StyleableAttrs.DoubleSlideSeekBar 中各属性的位置
            when (index) {
                0 -> maxValue = ta.getInteger(index, 100)
                1 -> labelGap = ta.getInt(index, 10)
                2 -> labelVisible = ta.getBoolean(index, false)
                3 -> rightBitmap = BitmapFactory.decodeResource(
                    resources,
                    ta.getResourceId(index, 0)
                )

                4 -> barHeight = ta.getDimension(
                    index,
                    dpToPx(context, 20f).toFloat()
                ).toInt()

                5 -> leftBitmap = BitmapFactory.decodeResource(
                    resources,
                    ta.getResourceId(index, 0)
                )

                6 -> targetWidth = ta.getDimension(
                    index,
                    dpToPx(context, 20f).toFloat()
                ).toInt()

                7 -> primaryColor = ta.getColor(index, Color.BLACK)
                8 -> strokeWidth = ta.getDimension(
                    index,
                    dpToPx(context, 10f).toFloat()
                ).toInt()

                9 -> secondaryColor = ta.getColor(index, Color.YELLOW)
                10 -> thumbColor = ta.getColor(index, Color.BLUE)
                11 -> labelMargin = ta.getDimension(
                    index,
                    dpToPx(context, 10f).toFloat()
                ).toInt()

                12 -> highlightColor = ta.getColor(index, Color.BLUE)
                13 -> labelPadding = ta.getDimensionPixelSize(
                    index, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        16f, resources.displayMetrics
                    ).toInt()
                )

                14 -> labelText = ta.getString(index)
                15 -> minValue = ta.getInteger(index, 100)
                16 -> labelColor = ta.getColor(index, Color.BLUE)
                17 -> labelTextSize = ta.getDimensionPixelSize(
                    index, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        16f, resources.displayMetrics
                    ).toInt()
                )

                18 -> unitText = ta.getString(index)
                else -> {}
            }
        }
        // The array is recycled before initBitmaps, which relies on the values already read: the
        // bitmaps, targetWidth, barHeight and the label sizes.
        ta.recycle()
        initBitmaps()
    }


    /**
     * 设置滑动监听
     */
    fun setOnRangeListener(listener: OnRangeListener?) {
        this.rangeListener = listener
    }

    /**
     * 设置值域
     *
     * @param maxValue 最大值域
     */
    fun setBigValue(maxValue: Int) {
        // The range is reset to 0..maxValue but the thumb pixel positions stay, so the values are
        // rescaled: a thumb at x 335 on the example track reads 25 with maxValue 100 and 50 with
        // maxValue 200.
        minValue = 0
        this.maxValue = maxValue
        notifyRange()
        postInvalidate()
    }

    /**
     * Only stores the size; it shows up in the size text on the next draw.
     */
    fun setTargetFileSize(targetFileSize: Long) {
        this.targetFileSize = targetFileSize
    }

    /**
     * 滑动数据监听器
     */
    interface OnRangeListener {
        /**
         * start and end are leftValue and rightValue in the range's units.
         */
        fun onRangeChanged(start: Float, end: Float)
    }
}

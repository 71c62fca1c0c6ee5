/*
 * Lets a WebView act as a nested scrolling child, so a scrolling parent can take vertical drag
 * distance before and after the page uses it. All NestedScrollingChild calls go to one
 * NestedScrollingChildHelper. onTouchEvent drives them in order: startNestedScroll on down,
 * dispatchNestedPreScroll then dispatchNestedScroll on each move, and stopNestedScroll on up,
 * cancel or pointer changes. lastTouchY, nestedOffsetY and isCancelSent carry state between the
 * events of one gesture.
 */
package fenvofen

import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

open class NestedScrollWebView : WebView, NestedScrollingChild {

    /**
     * Holds the previous move's Y, corrected for any window shift the parent caused, so the next
     * deltaY reflects only finger motion.
     */
    private var lastTouchY: Int = 0

    /**
     * Reused out-arrays filled by the helper; only index 1, the vertical value, is read.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    /**
     * Sum of window shifts since ACTION_DOWN, added to each incoming event's location.
     */
    private var nestedOffsetY: Int = 0
    private var childHelper: NestedScrollingChildHelper? = NestedScrollingChildHelper(this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Runs after childHelper is initialised above, because the property setter forwards to the
     * helper.
     */
    init {
        isNestedScrollingEnabled = true
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childHelper!!.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper!!.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
    ): Boolean {
        return childHelper!!.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
    ): Boolean {
        return childHelper!!.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
        )
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper!!.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper!!.isNestedScrollingEnabled
    }

    //滑动时是否释放过事件
    private var isCancelSent = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 事件的拷贝对象
        val vtev = MotionEvent.obtain(event)
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            // 重置嵌套偏移量
            nestedOffsetY = 0
        }
        val eventY = event.y.toInt()
        // 按嵌套偏移量修改事件
        event.offsetLocation(0f, nestedOffsetY.toFloat())
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up; for example, lastTouchY 500 and eventY 480
                // give deltaY 20.
                var deltaY = lastTouchY - eventY

                // 调用dispatchNestedPreScroll
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // Only what the parent left remains; if it consumed 15 of 20, deltaY becomes
                    // 5.
                    deltaY -= scrollConsumed[1]
                    vtev.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                lastTouchY = eventY - scrollOffset[1]
                val oldY = scrollY
                // Scrolling is clamped at 0; for example, scrollY 10 with deltaY -25 gives
                // dyConsumed -10 and dyUnconsumed -15, which the parent is then offered.
                val newScrollY = Math.max(0, oldY + deltaY)
                val dyConsumed = newScrollY - oldY
                val dyUnconsumed = deltaY - dyConsumed

                // 调用dispatchNestedScroll
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset)) {
                    lastTouchY -= scrollOffset[1]
                    vtev.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }

                // When the parent took part of the drag or moved the view, the WebView gets a
                // single ACTION_CANCEL, guarded by isCancelSent, and the event is reported as
                // unhandled.
                if(scrollConsumed[1] != 0 || scrollOffset[1] != 0){//查看事件是否需要被释放掉
                    if(!isCancelSent){
                        isCancelSent = true
                        super.onTouchEvent(
                            MotionEvent.obtain(
                                0,
                                0,
                                MotionEvent.ACTION_CANCEL,
                                0f,
                                0f,
                                0,
                            )
                        )
                    }
                    //它父布局会处理事件
                    return false
                }
                //相反，如果是自身处理的事件，则查看父布局是否释放过事件
                //如果父布局释放过，证明父布局已经拦截了事件，此时本布局需要从头开始接收事件
                val retValue = if(isCancelSent){
                    // The WebView's earlier gesture was cancelled, so this move is replayed to it
                    // as ACTION_DOWN to restart it, and false is returned.
                    isCancelSent = false
                    vtev.action = MotionEvent.ACTION_DOWN
                    super.onTouchEvent(vtev)
                    false
                }else{
                    super.onTouchEvent(vtev)
                }
                vtev.recycle()
                return retValue
            }

            MotionEvent.ACTION_DOWN -> {
                // A new gesture clears the cancel flag and records its start point before parents
                // are asked to join vertical scrolling.
                isCancelSent = false
                lastTouchY = eventY
                // 开始嵌套滚动调用startNestedScroll
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                stopNestedScroll()
                return super.onTouchEvent(event)
            }

            else -> return false
        }
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper!!.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return childHelper!!.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        childHelper!!.stopNestedScroll()
    }


}

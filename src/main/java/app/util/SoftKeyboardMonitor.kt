/*
 * Measures the soft keyboard's height from the gap between the decor view's bottom and the visible
 * window frame, and notifies one listener when that height changes. All observer state lives in
 * the companion, so only one activity is observed at a time, and a new observeKeyboardHeight call
 * replaces the previous one. Observation stops when the content view detaches from its window.
 * Separate helpers show or hide the input method for a view or an activity.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.drake.logcat.LogCat
import com.syvorix.yuyin.App
import kotlin.math.abs

class SoftKeyboardMonitor {
    interface KeyboardHeightListener {
        fun onKeyboardHeightChanged(height: Int)
        fun onKeyboardHidden()
    }

    companion object KeyboardHelper {
        private var keyboardHeightListener: KeyboardHeightListener? = null
        private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        private var observedContent: View? = null
        private var detachListener: View.OnAttachStateChangeListener? = null
        /**
         * The last height reported to the listener, used to skip layout passes where the height
         * did not change.
         */
        private var lastWindowHeight: Int = 0
        /**
         * Learned from measured gaps no larger than the system navigation bar dimension, then
         * subtracted from larger gaps.
         */
        private var navigationBarHeight = 0

        /**
         * 隐藏键盘
         */
        fun hideSoftInput(activity: Activity?) {
            activity ?: return
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With nothing focused, a fresh unattached View is used, so the token passed may be
            // null.
            val view = activity.currentFocus ?: View(activity)
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        // 键盘高度：decorView 底部与可见区域底部之差，减去导航栏高度
        fun getKeyboardHeight(activity: Activity): Int {
            val view = activity.window.decorView ?: return lastWindowHeight
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            LogCat.g("getDecorViewInvisibleHeight: %s" + (view.bottom - r.bottom))
            val diff = abs(view.bottom - r.bottom)
            // Example: with a system dimension of 126, a gap of 126 is stored as
            // navigationBarHeight and 0 is returned, and a later gap of 900 returns 774. Until a
            // small gap has been seen, nothing is subtracted.
            return if (diff <= getNavigationBarHeight()) {
                navigationBarHeight = diff
                0
            } else diff - navigationBarHeight
        }

        /**
         * 判断键盘是否显示。获取界面可见部分高度，与视图高度进行对比，以判断键盘是否显示。
         */
        fun isKeyboardShowing(activity: Activity): Boolean {
            return getKeyboardHeight(activity) > 0
        }

        fun observeKeyboardHeight(activity: Activity, listener: KeyboardHeightListener) {
            // 清除 FLAG_LAYOUT_NO_LIMITS
            val attrs = activity.window.attributes
            if ((attrs.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0)
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            val content = activity.findViewById<FrameLayout>(android.R.id.content)

            // 记录初始键盘高度
            lastWindowHeight = getKeyboardHeight(activity)

            // Must run before the listener is stored, because stopObserving clears
            // keyboardHeightListener.
            stopObserving()
            keyboardHeightListener = listener

            onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { dispatchLayoutChange(activity) }
            content.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
            val detach = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    stopObserving()
                }
            }
            detachListener = detach
            content.addOnAttachStateChangeListener(detach)
            observedContent = content
        }

        private fun stopObserving() {
            val view = observedContent
            if (view != null) {
                onGlobalLayoutListener?.let { view.viewTreeObserver.removeOnGlobalLayoutListener(it) }
                detachListener?.let { view.removeOnAttachStateChangeListener(it) }
            }
            observedContent = null
            onGlobalLayoutListener = null
            detachListener = null
            keyboardHeightListener = null
        }

        private fun dispatchLayoutChange(activity: Activity) {
            keyboardHeightListener ?: return
            val height = getKeyboardHeight(activity)

            // Only real changes are dispatched, so lastWindowHeight is updated only when the
            // height changed.
            if (lastWindowHeight == height)
                return

            // Heights of 400 or less, including small non-zero ones, count as hidden.
            if (height > 400) {
                // 键盘弹出
                keyboardHeightListener!!.onKeyboardHeightChanged(height)
            } else {
                // 键盘隐藏
                keyboardHeightListener!!.onKeyboardHidden()
            }

            lastWindowHeight = height
        }

        fun getNavigationBarHeight(): Int {
            // 获取导航栏高度
            val resources = Resources.getSystem()
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // Looked up by name in the system resources; 0 when the dimension does not exist.
            return if (resourceId != 0) resources.getDimensionPixelSize(resourceId) else 0
        }

        fun showSoftInput(edit: View, flag: Int = InputMethodManager.SHOW_FORCED) {
            val imm: InputMethodManager =
                App.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The view is made focusable and takes focus before the request; callers can pass a
            // flag other than the SHOW_FORCED default.
            edit.isFocusable = true
            edit.isFocusableInTouchMode = true
            edit.requestFocus()
            imm.showSoftInput(edit, flag)
        }

        fun hideSoftInputForView(edit: View) {
            val imm: InputMethodManager =
                App.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(edit.windowToken, 0)
        }
    }
}

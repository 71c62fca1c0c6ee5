/*
 * Holds the single floating view shared across the process and tears it down. dismiss detaches the
 * view, stops its animation and playback, and cancels its tasks. It then returns each per-app
 * function singleton to LOADING and clears pending main-thread callbacks on those that have a
 * handler.
 */
package com.syvorix.yuyin.module.floating

import com.syvorix.yuyin.module.floating.impl.DdFunctionImpl
import com.syvorix.yuyin.module.floating.impl.QqFunctionImpl
import com.syvorix.yuyin.module.floating.impl.SoulFunctionImpl
import com.syvorix.yuyin.module.floating.impl.TimFunctionImpl
import com.syvorix.yuyin.module.floating.impl.WxFunctionImpl
import com.syvorix.yuyin.module.floating.impl.XhsFunctionImpl
import com.syvorix.yuyin.module.floating.view.FloatView
import kotlin.LazyThreadSafetyMode

class FloatViewManager private constructor() {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FloatViewManager() }
    }

    var floatView: FloatView? = null
    private var showing = false

    /**
     * 移除悬浮窗口
     */
    fun dismiss() {
        showing = false
        floatView?.run {
            run {
                // This return@run leaves only the inner run. A view with no parent therefore skips
                // removeView, which would throw for an unattached view, but its animation and
                // players are still stopped.
                parent ?: return@run
                windowManager.removeView(this)
            }
            animationDrawable?.run {
                this.takeIf { isRunning }?.stop()
            }
            viewFloatList.run {
                mediaPlayer.release()
                silkPlayTask.cancel()
                job?.cancel()
            }
        }
        FloatFunctionImpl.instance
        // Qq and Tim have no handler, so only their state is reset.
        QqFunctionImpl.instance.state = FloatFunctionImpl.STATE.LOADING
        WxFunctionImpl.instance.apply {
            state  = FloatFunctionImpl.STATE.LOADING
            handler.removeCallbacksAndMessages(null)
        }
        DdFunctionImpl.instance.apply {
            state  = FloatFunctionImpl.STATE.LOADING
            handler.removeCallbacksAndMessages(null)
        }
        SoulFunctionImpl.instance.apply {
            state  = FloatFunctionImpl.STATE.LOADING
            handler.removeCallbacksAndMessages(null)
        }
        TimFunctionImpl.instance.apply {
            state  = FloatFunctionImpl.STATE.LOADING
        }
        XhsFunctionImpl.instance.apply {
            state  = FloatFunctionImpl.STATE.LOADING
            handler.removeCallbacksAndMessages(null)
        }
    }
}

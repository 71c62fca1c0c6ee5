/*
 * Keeps one app-wide floating window: show() builds a FloatView on the application context,
 * attaches a listener and adds the view to the window. dismiss() removes the view and releases
 * FloatFunctionImpl. A long press on the view starts FloatStartService.
 */
package com.syvorix.yuyin.module.floating

import com.syvorix.yuyin.App
import com.syvorix.yuyin.module.floating.view.FloatView
import com.syvorix.yuyin.service.FloatStartService

/**
 * 显示悬浮窗
 * 悬浮窗的生命周期管理
 */

class FloatWindowManager {
    private var isShowing = false
    private var floatView: FloatView? = null

    fun isShowing() = isShowing

    fun show() {
        // Calling show() while the window is already showing acts as a toggle and hides it
        // instead.
        if (isShowing) {
            dismiss()
            return
        }
        isShowing = true
        floatView = FloatView(App.appContext).also {
            it.setOnFloatViewListener(FloatWindowListener())
            it.addFloatToWindow()
        }
    }

    fun dismiss() {
        isShowing = false
        floatView?.removeFloatView()
        FloatFunctionImpl.instance.release()
    }

    /**
     * 悬浮窗事件回调：启动 FloatStartService
     */
    class FloatWindowListener : FloatView.OnFloatViewListener {
        override fun onLongPress() {
            FloatStartService.startService(App.appContext)
        }
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { return@lazy FloatWindowManager() }
    }
}

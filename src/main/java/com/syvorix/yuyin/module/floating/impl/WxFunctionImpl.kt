/*
 * Keeps process-wide state for one floating function in a single lazily created instance that
 * works with plain File objects rather than an SAF DocumentFile; FloatViewManager.dismiss resets
 * its state to LOADING and clears its handler queue.
 */
package com.syvorix.yuyin.module.floating.impl

import android.os.Handler
import android.os.Looper
import com.syvorix.yuyin.module.floating.FloatFunctionImpl
import java.io.File
import kotlin.LazyThreadSafetyMode

class WxFunctionImpl {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WxFunctionImpl() }
    }

    /**
     * 是否已取消
     */
    @Volatile
    var cancelled = false

    /**
     * 在UI线程中执行的Handler
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * 待处理的文件列表
     */
    val pending = ArrayList<File>()

    /**
     * 当前状态
     */
    var state = FloatFunctionImpl.STATE.LOADING
}

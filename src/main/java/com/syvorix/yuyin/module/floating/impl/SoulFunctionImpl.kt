/*
 * Keeps process-wide state for one floating function in a single lazily created instance;
 * FloatViewManager.dismiss puts its state back to LOADING and drops anything queued on its
 * main-thread handler.
 */
package com.syvorix.yuyin.module.floating.impl

import android.os.Handler
import android.os.Looper
import androidx.documentfile.provider.DocumentFile
import com.syvorix.yuyin.module.floating.FloatFunctionImpl
import kotlin.LazyThreadSafetyMode

class SoulFunctionImpl {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SoulFunctionImpl() }
    }

    /**
     * SAF 权限路径
     */
    var documentFile: DocumentFile? = null

    /**
     * 是否已取消
     */
    @Volatile
    var cancelled = false

    /**
     * 在UI线程执行的Handler
     */
    val handler = Handler(Looper.getMainLooper())


    /**
     * 当前状态
     */
    var state = FloatFunctionImpl.STATE.LOADING
}

/*
 * Keeps process-wide state for one floating function in a single lazily created instance;
 * FloatViewManager.dismiss only resets its state to LOADING, as it has no handler.
 */
package com.syvorix.yuyin.module.floating.impl

import androidx.documentfile.provider.DocumentFile
import com.syvorix.yuyin.module.floating.FloatFunctionImpl
import kotlin.LazyThreadSafetyMode

class TimFunctionImpl {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimFunctionImpl() }
    }

    /**
     * SAF 权限路径
     */
    var documentFile: DocumentFile? = null

    /**
     * 当前状态
     */
    var state = FloatFunctionImpl.STATE.LOADING
}

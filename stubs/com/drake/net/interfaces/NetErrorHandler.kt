// Stand-in for drake Net (NetErrorHandler): what a failed scope does by default, a toast with the failure's message.
package com.drake.net.interfaces

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.drake.net.NetConfig

interface NetErrorHandler {
    fun onError(e: Throwable) {
        Log.w("Net", e)
        // This stub toasts the raw message, where the library's default handler picks a text for
        // each exception type.
        val msg = e.message ?: e.toString()
        Handler(Looper.getMainLooper()).post { Toast.makeText(NetConfig.app, msg, Toast.LENGTH_SHORT).show() }
    }

    companion object DEFAULT : NetErrorHandler
}

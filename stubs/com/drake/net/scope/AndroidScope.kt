// Stand-in for drake Net (AndroidScope, NetCoroutineScope, DialogCoroutineScope): coroutine scopes on the main thread, cancelled with a lifecycle, with catch/finally.
package com.drake.net.scope

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as launchJob
import kotlin.coroutines.CoroutineContext

/** Errors are only logged unless [catch] is set. */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : CoroutineScope {
    private var onCatch: (AndroidScope.(Throwable) -> Unit)? = null
    private var onFinally: (AndroidScope.(Throwable?) -> Unit)? = null

    // Failures are handled on completion below; the handler only keeps them from crashing the thread.
    override val coroutineContext: CoroutineContext = dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event -> if (event == lifeEvent) cancel() })
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        start()
        launchJob(block = block).invokeOnCompletion { e ->
            runMain {
                if (e != null && e !is CancellationException) onCatch?.invoke(this, e) ?: handleError(e)
                onFinally?.invoke(this, e)
                finish(e)
            }
        }
        return this
    }

    protected open fun start() {}
    protected open fun finish(e: Throwable?) {}
    open fun handleError(e: Throwable) = Log.w("Net", e).let { }

    fun catch(block: AndroidScope.(Throwable) -> Unit) = apply { onCatch = block }
    fun finally(block: AndroidScope.(Throwable?) -> Unit) = apply { onFinally = block }
    fun g(block: AndroidScope.(Throwable) -> Unit) = catch(block)

    open fun cancel(cause: CancellationException? = null) = coroutineContext.cancel(cause)

    private fun runMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}

/** Errors go to [NetConfig.errorHandler] unless [catch] is set. */
open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {
    override fun handleError(e: Throwable) = NetConfig.errorHandler.onError(e)
}

/** Shows a loading dialog while it runs; cancelling the dialog cancels the scope. */
class DialogCoroutineScope(
    private val activity: FragmentActivity,
    private var dialog: Dialog?,
    private val cancelable: Boolean,
    dispatcher: CoroutineDispatcher,
) : NetCoroutineScope(activity, Lifecycle.Event.ON_DESTROY, dispatcher) {
    @Suppress("DEPRECATION")
    override fun start() {
        // This stub builds the fallback ProgressDialog itself, where the library takes its default
        // dialog from NetConfig.dialogFactory.
        val d = dialog ?: ProgressDialog(activity).apply { setMessage("加载中...") }
        dialog = d
        d.setCancelable(cancelable)
        d.setOnCancelListener { cancel() }
        if (!activity.isFinishing) d.show()
    }

    override fun finish(e: Throwable?) {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}

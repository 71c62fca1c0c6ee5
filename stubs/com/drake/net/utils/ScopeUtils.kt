// Stand-in for drake Net (scope functions): start a scope, tied to a lifecycle, a view or a loading dialog.
package com.drake.net.utils

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.DialogCoroutineScope
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

typealias Block = suspend CoroutineScope.() -> Unit

fun scope(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: Block): AndroidScope =
    AndroidScope(dispatcher = dispatcher).launch(block)

fun LifecycleOwner.scopeLife(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY, dispatcher: CoroutineDispatcher = Dispatchers.Main, block: Block,
): AndroidScope = AndroidScope(this, lifeEvent, dispatcher).launch(block)

fun scopeNet(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: Block): AndroidScope =
    NetCoroutineScope(dispatcher = dispatcher).launch(block)

fun LifecycleOwner.scopeNetLife(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY, dispatcher: CoroutineDispatcher = Dispatchers.Main, block: Block,
): AndroidScope = NetCoroutineScope(this, lifeEvent, dispatcher).launch(block)

/** Cancelled when the view leaves the window. */
fun View.scopeNetLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: Block): AndroidScope =
    NetCoroutineScope(dispatcher = dispatcher).also(::cancelOnDetach).launch(block)

/** Cancels [scope] when this view leaves the window. */
internal fun View.cancelOnDetach(scope: AndroidScope) {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            removeOnAttachStateChangeListener(this)
            scope.cancel()
        }
    })
}

fun FragmentActivity.scopeDialog(
    dialog: Dialog? = null, cancelable: Boolean = true, dispatcher: CoroutineDispatcher = Dispatchers.Main, block: Block,
): AndroidScope = DialogCoroutineScope(this, dialog, cancelable, dispatcher).launch(block)

fun Fragment.scopeDialog(
    dialog: Dialog? = null, cancelable: Boolean = true, dispatcher: CoroutineDispatcher = Dispatchers.Main, block: Block,
): AndroidScope = requireActivity().scopeDialog(dialog, cancelable, dispatcher, block)

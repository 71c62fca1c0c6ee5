// Stand-in for drake Net (PageRefreshLayout.scope): a paging list's scope, cancelled when the view leaves the window; a failure (even one caught) shows the page's error view or ends its load-more.
package com.drake.net.utils

import com.drake.brv.PageRefreshLayout
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

fun PageRefreshLayout.scope(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: Block): AndroidScope {
    val page = this
    val scope = object : NetCoroutineScope(dispatcher = dispatcher) {
        override fun finish(e: Throwable?) {
            if (e == null) page.loaded() else if (e !is CancellationException) page.showError()
        }
    }
    cancelOnDetach(scope)
    return scope.launch(block)
}


// Stand-in for drake Net (NetDeferred): the Deferred of a request, passed through.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred

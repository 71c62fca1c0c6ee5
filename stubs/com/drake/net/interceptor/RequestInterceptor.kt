// Stand-in for drake Net (RequestInterceptor): a hook run on every request after its block, before it is sent.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

fun interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}

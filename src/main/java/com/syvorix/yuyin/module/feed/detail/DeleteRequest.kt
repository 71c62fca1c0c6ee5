/*
 * Runs a DELETE call for the url inside the current coroutine and returns the response converted
 * to a String. The request is filled with the url, Method.DELETE, the context's exception handler
 * and the tag. The caller's builder and then an optional interceptor each get it, in that order,
 * before it is executed synchronously.
 */
package com.syvorix.yuyin.module.feed.detail

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.deleteRequest(
    url: String,
    tag: Any?,
    requestBuilder: (p3.b_2.() -> Unit)?
): String {
    // Throws at once if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = p3.b_2()
    request.s(url)
    request.r(Method.DELETE)
    request.p(coroutineContext[CoroutineExceptionHandler])
    request.t(tag)
    requestBuilder?.invoke(request)
    val interceptor = g3.b_2.a.i()
    interceptor?.a(request)
    p3.d_2.c(request.j(), typeOf<String>())
    val okHttpRequest = request.e()
    val response = request.i().newCall(okHttpRequest).execute()
    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in ConvertException carrying the response.
    try {
        return p3.e_2.a(response.request).a(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

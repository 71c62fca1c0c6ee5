/*
 * Runs a POST call for the url inside the current coroutine and returns the response converted to
 * CommentData. The flow matches the DELETE variant: preset request fields, then the caller's
 * builder, then an optional interceptor, then a synchronous call and conversion.
 */
package com.syvorix.yuyin.module.feed.detail

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.syvorix.yuyin.model.feed.CommentData
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postRequest(
    url: String,
    tag: Any?,
    requestBuilder: (p3.b_2.() -> Unit)?
): CommentData {
    // Throws at once if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = p3.b_2()
    request.s(url)
    request.r(Method.POST)
    request.p(coroutineContext[CoroutineExceptionHandler])
    request.t(tag)
    requestBuilder?.invoke(request)
    val interceptor = g3.b_2.a.i()
    interceptor?.a(request)
    p3.d_2.c(request.j(), typeOf<CommentData>())
    val okHttpRequest = request.e()
    // execute() blocks the current thread. Failures raised here happen outside the try, so they
    // are not wrapped in ConvertException.
    val response = request.i().newCall(okHttpRequest).execute()
    try {
        return p3.e_2.a(response.request).a(typeOf<CommentData>().javaType, response) as CommentData
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

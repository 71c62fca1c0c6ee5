/*
 * Sends a DELETE to url inside a coroutine and returns the response body converted to a String,
 * letting the caller's block act on the request object first.
 */
package com.syvorix.yuyin.module.voice.detail

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** DELETE 取消收藏 */
private suspend fun CoroutineScope.deleteVoiceFavorite(
    url: String,
    body: Any?,
    block: (p3.b_2.() -> Unit)?
): String {
    // Throws CancellationException if the job is already cancelled, so nothing is sent.
    coroutineContext.ensureActive()
    val request = p3.b_2().apply {
        s(url)
        r(Method.DELETE)
        p(coroutineContext[u7.A_2.c0])
        t(body)
        block?.invoke(this)
        g3.b_2.a.i()?.a(this)
    }

    p3.d_2.c(request.j(), typeOf<String>())

    val call = request.e()
    // execute blocks this thread until the response arrives.
    val response = request.i().newCall(call).execute()
    try {
        return p3.e_2.a(response.request).a(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other failures, such as the String cast meeting a null result, are wrapped together with
        // the response.
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}

/*
 * Sends a POST to url inside a coroutine and converts the reply to a String, applying the optional
 * block to the request object before the global hook runs.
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

/** POST 收藏 */
private suspend fun CoroutineScope.postVoiceFavorite(
    url: String,
    body: Any?,
    block: (p3.b_2.() -> Unit)?
): String {
    coroutineContext.ensureActive()
    val request = p3.b_2().apply {
        s(url)
        r(Method.POST)
        p(coroutineContext[u7.A_2.c0])
        t(body)
        // A null block is skipped; a non-null one runs after the url, method, context element and
        // body have been passed.
        block?.invoke(this)
        g3.b_2.a.i()?.a(this)
    }

    p3.d_2.c(request.j(), typeOf<String>())

    val call = request.e()
    val response = request.i().newCall(call).execute()
    try {
        return p3.e_2.a(response.request).a(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        // Rethrown as is, so coroutine cancellation keeps propagating.
        throw e
    } catch (e: NetException) {
        // Kept unwrapped, so network errors keep their own type.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}

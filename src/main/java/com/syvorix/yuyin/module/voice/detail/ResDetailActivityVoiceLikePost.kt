/*
 * Sends a POST to url within a coroutine and converts the reply into a BaseResultModel, checking
 * for cancellation before the request object is built.
 */
package com.syvorix.yuyin.module.voice.detail

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.syvorix.yuyin.model.apk.BaseResultModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** POST 点赞 */
private suspend fun CoroutineScope.postVoiceLike(
    url: String,
    body: Any?,
    block: (p3.b_2.() -> Unit)?
): BaseResultModel {
    coroutineContext.ensureActive()
    val request = p3.b_2().apply {
        s(url)
        r(Method.POST)
        // Passes null when no context element matches this key.
        p(coroutineContext[u7.A_2.c0])
        t(body)
        block?.invoke(this)
        g3.b_2.a.i()?.a(this)
    }

    p3.d_2.c(request.j(), typeOf<BaseResultModel>())

    val call = request.e()
    // The call runs synchronously, so this suspending function blocks its thread for the whole
    // round trip.
    val response = request.i().newCall(call).execute()
    try {
        return p3.e_2.a(response.request).a(typeOf<BaseResultModel>().javaType, response) as BaseResultModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps any other converter or cast failure and keeps the response for inspection.
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}

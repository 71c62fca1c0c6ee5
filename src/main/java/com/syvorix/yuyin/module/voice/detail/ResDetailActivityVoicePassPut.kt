/*
 * Sends a PUT to url within a coroutine and converts the reply into ResDetailData; the caller's
 * block may act on the request object before it is sent.
 */
package com.syvorix.yuyin.module.voice.detail

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.syvorix.yuyin.model.voice.ResDetailData
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** PUT 通过音频 */
private suspend fun CoroutineScope.putVoicePass(
    url: String,
    body: Any?,
    block: (p3.b_2.() -> Unit)?
): ResDetailData {
    // A cancelled job throws here, before any request work starts.
    coroutineContext.ensureActive()
    val request = p3.b_2().apply {
        s(url)
        r(Method.PUT)
        p(coroutineContext[u7.A_2.c0])
        t(body)
        block?.invoke(this)
        g3.b_2.a.i()?.a(this)
    }

    // Receives the same ResDetailData type token that the conversion below uses.
    p3.d_2.c(request.j(), typeOf<ResDetailData>())

    val call = request.e()
    val response = request.i().newCall(call).execute()
    try {
        return p3.e_2.a(response.request).a(typeOf<ResDetailData>().javaType, response) as ResDetailData
    } catch (e: CancellationException) {
        // Propagated unchanged, so cancellation is not reported as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}

/*
 * Sends a DELETE to url within a coroutine and converts the reply into a BaseResultModel; network
 * and cancellation errors pass through, and other conversion errors are wrapped.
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

/** DELETE 取消点赞 */
private suspend fun CoroutineScope.deleteVoiceLike(
    url: String,
    body: Any?,
    block: (p3.b_2.() -> Unit)?
): BaseResultModel {
    coroutineContext.ensureActive()
    val request = p3.b_2().apply {
        s(url)
        r(Method.DELETE)
        p(coroutineContext[u7.A_2.c0])
        t(body)
        block?.invoke(this)
        // Skipped when i() returns null; otherwise it sees the request after the caller's block
        // has run.
        g3.b_2.a.i()?.a(this)
    }

    p3.d_2.c(request.j(), typeOf<BaseResultModel>())

    val call = request.e()
    val response = request.i().newCall(call).execute()
    try {
        // typeOf gives the full Kotlin type, whose javaType is the reflection Type handed to the
        // converter.
        return p3.e_2.a(response.request).a(typeOf<BaseResultModel>().javaType, response) as BaseResultModel
    } catch (e: CancellationException) {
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

/*
 * Sends a DELETE with OkHttp's blocking execute and converts the reply to ResDetailData through
 * the converter found from the response's request. Cancellation is checked first. The caller's
 * block then adjusts the request before the client and call are built. Only the conversion sits
 * inside the try, so errors from execute propagate unchanged.
 */
package com.syvorix.yuyin.module.voice.detail

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.syvorix.yuyin.model.voice.ResDetailData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.Response
import p3.b_2
import p3.d_2
import p3.e_2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Builds and executes a DELETE request on the calling thread and converts the response to
 * [ResDetailData].
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun deleteRequest(url: String, tag: Any?, block: (b_2.() -> Unit)?): ResDetailData {
    currentCoroutineContext().ensureActive()
    var response: Response? = null
    var type = typeOf<ResDetailData>()
    val request = b_2()
    request.s(url)
    request.r(Method.DELETE)
    request.p(currentCoroutineContext()[CoroutineExceptionHandler])
    request.t(tag)
    // Runs after the preceding setup calls, so the caller's changes land on top of them.
    block?.invoke(request)
    g3.b_2.a.i()?.a(request)
    d_2.c(request.j(), type)
    val url = request.e()
    val client = request.i()
    val call = client.newCall(url)
    response = call.execute()
    return try {
        type = typeOf<ResDetailData>()
        val extensionRequest = e_2.a(response!!.request)
        extensionRequest.a(type.javaType, response) as ResDetailData
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (e is NetException) {
            throw e
        }
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

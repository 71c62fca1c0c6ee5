/*
 * Sends a GET with OkHttp's blocking execute and converts the reply to a File through the
 * converter tied to the response's request. The request is configured and passed to the caller's
 * block before the client call exists. Failures from execute are thrown as they are, while
 * conversion errors other than cancellation or NetException become ConvertException.
 */
package com.syvorix.yuyin.module.voice.detail

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.Response
import p3.d_2
import p3.e_2
import p3.f_2
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Builds and executes a GET request on the calling thread and converts the response to a [File].
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun getFile(url: String, tag: Any?, block: (f_2.() -> Unit)?): File {
    // Throws at once if the coroutine is already cancelled, so no request is built.
    currentCoroutineContext().ensureActive()
    var response: Response? = null
    var type = typeOf<File>()
    val request = f_2()
    request.s(url)
    request.r(Method.GET)
    request.p(currentCoroutineContext()[CoroutineExceptionHandler])
    request.t(tag)
    block?.invoke(request)
    g3.b_2.a.i()?.a(request)
    d_2.c(request.j(), type)
    val url = request.e()
    val client = request.i()
    val call = client.newCall(url)
    response = call.execute()
    return try {
        type = typeOf<File>()
        val extensionRequest = e_2.a(response!!.request)
        extensionRequest.a(type.javaType, response) as File
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (e is NetException) {
            throw e
        }
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

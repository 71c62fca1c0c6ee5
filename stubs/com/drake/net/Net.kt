// Stand-in for drake Net (Get/Post/Put/Delete): builds the request, runs it on OkHttp off the main thread and converts the response.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

inline fun <reified M> CoroutineScope.Get(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): Deferred<M> =
    netAsync(UrlRequest(), Method.GET, path, tag, block, typeOf<M>())

inline fun <reified M> CoroutineScope.Post(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    netAsync(BodyRequest(), Method.POST, path, tag, block, typeOf<M>())

inline fun <reified M> CoroutineScope.Put(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    netAsync(BodyRequest(), Method.PUT, path, tag, block, typeOf<M>())

inline fun <reified M> CoroutineScope.Delete(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    netAsync(BodyRequest(), Method.DELETE, path, tag, block, typeOf<M>())

/** Runs on IO under a supervisor that is a child of the caller's job: a failure reaches only await(), cancelling the caller cancels the call. */
@PublishedApi
internal fun <R : BaseRequest, M> CoroutineScope.netAsync(
    request: R, method: Method, path: String, tag: Any?, block: (R.() -> Unit)?, type: KType,
): Deferred<M> {
    val supervisor = SupervisorJob(coroutineContext[Job])
    return async(Dispatchers.IO + supervisor) {
        request.setPath(path)
        request.method = method
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.execute<M>(type)
    }.also { supervisor.complete() }
}

@OptIn(ExperimentalStdlibApi::class)
@PublishedApi
internal suspend fun <M> BaseRequest.execute(type: KType): M {
    val request = buildRequest(type)
    val call = NetConfig.okHttpClient.newCall(request)
    val response = try {
        call.await()
    } catch (e: NetException) {
        throw e
    } catch (e: IOException) {
        throw NetException(request, e.message, e)
    }
    try {
        @Suppress("UNCHECKED_CAST")
        return NetConfig.converter.onConvert<M>(type.javaType, response) as M
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    } finally {
        response.close()
    }
}

private suspend fun Call.await(): Response = suspendCancellableCoroutine { c ->
    c.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) = c.resume(response) { response.close() }
        override fun onFailure(call: Call, e: IOException) = c.resumeWithException(e)
    })
}

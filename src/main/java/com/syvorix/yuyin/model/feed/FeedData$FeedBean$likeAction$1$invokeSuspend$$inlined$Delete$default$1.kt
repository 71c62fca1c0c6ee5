package com.syvorix.yuyin.model.feed

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import p3.b_2
import p3.d_2
import p3.e_2
import u7.A_2
import u7.g0_2

/**
 * The caller's block runs after path, method and tag are set, so it can override any of them.
 */
class `FeedData$FeedBean$likeAction$1$invokeSuspend$$inlined$Delete$default$1`(
    private val path: String,
    private val tag: Any?,
    private val block: ((b_2) -> Unit)?
) {
    // Sends a blocking DELETE request and converts the response body to a String.
    suspend operator fun invoke(coroutineScope: CoroutineScope): String {
        g0_2.e(coroutineScope.coroutineContext)
        val requestBuilder = b_2()
        requestBuilder.s(path)
        requestBuilder.r(Method.DELETE)
        requestBuilder.p(coroutineScope.coroutineContext[A_2.c0])
        requestBuilder.t(tag)
        block?.invoke(requestBuilder)
        g3.b_2.a.i()?.a(requestBuilder)
        d_2.c(requestBuilder.j(), typeOf<String>())
        val request = requestBuilder.e()
        val execute: Response = requestBuilder.i().newCall(request).execute()
        try {
            // A converter result that is not a String fails the cast, and that failure is reported
            // as a ConvertException below.
            return e_2.a(execute.request).a(typeOf<String>().javaType, execute) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e2: NetException) {
            throw e2
        } catch (th: Throwable) {
            throw ConvertException(execute, "An unexpected error occurred in the converter", th)
        }
    }
}

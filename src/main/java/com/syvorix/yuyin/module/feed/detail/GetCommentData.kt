/*
 * Fetches CommentData with a blocking GET from a coroutine. It fills an f_2 with Method.GET, the
 * current Job, url and tag, and runs the caller's block. It then passes the request to
 * g3.b_2.a.i() when that is non-null, executes it and converts the response.
 */
package com.syvorix.yuyin.module.feed.detail

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.syvorix.yuyin.model.feed.CommentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import p3.f_2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取评论列表
 * @param url 地址
 * @param tag 请求标签
 * @return CommentData 评论数据
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getCommentData(
    url: String,
    tag: Any?,
    block: (f_2.() -> Unit)?
): CommentData {
    // Throws CancellationException before any work if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = f_2().apply {
        r(Method.GET)
        p(coroutineContext[Job])
        s(url)
        t(tag)
        block?.invoke(this)
        g3.b_2.a.i()?.a(this)
    }

    p3.d_2.c(request.j(), typeOf<CommentData>())
    val okRequest = request.e()
    // execute() blocks the calling thread until the response arrives.
    val response = request.i().newCall(okRequest).execute()
    try {
        val data = p3.e_2.a(response.request).a(typeOf<CommentData>().javaType, response) as CommentData
        return data
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (convertException: NetException) {
        throw convertException
    } catch (throwable: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            throwable
        )
    }

}

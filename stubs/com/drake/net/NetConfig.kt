// Stand-in for drake Net (NetConfig): the shared OkHttp client, host, converter, error handler and request interceptor.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

object NetConfig {
    lateinit var app: Context
    var host = ""
    var okHttpClient = OkHttpClient()
    var converter: NetConverter = NetConverter
    var errorHandler: NetErrorHandler = NetErrorHandler.DEFAULT
    var requestInterceptor: RequestInterceptor? = null

    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        context?.let { app = it.applicationContext ?: it }
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}

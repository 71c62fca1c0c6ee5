package http

import android.util.Log
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.NetErrorHandler
import interceptor.SessionStore
import okhttp3.OkHttpClient

/**
 * OkHttp 客户端的网络配置：日志、响应转换器、错误处理、会话存储
 */
object HttpClientSetup {

    /** 开启时按 tag 输出每个请求的方法、地址和响应码 */
    fun setupLogging(builder: OkHttpClient.Builder, enabled: Boolean, tag: String) {
        if (!enabled) return
        builder.addInterceptor { chain ->
            chain.proceed(chain.request()).also { Log.d(tag, "${it.request.method} ${it.request.url} -> ${it.code}") }
        }
    }

    fun setResponseConverter(@Suppress("UNUSED_PARAMETER") builder: OkHttpClient.Builder, converter: NetConverter) {
        NetConfig.converter = converter
    }

    fun setErrorHandler(@Suppress("UNUSED_PARAMETER") builder: OkHttpClient.Builder, handler: NetErrorHandler) {
        NetConfig.errorHandler = handler
    }

    /** 每个请求发出前由会话存储检查登录状态 */
    fun setCookieStore(@Suppress("UNUSED_PARAMETER") builder: OkHttpClient.Builder, store: SessionStore) {
        NetConfig.requestInterceptor = store
    }
}

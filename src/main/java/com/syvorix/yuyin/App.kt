/*
 * Application subclass: MultiDex is installed when the base context attaches, and onCreate
 * publishes the context and instance through the companion before running initSdks. initSdks
 * initializes MMKV first, since AppConfig reads MMKV-backed values. It then builds the Net HTTP
 * client through configureHttpClient and sets dialog, toast, state layout and pull-to-refresh
 * defaults; tracking setup and ads start only after consent.
 */
package com.syvorix.yuyin

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import ads.AdInitializer
import app.net.api.ApiConfig
import com.drake.net.interfaces.NetErrorHandler
import com.drake.logcat.LogCat
import com.kongzue.dialogx.DialogX
import com.syvorix.yuyin.global.data.AppConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import app.net.response.ApiResponseConverter
import com.drake.net.cookie.PersistentCookieJar
import app.util.CrashHandler
import com.scwang.smart.refresh.footer.ClassicsFooter as RefreshFooterImpl
import com.scwang.smart.refresh.header.ClassicsHeader as RefreshHeaderImpl
import http.HttpClientSetup
import interceptor.AuthInterceptor
import interceptor.SessionStore
import app.media.ActivityTracker
import com.drake.net.NetConfig
import com.drake.serialize.serialize.Serialize
import com.syvorix.yuyin.global.data.hook.JsonSerializeHook
import com.drake.statelayout.StateConfig as ResourceDefaults
import theme.ThemeManager
import toast.ToastUtils
import tracker.AppTracker
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class App : Application() {

    /**
     * Runs before onCreate; MultiDex.install needs the attached base context, so it comes after
     * super.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // 保存应用上下文，方便非 Activity 环境下获取
        context = applicationContext
        // Both must be set before initSdks, because NetConfig.initialize and configureHttpClient
        // read the lateinit companion context, and reading it unset throws
        // UninitializedPropertyAccessException.
        instance = this
        initSdks(this)
    }

    fun initSdks(app: Application) {
        // 初始化 MMKV，用于持久化存储
        MMKV.initialize(app)

        // 注册自定义序列化器
        Serialize.hook = JsonSerializeHook()

        // 配置 LogCat
        LogCat.k(false)
        LogCat.l("logbin")

        // 配置 HTTP 客户端（OkHttp）网络参数
        NetConfig.initialize(ApiConfig.getBaseUrl(), context) {
            // The block runs with the OkHttpClient.Builder as receiver, so this is handed on as
            // the builder to configure.
            configureHttpClient(app, "logbin", this)
        }

        // 初始化 DialogX，用于全局对话框
        DialogX.init(app)

        // 初始化 ToastUtils，用于显示 Toast 提示
        ToastUtils.init(app)

        // 注册 Activity 跟踪器
        val activityTracker = ActivityTracker.create()
        activityTracker.register(app)

        // 安装全局异常处理器
        CrashHandler.install(app)

        AppTracker.init(app)

        // 用户已同意协议后再完成其余初始化
        if (AppConfig.isAgreeService) {
            // Reads MMKV, so it depends on MMKV.initialize above. When consent is false these two
            // calls are skipped here, while AppTracker.init above always runs.
            AppTracker.setup(app, false)
            AdInitializer.init(app)
        }

        // 配置主题管理器
        ThemeManager.setMode(1)

        // 配置状态布局默认值
        ResourceDefaults.setLoadingLayout(R.layout.layout_state_loading)
        ResourceDefaults.setErrorLayout(R.layout.layout_state_error)
        ResourceDefaults.setEmptyLayout(R.layout.layout_state_empty)
        ResourceDefaults.setRetryIds(R.id.state_retry)

        // 配置下拉刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.refresh_primary, R.color.color_audit_waiting, R.color.refresh_accent)
            RefreshHeaderImpl(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            RefreshFooterImpl(context)
        }
    }

    /**
     * Mutates the builder in place. The disk cache is 128 * 1024 * 1024L = 134,217,728 bytes in
     * app.cacheDir, and the L keeps the product a Long.
     */
    private fun configureHttpClient(
        app: Application, logBin: String,
        builder: OkHttpClient.Builder,
    ) {
        // 设置连接、读写超时为 30 秒
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)

        // 启用磁盘缓存，缓存大小 128MB
        builder.cache(Cache(app.cacheDir, 128 * 1024 * 1024L))

        // 配置请求日志输出
        HttpClientSetup.setupLogging(builder, false, logBin)

        // 启用持久化 Cookie 存储
        builder.cookieJar(PersistentCookieJar(context))

        // Like the cookie jar just above, this takes the companion context rather than app, so it
        // also relies on onCreate having set it.
        HttpClientSetup.setCookieStore(builder, SessionStore(context))

        // 添加认证拦截器
        builder.addInterceptor(AuthInterceptor())

        // 设置自定义响应结果转换器
        HttpClientSetup.setResponseConverter(builder, ApiResponseConverter())

        // 设置错误处理器
        HttpClientSetup.setErrorHandler(builder, ErrorHandler())
    }

    // 使用接口的默认错误处理
    class ErrorHandler : NetErrorHandler

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        lateinit var instance: App

        // 调用处使用的其他名称
        val appContext: Context get() = context
        /**
         * JvmName is required because the context and appContext properties already produce
         * getContext and getAppContext on the JVM, so these functions would clash; all of them
         * return the same context.
         */
        @JvmName("contextOf") fun getContext() = context
        @JvmName("appContextOf") fun getAppContext() = context
    }
}

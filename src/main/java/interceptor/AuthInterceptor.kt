package interceptor

import android.os.Handler
import android.os.Looper
import com.syvorix.yuyin.global.data.GlobalData
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 登录失效拦截：响应头 User-Account: invalid 表示会话已失效，在主线程退出登录
 * （转换器随后按 TokenException 使本次请求失败）
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if ("invalid" == response.header("User-Account") && GlobalData.isLoggedIn) {
            Handler(Looper.getMainLooper()).post { GlobalData.logout() }
        }
        return response
    }
}

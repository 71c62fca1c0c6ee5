package interceptor

import android.content.Context
import com.drake.net.NetConfig
import com.drake.net.cookie.PersistentCookieJar
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.syvorix.yuyin.global.data.GlobalData

/**
 * 登录会话存储：会话保存在持久化 Cookie 中；本地已退出登录时，发请求前清除旧会话，
 * 避免退出后仍以原账号访问
 */
class SessionStore(@Suppress("UNUSED_PARAMETER") context: Context) : RequestInterceptor {
    override fun interceptor(request: BaseRequest) {
        if (!GlobalData.isLoggedIn) (NetConfig.okHttpClient.cookieJar as? PersistentCookieJar)?.clear()
    }
}

package app.net.api

import java.net.URLEncoder

/**
 * buildAppLink encodes the whole deep link, so its '?' and '=' stay inside android_schema.
 */
object ShareLinks {
    // 调用处使用的别名
    val instance get() = this

    /** 推广链接 */
    fun buildAppLink(code: Long): String = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.demoapp&android_schema=" + URLEncoder.encode("demoapp://app?code=$code", "utf-8")

    /** 用户页面 Url */
    fun buildUserUrl(userId: Long) = "${ApiConfig.baseUrl}/#/user/$userId"

    /** 语音页面 Url */
    fun buildVoiceUrl(voiceId: Long) = "${ApiConfig.baseUrl}/#/voice/$voiceId"
}

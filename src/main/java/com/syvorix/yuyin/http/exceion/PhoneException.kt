package com.syvorix.yuyin.http.exceion

import com.drake.net.exception.HttpResponseException
import okhttp3.Response

/**
 * 手机号异常
 */
class PhoneException(
    response: Response,
    msg: String? = null,
    cause: Throwable? = null,
    var extra: Any? = null
) : HttpResponseException(
    response, msg, cause
)

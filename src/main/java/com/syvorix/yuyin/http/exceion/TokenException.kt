package com.syvorix.yuyin.http.exceion

import com.drake.net.exception.HttpResponseException
import okhttp3.Response

/**
 * Token异常
 */
class TokenException(
    response: Response,
    msg: String? = null,
    cause: Throwable? = null,
    var extra: Any? = null
) : HttpResponseException(
    response, msg, cause
)

// Stand-in for drake Net (exceptions): the failures a request raises, each keeping its request or response.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Any failure of a request: connection, timeout, HTTP status or conversion. */
open class NetException(val request: Request?, message: String? = null, cause: Throwable? = null) : IOException(message, cause)

open class HttpResponseException(val response: Response?, message: String? = null, cause: Throwable? = null) :
    NetException(response?.request, message, cause)

/** The converter could not turn the response into the requested type. */
class ConvertException(response: Response?, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

/** The server answered but the business code says failure; [tag] holds that code. */
class ResponseException(response: Response, message: String? = null, cause: Throwable? = null, val tag: Any? = null) :
    HttpResponseException(response, message, cause)

/** HTTP 4xx. */
class RequestParamsException(response: Response, message: String? = null) : HttpResponseException(response, message)

/** HTTP 5xx. */
class ServerResponseException(response: Response, message: String? = null) : HttpResponseException(response, message)

/*
 * Turns an OkHttp response into the requested type. The call first goes to a_2.a_3.a.a, and only
 * when that throws ConvertException does the fallback read the body as text. For 2xx bodies the
 * fallback parses the code/msg/data envelope and raises token or phone exceptions from a header or
 * a state flag. For some codes it also hands the message to o5.m_2.b or to a p_2. It then decodes
 * either the whole body or its data field with the value carried in the request's o3.j_2 tag.
 * Other HTTP statuses map to request, server or convert exceptions.
 */
package com.syvorix.yuyin.http.converter

import android.text.TextUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.syvorix.yuyin.http.exceion.PhoneException
import com.syvorix.yuyin.http.exceion.TokenException
import com.syvorix.yuyin.model.apk.BaseResultModel
import i3.a_2
import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import ra.k_2
import s5.p_2
import z9.m_2

class SerializationConverter : a_2 {
    /**
     * JSON keys of the response envelope, read only in the fallback path: the integer status, the
     * message text and the payload.
     */
    private val codeKey = "code"
    private val msgKey = "msg"
    private val dataKey = "data"

    /**
     * Builds a strategy from kType with b0.b.D and runs it over json with the shared jsonDecoder.
     */
    private fun decodeWithType(json: String, kType: m_2): Any? {
        val strategy =
            b0.b.D(ra.a_2.d.b, kType)
        return jsonDecoder.a(strategy, json)
    }

    override fun <R> a(type: Type, response: Response): R? {
        try {
            // && binds tighter than ||, so a File target always needs a Content-Disposition
            // header, and so does a byte generic array. The ConvertException thrown here is caught
            // by this method's own catch and goes on to the status handling.
            if (type is GenericArrayType && (type.genericComponentType == Byte::class.java) || type == File::class.java) {
                val contentDisposition = response.headers["Content-Disposition"]
                if (TextUtils.isEmpty(contentDisposition)) {
                    throw ConvertException(response, "file is empty")
                }
            }
            return a_2.a_3.a.a(type, response)
        } catch (e: ConvertException) {
            // Inside the 2xx branch the envelope's code shadows this HTTP status; the 4xx, 5xx and
            // else arms use the HTTP status.
            when (val code = response.code) {
                in 200..299 -> {
                    // A null body returns null. The body is consumed here, so it cannot be read a
                    // second time.
                    val text = response.body?.string() ?: return null
                    // Fails with ConvertException when the request has no o3.j_2 tag or the tag's
                    // a is null.
                    val typeToken =
                        response.request.tag(o3.j_2::class.java)
                    /** 请求中携带的 KType */
                    val actualTypeArgument: m_2 = typeToken?.a
                        ?: throw ConvertException(
                            response,
                            "Request does not contain KType"
                        )

                    try {
                        val jsonObj = JSONObject(text)
                        // A missing or non-integer code, or a body that is not a JSON object,
                        // throws JSONException, and the catch below then decodes the whole text
                        // as-is.
                        val code = jsonObj.getInt(codeKey)
                        val msg = jsonObj.optString(
                            msgKey,
                            e3.b.a().getString(com.syvorix.yuyin.R.string.no_error_message)
                        )
                        // The header is checked before the state flag. Both exceptions escape the
                        // JSONException catch and reach the caller.
                        if ("invalid" == response.headers["User-Account"]) {
                            throw TokenException(response, msg, extra = code)
                        } else if (jsonObj.optBoolean("state", false)) {
                            throw PhoneException(response, msg, extra = code)
                        } else {
                            // Codes 1 and 2 notify and still return data below; -1 and -2 notify
                            // and then end in ResponseException. Any other non-zero code fails
                            // with no notification. For example, {"code":1,"msg":"m","data":{}}
                            // passes "m" to o5.m_2.b and then decodes the data text.
                            when (code) {
                                -1, 1 -> o5.m_2.b(msg)
                                -2, 2 -> {
                                    val dialog = p_2()
                                    dialog.T(
                                        com.syvorix.yuyin.R.string.app_title
                                    )
                                    dialog.Q(msg)
                                    dialog.R()
                                    dialog.O()
                                    dialog.V()
                                }
                            }
                        }

                        /**
                         * code
                         * -1 异常状态码，可以呼出合适的提示语
                         * 0 正常数据返回
                         */
                        return if (code == 0 || code == 1 || code == 2) {
                                (if (type == BaseResultModel::class.java) decodeWithType(text, actualTypeArgument) else {
                                    // Targets other than BaseResultModel get only the data field's
                                    // text. A missing data key throws JSONException, so the whole
                                    // body is decoded instead.
                                    val dataStr = jsonObj.getString(dataKey)
                                    decodeWithType(dataStr, actualTypeArgument)
                                }) as R

                        } else
                            throw ResponseException(response, msg, null, code)
                    } catch (e: JSONException) {
                        return decodeWithType(text, actualTypeArgument) as R
                    }
                }

                in 400..499 -> throw RequestParamsException(response, code.toString())
                in 500..Int.MAX_VALUE -> throw ServerResponseException(response, code.toString())
                else -> throw ConvertException(response = response)
            }
        }
    }

    companion object {
        /** 解析响应用的 Json 实例 */
        private val jsonDecoder = k_2.a {
            c = true
            h = true
        }
    }
}

/*
 * Converts OkHttp responses for Net requests. Each response first goes to the library's default
 * NetConverter, and only when that throws ConvertException is the body read as an envelope with
 * code, data and msg keys. For 2xx statuses it checks the User-Account header and a state flag,
 * shows a toast or dialog for some codes, and throws ResponseException for codes other than 0, 1
 * and 2. It then decodes either the whole body or its data field with the shared Json instance.
 * 4xx and 5xx statuses become RequestParamsException and ServerResponseException.
 */
package app.net.response

import android.text.TextUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.syvorix.yuyin.R
import com.syvorix.yuyin.http.exceion.PhoneException
import com.syvorix.yuyin.http.exceion.TokenException
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.App
import com.drake.net.convert.NetConverter
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import com.drake.net.request.kType
import toast.ToastUtils
import dialog.DialogBuilder
import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import kotlin.reflect.KType

/**
 * 用于解析处理返回数据格式
 */
class ApiResponseConverter(
    private val codeKey: String = "code",
    private val dataKey: String = "data",
    private val msgKey: String = "msg",
) : NetConverter {
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            // A byte array or File target needs a Content-Disposition header; without one, the
            // ConvertException thrown here is caught below and the response falls through to
            // envelope parsing.
            if (succeed is GenericArrayType && succeed.genericComponentType == Byte::class.java ||
                succeed == File::class.java
            ) {
                if (TextUtils.isEmpty(response.headers["Content-Disposition"])) {
                    throw ConvertException(response, "file is empty")
                }
            }
            return NetConverter.onConvert(succeed, response)
        } catch (ignore: ConvertException) {
            // 默认转换器无法处理，按接口格式解析
        }
        return when (response.code) {
            in 200..299 -> {
                // The body can be read only once, so it is kept as a string for every later
                // decode; a missing body returns null.
                val body = response.body?.string() ?: return null
                // decode needs the KType stored on the request, because the Java Type alone is not
                // enough for kotlinx serialization.
                val knownType = response.request.kType ?: throw ConvertException(
                    response, "Request does not contain KType"
                )
                // 接口标准为JSON 开头为 "[" 就否定对象
                try {
                    val jsonObject = JSONObject(body)
                    val code = jsonObject.getInt(codeKey)
                    val msg = jsonObject.optString(
                        msgKey,
                        App.context.getString(R.string.error_msg_response_exception)
                    )

                    // Both header and state checks run before the code is looked at, so they throw
                    // even when code is 0.
                    if ("invalid" == response.headers["User-Account"]) {
                        throw TokenException(response, msg, extra = code)
                    }
                    if (jsonObject.optBoolean("state", false)) {
                        throw PhoneException(response, msg, extra = code)
                    }

                    // Codes -2 and 2 show a non-cancelable dialog, 1 and -1 a toast, and other
                    // codes show nothing here.
                    when (code) {
                        -2 -> {
                            DialogBuilder.getInstance()
                                .title(R.string.error_msg_title)
                                .message(msg)
                                .positiveText(R.string.error_msg_confirm)
                                .cancelable(false)
                                .show()
                        }

                        1, -1 -> ToastUtils.show(msg)
                        2 -> {
                            DialogBuilder.getInstance()
                                .title(R.string.error_msg_title)
                                .message(msg)
                                .positiveText(R.string.error_msg_confirm)
                                .cancelable(false)
                                .show()
                        }
                    }
                    // Example: code -1 shows a toast and then still throws ResponseException,
                    // while code 1 shows a toast and goes on to decode.
                    if (!(code == 0 || code == 1 || code == 2)) {
                        throw ResponseException(response, msg, null, code)
                    }
                    // BaseResultModel receives the full envelope; other types receive only the
                    // data field as a string.
                    if (succeed == BaseResultModel::class.java) decode(body, knownType)
                    else decode(jsonObject.getString(dataKey), knownType)
                } catch (_: JSONException) { // 如果不是 json
                    // Any JSONException lands here, such as a body that is a JSON array, or a
                    // missing code or data key; the whole body is then decoded as the target type.
                    decode(body, knownType)
                }
            }

            in 400..499 -> throw RequestParamsException(
                response, "${response.code}"
            )

            in 500..Int.MAX_VALUE -> throw ServerResponseException(
                response, "${response.code}"
            )

            else -> throw ConvertException(response)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> decode(body: String, succeed: KType): R? {
        return json.decodeFromString(Json.serializersModule.serializer(succeed), body) as R
    }

    companion object {
        /**
         * Unknown keys are skipped and lenient parsing is used, so extra server fields do not
         * break decoding.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
    }
}

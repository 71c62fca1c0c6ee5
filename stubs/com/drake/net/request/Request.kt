// Stand-in for drake Net (requests): UrlRequest puts params in the query, BodyRequest in a form (multipart once a file is added).
package com.drake.net.request

import com.drake.net.NetConfig
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection
import kotlin.reflect.KType

enum class Method { GET, POST, PUT, DELETE }

/** Tags carried on the OkHttp request for the converter. */
class KTypeTag(val value: KType)
class DownloadTag(val dir: File?, val name: String?)

val Request.kType: KType? get() = tag(KTypeTag::class.java)?.value

abstract class BaseRequest {
    var method = Method.GET
    protected var url: HttpUrl.Builder? = null
    protected val headers = Headers.Builder()
    private var tag: Any? = null
    private var downloadDir: File? = null
    private var downloadName: String? = null

    fun setPath(path: String) {
        url = (if (path.startsWith("http://") || path.startsWith("https://")) path else NetConfig.host + path).toHttpUrl().newBuilder()
    }

    abstract fun param(name: String, value: String?)
    fun param(name: String, value: Number?) = param(name, value?.toString())
    fun param(name: String, value: Boolean?) = param(name, value?.toString())

    fun setQuery(name: String, value: String?) { url!!.setQueryParameter(name, value) }
    fun setQuery(name: String, value: Number?) = setQuery(name, value?.toString())
    fun addQuery(name: String, value: String?) { url!!.addQueryParameter(name, value) }
    fun addQuery(name: String, value: Number?) = addQuery(name, value?.toString())
    fun query(name: String, value: Number?) = setQuery(name, value)

    fun addHeader(name: String, value: String) { headers.add(name, value) }
    fun tag(tag: Any?) { this.tag = tag }

    fun setDownloadDir(dir: File) { downloadDir = dir }
    fun setDownloadDir(dir: String) = setDownloadDir(File(dir))
    fun setDownloadFileName(name: String) { downloadName = name }

    /** Download option (replace an existing file): downloads here always replace it. */
    fun o() {}

    protected abstract fun body(): RequestBody?

    fun buildRequest(type: KType): Request = Request.Builder().url(url!!.build()).headers(headers.build())
        .method(method.name, if (method == Method.GET) null else body())
        .tag(KTypeTag::class.java, KTypeTag(type))
        .tag(DownloadTag::class.java, DownloadTag(downloadDir, downloadName))
        .apply { tag?.let { tag(Any::class.java, it) } }
        .build()
}

class UrlRequest : BaseRequest() {
    override fun param(name: String, value: String?) { if (value != null) setQuery(name, value) }
    override fun body(): RequestBody? = null
}

class BodyRequest : BaseRequest() {
    private val fields = ArrayList<Pair<String, Any>>()

    override fun param(name: String, value: String?) { if (value != null) fields += name to value }
    fun param(name: String, file: File?) { if (file != null) fields += name to file }
    fun param(name: String, files: List<File>?) { files?.forEach { param(name, it) } }

    fun z(name: String, value: Number?) = param(name, value)
    fun A(name: String, value: String?) = param(name, value)
    fun y(name: String, file: File?) = param(name, file)

    override fun body(): RequestBody {
        if (fields.none { it.second is File }) {
            return FormBody.Builder().apply { fields.forEach { add(it.first, it.second as String) } }.build()
        }
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((name, value) in fields) {
            if (value is File) {
                val type = URLConnection.guessContentTypeFromName(value.name)?.toMediaTypeOrNull()
                multipart.addFormDataPart(name, value.name, value.asRequestBody(type))
            } else multipart.addFormDataPart(name, value as String)
        }
        return multipart.build()
    }
}

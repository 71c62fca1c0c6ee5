// Stand-in for drake Net (NetConverter): turns a response into the requested type; the default one gives text and downloaded files.
package com.drake.net.convert

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.request.DownloadTag
import okhttp3.Response
import java.io.File
import java.lang.reflect.Type

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** A 2xx response as String (the body) or File (saved to the request's download dir and name); anything else throws ConvertException. */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            // Only String and File are converted in this stub; the library's default converter
            // also hands back the Response itself when that type is requested.
            if (response.code in 200..299) when (succeed) {
                String::class.java -> return response.body?.string() as R
                File::class.java -> return download(response) as R
            }
            throw ConvertException(response, "NetConverter.DEFAULT cannot convert to $succeed")
        }

        private fun download(response: Response): File {
            val tag = response.request.tag(DownloadTag::class.java)
            val name = tag?.name
                ?: response.header("Content-Disposition")?.substringAfter("filename=", "")?.trim('"', ' ')?.takeIf { it.isNotEmpty() }
                ?: response.request.url.pathSegments.last()
            val file = File(tag?.dir ?: NetConfig.app.filesDir, name)
            file.parentFile?.mkdirs()
            file.outputStream().use { response.body!!.byteStream().copyTo(it) }
            return file
        }
    }
}

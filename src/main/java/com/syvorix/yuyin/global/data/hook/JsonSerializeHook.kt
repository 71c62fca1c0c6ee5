/*
 * Plugs kotlinx.serialization JSON into the SerializeHook interface: encode and decode each look
 * up a serializer from the given runtime class, turning values into JSON text bytes and back,
 * while opening MMKV is delegated to MMKV.g.
 */
package com.syvorix.yuyin.global.data.hook

import com.tencent.mmkv.MMKV
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import com.drake.serialize.serialize.SerializeHook

/**
 * Description: json hook 序列化
 */
class JsonSerializeHook : SerializeHook {

    private val json =
        Json {
            // Keys in stored JSON that the class does not declare are skipped instead of making
            // decode fail.
            ignoreUnknownKeys = true

            isLenient = true
        }

    override fun openMmkv(mode: Int, mmapID: String, cryptKey: String?): MMKV {
        return MMKV.g(mode, mmapID, cryptKey)
    }

    override fun encode(value: Any?, value_class: Class<*>, name: String): ByteArray {
        val serializer = serializer(value_class) as KSerializer<Any?>

        val serialized = json.encodeToString(serializer, value)

        return serialized.toByteArray()
    }

    override fun <T : Any> decode(key: String, value_class: Class<T>, bytes: ByteArray): Any? {
        // The serializer is resolved from the runtime class, so a class with no kotlinx serializer
        // makes this lookup throw.
        val serializer = serializer(value_class) as KSerializer<T>

        return json.decodeFromString(serializer, String(bytes))
    }
}

/*
 * Implements b_2 by turning objects into UTF-8 JSON bytes and back with kotlinx.serialization,
 * choosing the serializer from the given Class.
 */
package app.serialization

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.serializer
import v3.b_2

class JsonSerializer : b_2 {
    private val json = Json {
        configureJson()
    }
    
    private fun JsonBuilder.configureJson() {
        d(true)
        c(true)
    }
    
    override fun <T> b(name: String, type: Class<T>, data: Any): ByteArray {
        return json.encodeToString(M7.a_2.c.a().serializer(type), data).toByteArray()
    }
    
    /**
     * The decoded value comes back typed as Any, so callers must cast it to T.
     */
    override fun <T> a(name: String, type: Class<T>, bytes: ByteArray): Any {
        return json.decodeFromString(M7.a_2.c.a().serializer(type), bytes.decodeToString())
    }
}

// Stand-in for drake Serialize: properties kept in MMKV, encoded by the installed SerializeHook.
package com.drake.serialize.serialize

import com.drake.serialize.serialize.annotation.SerializeConfig
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface SerializeHook {
    fun openMmkv(mode: Int, mmapID: String, cryptKey: String?): MMKV
    fun encode(value: Any?, value_class: Class<*>, name: String): ByteArray
    fun <T : Any> decode(key: String, value_class: Class<T>, bytes: ByteArray): Any?
}

object Serialize {
    lateinit var hook: SerializeHook

    /** The MMKV named by the owner's [SerializeConfig], else the default one. */
    fun mmkvOf(owner: Any?): MMKV {
        val config = owner?.javaClass?.getAnnotation(SerializeConfig::class.java)
        val id = config?.mmapID?.takeIf { it.isNotEmpty() } ?: "mmkv.default"
        return hook.openMmkv(MMKV.SINGLE_PROCESS_MODE, id, config?.cryptKey?.takeIf { it.isNotEmpty() })
    }

    fun <V> read(kv: MMKV, key: String, type: Class<V>, default: V?): V? {
        val bytes = kv.decodeBytes(key) ?: return default
        @Suppress("UNCHECKED_CAST")
        return hook.decode(key, type as Class<Any>, bytes) as V?
    }

    fun write(kv: MMKV, key: String, type: Class<*>, value: Any?) {
        if (value == null) kv.removeValueForKey(key) else kv.encode(key, hook.encode(value, type, key))
    }
}

/** A property read once from MMKV under [name] (default: the property's name) and written through. */
class SerialLazyDelegate<V>(
    private val default: V?, private val type: Class<V>, private val name: String?,
) : ReadWriteProperty<Any, V> {
    private var loadedFrom: MMKV? = null
    private var value: V? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        synchronized(this) {
            // Read once per opened store: a new start (MMKV.initialize) reads it again.
            val kv = Serialize.mmkvOf(thisRef)
            if (loadedFrom !== kv) {
                value = Serialize.read(kv, name ?: property.name, type, default)
                loadedFrom = kv
            }
            @Suppress("UNCHECKED_CAST")
            return value as V
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        synchronized(this) {
            val kv = Serialize.mmkvOf(thisRef)
            Serialize.write(kv, name ?: property.name, type, value)
            this.value = value
            loadedFrom = kv
        }
    }
}

inline fun <reified V> serialLazy(default: V? = null, name: String? = null): ReadWriteProperty<Any, V> =
    SerialLazyDelegate(default, V::class.java, name)

/** Writes each pair into the default MMKV; a null value removes its key. */
fun serialize(vararg params: Pair<String, Any?>) {
    val kv = Serialize.mmkvOf(null)
    params.forEach { (key, value) -> Serialize.write(kv, key, value?.javaClass ?: Any::class.java, value) }
}

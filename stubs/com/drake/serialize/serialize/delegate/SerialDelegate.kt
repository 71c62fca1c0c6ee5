// Stand-in for drake Serialize: a property read and written in MMKV on every access.
package com.drake.serialize.serialize.delegate

import com.drake.serialize.serialize.Serialize
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SerialDelegate<V>(
    private val default: V?, private val type: Class<V>, private val name: () -> String?, private val kv: MMKV?,
) : ReadWriteProperty<Any, V> {

    private fun key(property: KProperty<*>) = name() ?: property.name

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): V =
        Serialize.read(kv ?: Serialize.mmkvOf(thisRef), key(property), type, default) as V

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) =
        Serialize.write(kv ?: Serialize.mmkvOf(thisRef), key(property), type, value)
}

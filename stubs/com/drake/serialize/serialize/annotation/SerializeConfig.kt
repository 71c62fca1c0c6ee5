// Stand-in for drake Serialize: names the MMKV instance of a class's serialized properties.
package com.drake.serialize.serialize.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SerializeConfig(val mmapID: String = "", val cryptKey: String = "")

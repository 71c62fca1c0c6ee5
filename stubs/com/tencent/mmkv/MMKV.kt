// Stand-in for MMKV (Tencent's key-value store): each mmapID is a SharedPreferences file, values kept as Base64 bytes.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: ByteArray?): Boolean {
        // Always true, even if commit fails; real MMKV reports failure.
        prefs.edit().putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }).commit()
        return true
    }

    fun decodeBytes(key: String): ByteArray? = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    fun containsKey(key: String): Boolean = prefs.contains(key)

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).commit()
    }

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        private lateinit var context: Context
        private val instances = mutableMapOf<String, MMKV>()

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            // A new start opens the stores anew (what a process restart does).
            synchronized(instances) { instances.clear() }
            return context.filesDir.absolutePath + "/mmkv"
        }

        /** defaultMMKV() */
        @JvmStatic
        fun g(): MMKV? = g(SINGLE_PROCESS_MODE, "mmkv.default", null)

        /** mmkvWithID(mmapID, mode, cryptKey) */
        @JvmStatic
        fun g(mode: Int, mmapID: String, cryptKey: String?): MMKV = synchronized(instances) {
            // mode and cryptKey are ignored, so nothing is encrypted, unlike real MMKV.
            instances.getOrPut(mmapID) { MMKV(context.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE)) }
        }
    }
}

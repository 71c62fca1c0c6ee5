// Stand-in for androidx.multidex (MultiDex): nothing to install on a single class path.
package androidx.multidex

import android.content.Context

/**
 * Empty here; the library extracts and loads secondary dex files before API 21.
 */
object MultiDex {
    @JvmStatic
    fun install(context: Context) {}
}

/*
 * Returns one fixed integer, the same on every call.
 */
package app.fileexplorer

object ServiceVersion {
    fun getVersion(): Int {
        return 100900
    }
}

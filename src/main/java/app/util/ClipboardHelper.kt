/*
 * Reads and writes plain text on the system clipboard through the ClipboardManager service.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardHelper {

    fun getClipboardText(context : Context) : String {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE)
        if(cm is ClipboardManager) {
            if(cm.hasPrimaryClip()) {
                cm.primaryClip?.let {
                    if(it.itemCount > 0) {
                        // Only the first clip item is read, and an item without text yields an
                        // empty string. Having no clipboard service or no clip also gives an empty
                        // string.
                        return it.getItemAt(0).text?.toString().orEmpty()
                    }
                }
            }
        }
        return ""
    }

    fun setClipboardText(context : Context , text : String?) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip always carries the fixed label "Label", and a null text is passed through
        // unchanged.
        val data = ClipData.newPlainText("Label",text)
        cm.setPrimaryClip(data)
    }
}

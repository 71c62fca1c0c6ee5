/*
 * Wraps the soft keyboard's input connection for an AtEditText so that backspace can remove a
 * whole mention at once. deleteSurroundingText turns a single-character backward delete into DEL
 * key events. sendKeyEvent then looks up the mention range around the selection. The edit text's
 * isSelected flag is set when a mention is removed as a unit, so the next DEL that still finds a
 * range is passed through as a normal delete.
 */
package mention

import span.MentionRange
import span.MentionSpan
import android.view.KeyEvent
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import com.syvorix.yuyin.widget.atedittext.AtEditText

class MentionInputConnection(target: InputConnection?, mutable: Boolean, mEditText: AtEditText) : InputConnectionWrapper(target, mutable) {

    private val editText: AtEditText = mEditText

    /**
     * Used only as a null check; when the edit text has no range manager, every DEL key passes
     * straight through.
     */
    private val mentionRanges: List<MentionSpan>? = mEditText.mRangeManager

    // 软键盘@删除按钮的处理，简单版本
    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        // deleteSurroundingText(1, 0) 按退格键处理
        if (beforeLength == 1 && afterLength == 0) {
            // Returns true only if both DOWN and UP are accepted; this routes keyboard backspace
            // through sendKeyEvent below.
            return (
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                    sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
                )
        }
        return super.deleteSurroundingText(beforeLength, afterLength)
    }

    // 删除键的@处理
    override fun sendKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL && mentionRanges != null) {
            val start: Int = editText.selectionStart
            val end: Int = editText.selectionEnd
            val range: MentionRange? = editText.findMentionRange(start, end)
            if (range == null) {
                editText.isSelected = false
                return super.sendKeyEvent(event)
            }
            // A DEL with the cursor past a mention's start deletes the whole range once; a DEL at
            // its start is passed on.
            if (!editText.isSelected && start != range.start()) {
                editText.isSelected = true
                if (range.end() > editText.text!!.length && editText.text!!.isNotEmpty()){
                    //like when the mention name is delete, the mention span`s length is biger than edittext.
                    range.offset(-1)
                }
                editText.text!!.delete(range.start(), range.end())
                return true // skip the key event
            }
            editText.isSelected = false
            return super.sendKeyEvent(event)
        }

        return super.sendKeyEvent(event)
    }
}

// Stand-in for drake Spannable's ClickableMovementMethod: clicks reach ClickableSpans without text selection.
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

/**
 * LinkMovementMethod selects the touched span, unlike the library's class, which leaves the text
 * unselected.
 */
class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val sInstance by lazy { ClickableMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = sInstance
    }
}

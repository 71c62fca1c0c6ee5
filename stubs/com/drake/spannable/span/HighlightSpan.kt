// Stand-in for drake Spannable's HighlightSpan: coloured, optionally clickable text.
package com.drake.spannable.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class HighlightSpan @JvmOverloads constructor(
    private val color: Int?,
    private val typeface: Typeface? = null,
    private val onClick: ((View) -> Unit)? = null,
) : ClickableSpan() {

    constructor(color: Int, onClick: (View) -> Unit) : this(color, null, onClick)

    override fun updateDrawState(ds: TextPaint) {
        color?.let { ds.color = it }
        typeface?.let { ds.typeface = it }
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}

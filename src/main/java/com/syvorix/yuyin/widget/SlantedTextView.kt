package com.syvorix.yuyin.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * The corner tag of a package item ("hot", "-50%"): a TextView the item binding fills.
 */
class SlantedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)

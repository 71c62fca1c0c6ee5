package com.syvorix.yuyin.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * The feed image cell, an ImageView the feed bindings load pictures into.
 */
class ImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs)

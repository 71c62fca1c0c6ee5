package com.syvorix.yuyin.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The mine page's scroll container; its scroll changes are read through setOnScrollChangeListener.
 */
class ObservableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs)

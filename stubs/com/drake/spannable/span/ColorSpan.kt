// Stand-in for drake Spannable's ColorSpan: a foreground colour.
package com.drake.spannable.span

import android.text.style.ForegroundColorSpan

class ColorSpan(color: Int) : ForegroundColorSpan(color)

// Stand-in for the Tencent GDT ad SDK's media view (not served): a plain frame, no ad is ever shown in it.
package com.qq.e.ads.nativ

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

// Stand-in for androidx.drawerlayout (DrawerLayout): a FrameLayout holding the content and drawer views.
package androidx.drawerlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class DrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)

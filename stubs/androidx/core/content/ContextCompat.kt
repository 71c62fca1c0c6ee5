// Stand-in for androidx.core (ContextCompat): colors and drawables resolved through the context's theme.
package androidx.core.content

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

object ContextCompat {
    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = context.getColor(id)

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = context.getDrawable(id)

    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
}

// Stand-in for androidx.appcompat (AppCompatResources): loads drawables through the context's theme.
package androidx.appcompat.content.res

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

object AppCompatResources {
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? = context.getDrawable(resId)
}

// Stand-in for androidx.appcompat (ContextThemeWrapper): the platform's wrapper under AppCompat's name (Glide builds one to load placeholder drawables).
package androidx.appcompat.view

import android.content.Context
import android.content.res.Resources

open class ContextThemeWrapper(base: Context?, theme: Resources.Theme?) : android.view.ContextThemeWrapper(base, theme)

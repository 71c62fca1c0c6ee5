// Stand-in for androidx.appcompat (AppCompatActivity, ActionBar, AppCompatDelegate): a FragmentActivity whose support action bar is the framework's Toolbar action bar; the default night mode is applied to each new activity.
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity

open class AppCompatActivity : FragmentActivity {
    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        val night = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> Configuration.UI_MODE_NIGHT_NO
            AppCompatDelegate.MODE_NIGHT_YES -> Configuration.UI_MODE_NIGHT_YES
            else -> return
        }
        val type = newBase.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
        applyOverrideConfiguration(Configuration().apply { uiMode = type or night })
    }

    /** The theme must have no window action bar (windowActionBar false), as with AppCompat. */
    open fun setSupportActionBar(toolbar: Toolbar?) = setActionBar(toolbar)

    val supportActionBar: ActionBar? get() = actionBar?.let(::ActionBar)
}

class ActionBar internal constructor(private val bar: android.app.ActionBar) {
    fun setDisplayHomeAsUpEnabled(showHomeAsUp: Boolean) = bar.setDisplayHomeAsUpEnabled(showHomeAsUp)
    fun setDisplayShowHomeEnabled(showHome: Boolean) = bar.setDisplayShowHomeEnabled(showHome)
    fun setDisplayShowTitleEnabled(showTitle: Boolean) = bar.setDisplayShowTitleEnabled(showTitle)
}

object AppCompatDelegate {
    const val MODE_NIGHT_FOLLOW_SYSTEM = -1
    const val MODE_NIGHT_NO = 1
    const val MODE_NIGHT_YES = 2
    private var nightMode = MODE_NIGHT_FOLLOW_SYSTEM

    @JvmStatic
    fun setDefaultNightMode(mode: Int) {
        // This only stores the mode, and only activities attached later see it. AppCompat's
        // setDefaultNightMode also applies the new mode to activities that are already running.
        nightMode = mode
    }

    @JvmStatic
    fun getDefaultNightMode(): Int = nightMode
}

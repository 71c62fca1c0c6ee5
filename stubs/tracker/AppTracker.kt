// Stand-in for the app's analytics wrapper over the Umeng SDK (not served): records nothing.
package tracker

import android.app.Activity
import android.app.Application

object AppTracker {
    fun init(app: Application) {}
    fun setup(app: Application, logEnabled: Boolean) {}
    fun onActivityResumed(activity: Activity) {}
    fun onActivityPaused(activity: Activity) {}
}

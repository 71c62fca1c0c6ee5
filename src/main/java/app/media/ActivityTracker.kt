/*
 * Tracks the app's activities through lifecycle callbacks so code outside any activity can reach
 * the foreground one or a usable context. register must run first, since it stores the Application
 * and hooks this tracker in. Created activities are kept in activityMap under a per-instance key.
 * currentKey follows the latest create, start or resume, and destroy removes the entry. Launching
 * and scheme handling go through launchIntent, which starts from the current activity when there
 * is one and from the Application otherwise.
 */
package app.media

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.ui.util.startsWithDigit
import com.drake.logcat.LogCat

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    val activityMap = mutableMapOf<String, Activity>()
    var resumedActivity: Activity? = null
        private set
    lateinit var application: Application
        private set

    /**
     * Keys are copied into an array first so entries can be removed inside the loop. Classes are
     * matched exactly, so a subclass of a kept class is still finished. Activities already
     * finishing stay in the map until onActivityDestroyed removes them.
     */
    fun finishActivitiesExcept(vararg keepClasses: Class<out Activity>) {
        activityMap.keys.toTypedArray().forEach { key ->
            val activity = activityMap[key]
            if (activity != null && !activity.isFinishing && keepClasses.all { it != activity::class.java }) {
                activity.finish()
                activityMap.remove(key)
            }
        }
    }

    var currentKey: String? = null

    fun getCurrentActivity(): Activity? {
        return activityMap[currentKey]
    }

    // 调用处使用的其他名称
    val currentActivity: Activity? @JvmName("currentActivity") get() = getCurrentActivity()
    fun getTopActivity() = getCurrentActivity()
    /**
     * Falls back to the Application when no activity is current; reading application before
     * register throws, because the property is lateinit.
     */
    fun getContext(): android.content.Context = getCurrentActivity() ?: application


    fun register(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    fun launchIntent(intent: Intent) {
        // Without an activity the start comes from the Application, which needs
        // FLAG_ACTIVITY_NEW_TASK; assigning flags replaces any flags already set on the intent.
        if (getCurrentActivity() == null) {
            LogCat.p("mCurrentActivity == null when startActivity(Intent)")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application.startActivity(intent)
        } else {
            getCurrentActivity()?.startActivity(intent)
        }
    }

    fun openScheme(schemeData: String) {
        LogCat.g("scheme：$schemeData")
        if (schemeData.isNotEmpty()) {
            // A string containing this marker, or a link of the app's own scheme, opens as a view
            // URI. Otherwise a string starting with a digit goes on as a uin, and anything else is
            // ignored.
            if (schemeData.contains("uoice") || schemeData.startsWith("demoapp://")) {
                val uri: Uri = Uri.parse(schemeData)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                launchIntent(intent)
            } else if(schemeData.startsWithDigit()){
                openQqCard(schemeData)
            }
        }
    }

    /**
     * The uin is appended unescaped to a fixed view URI, and any exception from building or
     * starting the intent is caught and ignored.
     */
    fun openQqCard(uin: String) {
        try {
            var intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setData(Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + uin + "&card_type=group&source=qrcode"))
            launchIntent(
                intent
            )
        } catch (e: Exception) {
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentKey = activity.buildKey()
        activityMap.put(activity.buildKey(), activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentKey = activity.buildKey()
    }

    override fun onActivityResumed(activity: Activity) {
        currentKey = activity.buildKey()
        resumedActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // Only the recorded activity clears the field, so a pause of an older activity that
        // arrives after a newer one resumed does not wipe it.
        if (this.resumedActivity != activity) {
            return
        }
        resumedActivity = null
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityMap.remove(activity.buildKey())
        // currentKey is cleared only if it still names this activity; otherwise getCurrentActivity
        // keeps returning the newer one.
        if (activity.buildKey() == currentKey) {
            currentKey = null
        }
    }

    companion object {

        val instance: ActivityTracker by lazy { ActivityTracker() }

        // Per-instance key: class name followed by the hash code in hex
        fun Any.buildKey(): String {
            return "${this::class.java.name}${Integer.toHexString(this.hashCode())}"
        }

        fun get(): ActivityTracker {
            return instance
        }

        // 调用处使用的其他名称
        fun create() = instance
        @JvmName("getInstanceOf") fun getInstance() = instance
    }


}

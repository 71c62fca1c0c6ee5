/*
 * Tracks the app's activities through lifecycle callbacks so other code can launch intents and
 * close screens without holding an Activity. Each activity is stored in activityMap under a key
 * made from its class name and hex hash code. currentActivityKey follows the most recently
 * created, started or resumed activity and is cleared when that activity is destroyed. startIntent
 * launches from that activity, or from application with FLAG_ACTIVITY_NEW_TASK when none is
 * tracked, so application must be set before that path is reached. One shared instance is built
 * lazily in the companion.
 */
package com.syvorix.yuyin.global.manager

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.collection.ArrayMap
import com.drake.logcat.LogCat

class ActManager : Application.ActivityLifecycleCallbacks {
    lateinit var application: Application

    private val activityMap: ArrayMap<String, Activity?> = ArrayMap()

    private var currentActivityKey: String ?= null

    private var resumedActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        currentActivityKey = activity.activityKey()
        activityMap[activity.activityKey()] = activity
    }

    override fun onActivityStarted(activity: Activity) {

        currentActivityKey = activity.activityKey()
    }

    override fun onActivityResumed(activity: Activity) {

        currentActivityKey = activity.activityKey()
        resumedActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // Leaves resumedActivity alone when it already refers to a different activity than the one
        // pausing.
        if (resumedActivity != activity) return
        resumedActivity = null
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityMap.remove(activity.activityKey())
        // Only the current key is reset, so destroying a background activity keeps the foreground
        // one as the launch target.
        if (activity.activityKey() == currentActivityKey) {
            currentActivityKey = null
        }
    }

    private fun getCurrentActivity(): Activity? {

        return activityMap[currentActivityKey]
    }

    fun startIntent(intent: Intent) {
        if (getCurrentActivity() == null) {
            LogCat.f("mCurrentActivity == null when startActivity(Intent)")
            // Starting from a non-Activity context needs a new task; this assignment replaces any
            // flags already set on the intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            application.startActivity(intent)
        } else {
            getCurrentActivity()?.startActivity(intent)

        }
    }

    fun handleScheme(scheme: String) {
        LogCat.c("scheme：$scheme")

        if (scheme.isNotEmpty()) {
            // Strings containing "uoice" are opened as view URIs; otherwise a string starting with
            // a digit is taken as a group number; anything else is ignored.
            if (scheme.contains("uoice")) {
                val uri = Uri.parse(scheme)

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                startIntent(intent)
            } else if (scheme[0].isDigit()) {
                //qq群
                openQqCard(scheme)
            }
        }
    }

    /**
     * 开启卡片
     *
     * @param cardId 卡片id
     */
    private fun openQqCard(cardId: String) {
        // Any exception from building or starting the intent, such as no app handling the mqqapi
        // scheme, is swallowed.
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data =
                Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=$cardId&card_type=group&source=qrcode")
            startIntent(intent)
        } catch (ignored: Exception) {
        }
    }

    private fun Activity.activityKey(): String {

        // The hex hash code keeps two live instances of the same class apart, so two copies of one
        // screen get distinct keys.
        return "${this.javaClass.name}${Integer.toHexString(this.hashCode())}"
    }


    /**
     * 结束指定之外的Activity
     *
     * @param classes
     */
    fun finishActivitiesExcept(vararg classes: Class<out Activity>) {
        // Keys are copied into an array first because entries are removed from the map inside the
        // loop.
        val keys = activityMap.keys.toTypedArray()
        for (key in keys) {
            val act = activityMap[key]
            // Null entries and activities already finishing are skipped; matching is by exact
            // class, so a subclass of a listed class is still finished.
            if (act?.isFinishing == false) {
                var find = false
                for (aClass in classes) {
                    if (act.javaClass == aClass) {
                        find = true
                        break
                    }
                }
                if (!find) {
                    act.finish()
                    activityMap.remove(key)
                }
            }
        }
    }
    companion object ActManagerAccessor {

        /**
         * The instance is created on the first read of instance.
         */
        private val activityManager: Lazy<ActManager> = lazy { ActManager() }
        val instance: ActManager
            get() = activityManager.value

    }

}

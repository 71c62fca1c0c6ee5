/*
 * Reports the Android version band and whether this app's process is in the foreground, and moves
 * the app's task forward when it is not. bringAppToFront uses isAppForeground as its guard, so
 * both rely on the same ActivityManager queries.
 */
package app.util

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.os.Build

object ActivityUtils {

    val isAndroid11OrLater:Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    val isBeforeAndroid11:Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.R

    fun isAppForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        // True only when a running process has both this app's process name and foreground
        // importance; the app's other processes don't count.
        for (appProcess in appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                appProcess.processName == context.applicationInfo.processName
            ) {
                return true
            }
        }
        return false
    }

    fun bringAppToFront(context: Context) {
        if (!isAppForeground(context)) {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Scans at most 100 running tasks and moves only the first one whose top activity
            // belongs to this package.
            val recentTasks = activityManager.getRunningTasks(100)
            for (taskInfo in recentTasks) {
                val topActivity: ComponentName = taskInfo.topActivity!!
                if (topActivity.packageName == context.packageName) {
                    activityManager.moveTaskToFront(taskInfo.id, 0)
                    break
                }
            }
        }
    }
}

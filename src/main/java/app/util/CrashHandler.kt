/*
 * Installs a process-wide uncaught-exception handler. Each crash stores its timestamp in private
 * preferences and opens CrashActivity with the throwable. The crash may then be forwarded to the
 * previously installed handler before the process is killed. install must run once, because the
 * constructor rejects a setup where this handler is already the default.
 */
package app.util

import android.app.Application
import android.content.Context
import android.os.Process

import com.syvorix.yuyin.module.setting.CrashActivity

import kotlin.system.exitProcess

class CrashHandler private constructor(private val application: Application) : Thread.UncaughtExceptionHandler {

    companion object {
        fun install(application: Application) {
            val crashHandler = CrashHandler(application)
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }

    /**
     * This is captured at construction, before install replaces it, so it holds whichever handler
     * was default beforehand.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val sharedPreferences = application.getSharedPreferences("crash_file", Context.MODE_PRIVATE)
        val timeMillis = sharedPreferences.getLong("key_crash_time", 0)
        val ts = System.currentTimeMillis()
        // commit writes synchronously, so the timestamp is saved before the process is killed
        // below.
        sharedPreferences.edit().putLong("key_crash_time",ts).commit()

        CrashActivity.start(application,throwable)
        defaultHandler?.let {
            // The crash is forwarded only to previous handlers whose class lies outside the
            // com.android.internal.os package.
            if (!it.javaClass.name.contains("com.android.internal.os")) {
                it.uncaughtException(thread, throwable)
            }
        }
        // The process is killed explicitly, and exitProcess with status 10 follows as a backstop.
        Process.killProcess(Process.myPid())
        exitProcess(10)
    }

    /**
     * defaultHandler is initialized before this block runs. A second install call therefore finds
     * the first CrashHandler as default and throws.
     */
    init {
        // Refuse to wrap another instance of this handler
        if (CrashHandler::class.java.getName() == defaultHandler?.javaClass?.getName()) {
            throw IllegalStateException("are you ok?")
        }
    }
}

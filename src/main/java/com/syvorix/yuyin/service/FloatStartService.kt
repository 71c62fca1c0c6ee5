/*
 * Runs a foreground service whose start and stop intents show or dismiss the app's floating window
 * through FloatWindowManager. onCreate puts the service in the foreground with a low-importance
 * notification that opens MainTabActivity when tapped, and onDestroy removes that notification.
 * The companion builds the intents: start uses startForegroundService on Android 8.0 and later,
 * which depends on onCreate calling startForeground, and stop goes through startService so
 * onStartCommand can dismiss the window before stopSelf.
 */
package com.syvorix.yuyin.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.drake.logcat.LogCat
import com.syvorix.yuyin.R
import com.syvorix.yuyin.module.floating.FloatWindowManager
import com.syvorix.yuyin.module.main.MainTabActivity

class FloatStartService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // 适配 Android 8.0
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Every startForeground call here uses id 10012, so the later call reuses the same
            // notification.
            startForeground(10012, createForegroundNotification())
        }

        // 适配 Android 14
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notification = createForegroundNotification()
            // 适配 Android 14(34) 以上版本
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // SPECIAL_USE 类型需与Manifest中的fos type一致.
                startForeground(10012, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else {
                startForeground(10012, notification)
            }
        }
    }

    override fun onDestroy() {
        LogCat.g("FloatStartService onDestroy")
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // STOP_FOREGROUND_REMOVE also clears the notification instead of leaving it behind;
            // below Android 7.0 nothing is done here.
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
        super.onDestroy()
    }

    /**
     * 服务必须前台运行
     */
    private fun createForegroundNotification(): Notification {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // 创建通知渠道（Android 8.0 及以上需要）
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel id must match the one given to the builder below; creating a channel
            // with an id that already exists does not add a second channel, so running this on
            // every onCreate does not pile up channels.
            val channel = NotificationChannel(
                "notification_channel_id_01",
                "Foreground Service Notification",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "Channel description"
            }
            notificationManager.createNotificationChannel(channel)
        }

        //点击通知栏打开主页面
        val flags = PendingIntent.FLAG_IMMUTABLE
        val pendingIntent =
            PendingIntent.getActivity(this, 0, Intent(this, MainTabActivity::class.java), flags)

        return NotificationCompat.Builder(this, "notification_channel_id_01").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(getString(R.string.foreground_service_title2))
            setContentText(getString(R.string.foreground_service_text2))
            setContentIntent(pendingIntent)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setCategory(NotificationCompat.CATEGORY_TRANSPORT)
        }.build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY lets the system restart the service with a null intent; then only onCreate
        // runs and the window is neither shown nor dismissed.
        if (intent != null) {
            if ("float_service_start" == intent.action) {//启动服务
                LogCat.g("KEY_START_SERVICE")
                FloatWindowManager.instance.show()
            } else if ("float_service_stop" == intent.action) {//停止服务
                LogCat.g("KEY_CLOSE_SERVICE")
                FloatWindowManager.instance.dismiss()
                stopSelf()
            }
        }
        return START_STICKY
    }

    companion object ServiceLauncher {
        fun startService(context: Context?) {
            val intent = Intent(context, FloatStartService::class.java)
            intent.action = "float_service_start"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A null context makes both branches do nothing.
                context?.startForegroundService(intent)
            } else {
                context?.startService(intent)
            }
        }

        fun stopService(context: Context?) {
            val intent = Intent(context, FloatStartService::class.java)
            intent.action = "float_service_stop"
            context?.startService(intent) //启动服务后关闭
        }
    }
}

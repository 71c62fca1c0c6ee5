// Stand-in for androidx.core (NotificationCompat): a builder over the framework's Notification.Builder on a channel.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

object NotificationCompat {
    const val PRIORITY_DEFAULT = 0
    const val CATEGORY_TRANSPORT = "transport"

    @Suppress("DEPRECATION")
    class Builder(context: Context, channelId: String) {
        /**
         * The channel constructor needs API 26 or later. NotificationCompat also builds
         * notifications on older versions.
         */
        private val builder = Notification.Builder(context, channelId)
        fun setSmallIcon(icon: Int) = apply { builder.setSmallIcon(icon) }
        fun setContentTitle(title: CharSequence?) = apply { builder.setContentTitle(title) }
        fun setContentText(text: CharSequence?) = apply { builder.setContentText(text) }
        fun setContentIntent(intent: PendingIntent?) = apply { builder.setContentIntent(intent) }
        fun setPriority(priority: Int) = apply { builder.setPriority(priority) }
        fun setCategory(category: String?) = apply { builder.setCategory(category) }
        fun build(): Notification = builder.build()
    }
}

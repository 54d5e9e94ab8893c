package com.vellalor.myjustice.feature.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.vellalor.myjustice.NotificationDetailActivity
import com.vellalor.myjustice.R
import com.vellalor.myjustice.model.NotificationModel
import com.vellalor.myjustice.util.DateFormats
import io.realm.Realm
import java.util.Date

/**
 * Turns each pushed message into an unseen NotificationModel (the bell counts and lists those) and a
 * system notification whose tap opens its detail from outside the app (inapp false).
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val id = message.messageId ?: return
        val content = message.notification?.body ?: message.data["body"] ?: return

        val model = NotificationModel()
        model.id = id
        model.content = content
        // The arrival time, in the format RelativeTimeFormatter parses
        model.datetime = DateFormats().dateTimeFormat.format(Date())
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(model) } }

        val detail = Intent(this, NotificationDetailActivity::class.java)
            .putExtra("id", id)
            .putExtra("inapp", false)
        // One request code per message, so that each notification keeps its own id extra
        val tap = PendingIntent.getActivity(this, id.hashCode(), detail,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.TEXT_NOTIFICATION),
                NotificationManager.IMPORTANCE_DEFAULT)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(content)
            .setContentIntent(tap)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(this).notify(id.hashCode(), notification)
    }

    companion object {
        private const val CHANNEL_ID = "notifications"
    }
}

/*
 * Receives Firebase Cloud Messaging pushes and routes them by their "source" data entry: pushes
 * tagged "Insider" go to the Insider SDK, and all others are shown as a local notification that
 * opens LauncherActivity. Both paths store the push's "deeplink" value in Hawk under the "DATA"
 * key as a one-entry map, replacing any earlier value. Errors are recorded in Crashlytics instead
 * of being rethrown.
 */
package br.com.garrora.customer.messagingservice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import br.com.garrora.customer.launcher.LauncherActivity
import br.com.garrora.customer.moocaplaza.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.hawk.Hawk
import com.useinsider.insider.Insider

class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            // A missing "source" key and any value other than "Insider" both take the
            // local-notification path.
            if (!message.data.containsKey("source") || (message.data["source"] != "Insider")) {
                sendNotification(message)
            } else {
                // Insider pushes are handed to the Insider SDK; only the deeplink is kept here
                val insiderInstance = Insider.Instance
                val context = applicationContext
                try {
                    // Nested tries: if putException itself throws, the outer catch hands the
                    // exception to the SDK core instead.
                    try {
                        insiderInstance.handleFCMNotification(context, message)
                    } catch (e: Exception) {
                        insiderInstance.putException(e)
                    }
                } catch (e: Exception) {
                    insiderInstance.insiderCore.a(e)
                }
                try {
                    // The map always has the "deeplink" key, even when the push carries none.
                    val data = mapOf(
                        Pair(
                            "deeplink",
                            message.data["deeplink"] ?: ""
                        )
                    )
                    Hawk.put("DATA", data)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } catch (e: Exception) {
            // This also covers sendNotification, so a failure while building or posting the
            // notification is logged and does not propagate.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendNotification(message: RemoteMessage) {
        val intent = Intent(this, LauncherActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val data = mapOf(
            Pair(
                "deeplink",
                message.data["deeplink"] ?: ""
            )
        )
        // Written before the notification is posted, so the newest push's deeplink replaces the
        // previous one.
        Hawk.put("DATA", data)
        // The intent has no extras, and the PendingIntent can be sent only once and cannot be
        // altered by its sender.
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val channelId = "Notification"
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification_logo_white)
            .setContentTitle(message.data["title"])
            .setContentText(message.data["message"])
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating an existing channel again on every push does
        // not reset the user's settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The fixed id 0 makes each new notification replace the one already shown.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }
}

/*
 * Posts a local notification for one benefit when WorkManager runs this job. It reads the benefit
 * id, name and type from the input data and builds a tap action that opens BenefitDetailsActivity
 * with the id and type. It then makes sure the high-importance channel named after the
 * shopping_name string exists, and shows the notification. Nothing is kept between runs, and the
 * result is success once notify returns.
 */
package br.com.garrora.customer.features.benefits.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.moocaplaza.R

class NotificationWorker(
    private val context: Context,
    paramsWorkers: WorkerParameters
) : Worker(
    context,
    paramsWorkers
) {

    private val notificationName = context.getString(R.string.shopping_name)
    /**
     * The channel id is the shopping_name string plus a fixed suffix, so the builder and the
     * channel below always agree on it.
     */
    private val notificationChannel = notificationName + "_channel_01"

    override fun doWork(): Result {
        // The id is stored as a Long and narrowed to Int here; it defaults to 0 when absent.
        val notificationWorkerId = inputData.getLong("notification_worker_id", 0L).toInt()
        val benefitId = inputData.getInt("BENEFIT_ID", 0)
        // Precondition: the input data must carry BENEFIT_NAME and BENEFIT_TYPE; a missing one
        // makes !! throw and the work fails.
        val benefitName = inputData.getString("BENEFIT_NAME")!!
        val benefitType = inputData.getString("BENEFIT_TYPE")!!

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationIntent = Intent(applicationContext, BenefitDetailsActivity::class.java).apply {
            // Tapping opens the details screen in a fresh task, clearing whatever that task held.
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("BENEFIT_ID", benefitId)
            putExtra("BENEFIT_TYPE", benefitType)
        }
        // The request code is the benefit id, so with FLAG_UPDATE_CURRENT the same benefit reuses
        // one PendingIntent with refreshed extras, while other benefits get their own.
        val pendingIntent = PendingIntent.getActivity(
            context,
            benefitId,
            notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val benefitNotificationTitle =
            context.getString(R.string.benefits_notification_title)
        val benefitNotificationDescription = context.getString(
            R.string.benefits_notification_description,
            benefitName
        )

        val builder = NotificationCompat.Builder(context, notificationChannel)
            .setSmallIcon(R.drawable.ic_notification_logo_white)
            .setContentTitle(benefitNotificationTitle)
            .setContentText(benefitNotificationDescription)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setChannelId(notificationChannel)

        //sound
        val sound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        //notification
        val notification =
            NotificationChannel(notificationChannel, notificationName, 4).apply {
                enableVibration(true)
                // Android reads this as alternating off and on durations in milliseconds, starting
                // with an off delay.
                vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                setSound(sound, audioAttributes)
            }

        // This must happen before notify, or a notification to a missing channel is not shown.
        // Recreating an existing channel keeps its original sound and vibration.
        notificationManager.createNotificationChannel(notification)

        // For example, worker id 5 yields an id from 5 to 1005. Reusing an id that is still shown
        // replaces that notification.
        val randomNotificationId = (0..1000).random() + notificationWorkerId
        notificationManager.notify(randomNotificationId, builder.build())
        return Result.success()
    }
}

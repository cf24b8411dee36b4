/*
 * Feeds data messages to MessagingService created by Robolectric, then checks the notifications it
 * posts. For a normal push, the test checks the channel, the title, the text and the tap intent,
 * then launches that intent to see the launcher forward to the push's link. A push whose source is
 * Insider must post nothing. The database is reset after each test, as in the launcher tests.
 */
package br.com.garrora.customer.messagingservice

import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.ApplicationBase
import br.com.garrora.customer.launcher.LauncherActivity
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.facebook.FacebookSdk
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MessagingServiceTest {

    @get:Rule
    val appRule = AppRule()
    /**
     * A getter, so the manager is fetched from the current test's app on every use.
     */
    private val notificationManager get() = appRule.app.getSystemService(NotificationManager::class.java)

    @After
    fun resetDatabase() = FirebaseDatabase.reset()

    /**
     * setupService creates the service and runs its onCreate, then the pairs are delivered as the
     * message's data map.
     */
    private fun receive(vararg data: Pair<String, String>) =
        Robolectric.setupService(MessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())

    @Test
    fun `a push shows a notification on its channel, and a tap opens the launcher and then the push's link`() {
        receive("title" to "Ofertas", "message" to "Até 50% off hoje", "deeplink" to "moocaplaza://app/menu/services")

        // The service must have created a channel with the id "Notification".
        assertNotNull(notificationManager.getNotificationChannel("Notification"))
        // single() fails on zero or on several notifications, so the push must post exactly one.
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("Ofertas", shadowOf(notification).contentTitle)
        assertEquals("Até 50% off hoje", shadowOf(notification).contentText)
        // savedIntent is the intent wrapped by the notification's content PendingIntent, which is
        // what a tap would send.
        val tap: Intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LauncherActivity::class.java.name, tap.component?.className)

        // As the app's start and Facebook's provider do, which Robolectric doesn't run
        ApplicationBase.instance.context = appRule.app
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(appRule.app)
        // The tap opens the launcher, which must then open the services screen named by the push's
        // deeplink.
        ActivityScenario.launch<LauncherActivity>(tap).use {
            awaitMain {
                shadowOf(appRule.app).nextStartedActivity?.component?.className ==
                    "br.com.garrora.customer.features.home.servicesmall.ServicesMallListActivity"
            }
        }
    }

    @Test
    fun `an Insider push goes to Insider and shows no notification of the app's`() {
        receive("source" to "Insider", "title" to "Insider", "deeplink" to "moocaplaza://app/parking")
        // An Insider-sourced push, even with a title and a deeplink, must leave the notification
        // list empty.
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }
}

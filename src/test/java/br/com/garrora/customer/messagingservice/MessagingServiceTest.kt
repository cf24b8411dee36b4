package br.com.garrora.customer.messagingservice

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MessagingServiceTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        Hawk.init(context).build()
    }

    @After
    fun tearDown() {
        Hawk.deleteAll()
    }

    private fun receive(vararg data: Pair<String, String>) =
        Robolectric.setupService(MessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())

    @Test
    fun `a push shows a notification that opens the launcher and keeps its deeplink`() {
        receive("title" to "Ofertas", "message" to "Até 50% off hoje", "deeplink" to "garrora://benefit")

        val notification = notifications.single()
        assertEquals("Ofertas", shadowOf(notification).contentTitle)
        assertEquals("Até 50% off hoje", shadowOf(notification).contentText)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("br.com.garrora.customer.launcher.LauncherActivity", intent.component?.className)
        assertEquals(mapOf("deeplink" to "garrora://benefit"), Hawk.get<Map<String, String>>("DATA"))
    }

    @Test
    fun `an Insider push goes to Insider and only its deeplink is kept`() {
        receive("source" to "Insider", "title" to "Insider", "deeplink" to "garrora://parking")

        assertTrue(notifications.isEmpty())
        assertEquals(mapOf("deeplink" to "garrora://parking"), Hawk.get<Map<String, String>>("DATA"))
    }
}

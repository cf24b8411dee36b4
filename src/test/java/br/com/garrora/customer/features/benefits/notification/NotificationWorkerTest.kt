package br.com.garrora.customer.features.benefits.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkManager
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.notification.NotificationUtil
import java.util.Date
import java.util.UUID
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executors
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class NotificationWorkerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val notificationUtil = NotificationUtil(NotificationFacadeImpl(app))
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        val background = Executors.newSingleThreadExecutor()
        WorkManager.initialize(app, Configuration.Builder().setExecutor(background).setTaskExecutor(background).build())
    }

    @After
    fun tearDown() {
        // WorkManager keeps its instance in static fields; each test starts its own.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun `the worker posts the benefit's notification, which opens its details`() {
        // The input NotificationFacadeImpl.scheduleNotification gives the work request.
        val input = Data.Builder().putInt("notification_worker_id", 0).putInt("BENEFIT_ID", 103)
            .putString("BENEFIT_NAME", "Sobremesa de aniversário").putString("BENEFIT_TYPE", "coming_soon").build()
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") }
        )
        assertEquals(ListenableWorker.Result.success(), NotificationWorker(app, parameters).doWork())

        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals(app.getString(R.string.benefits_notification_title), shadowOf(notification).contentTitle)
        assertEquals(
            app.getString(R.string.benefits_notification_description, "Sobremesa de aniversário"),
            shadowOf(notification).contentText
        )
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(BenefitDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals(103, intent.getIntExtra("BENEFIT_ID", 0))
        assertEquals("coming_soon", intent.getStringExtra("BENEFIT_TYPE"))
    }

    @Test
    fun `a second tap on a pending reminder cancels it without the callback`() {
        val later = Date(System.currentTimeMillis() + 3_600_000)
        var calls = 0
        notificationUtil.scheduleNotification(104, "coming_soon", "Brinde", later) { calls++ }
        assertEquals(R.drawable.ic_notification_on, notificationUtil.verifyNotificationIsEnabledRes(104))

        notificationUtil.scheduleNotification(104, "coming_soon", "Brinde", later) { calls++ }
        assertEquals(1, calls)
        awaitUntil { notificationUtil.verifyNotificationIsEnabledRes(104) == R.drawable.ic_notification_off }
        assertFalse(shadowOf(notificationManager).allNotifications.isNotEmpty())
    }
}

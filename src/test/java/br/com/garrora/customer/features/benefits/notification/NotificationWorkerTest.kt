/*
 * Runs benefit reminders end to end. NotificationUtil schedules work through WorkManager, and the
 * test finds the enqueued WorkSpec by the benefit id used as its tag. It then builds
 * WorkerParameters by hand, calls NotificationWorker.doWork directly, and inspects the posted
 * notification and its content intent. WorkManager is initialized per test on one single-thread
 * executor, and tearDown clears its static instances so the next test can initialize it again. A
 * last test checks that scheduling the same pending reminder twice turns it off.
 */
package br.com.garrora.customer.features.benefits.notification

import android.app.NotificationManager
import android.content.Context
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import java.util.Date
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class NotificationWorkerTest {

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Resolved from Koin's global context on each access rather than once when the test class is
     * built.
     */
    private val notificationUtil: NotificationUtil get() = GlobalContext.get().get()

    // WorkManager starts from androidx.startup's provider, which Robolectric doesn't run.
    private val background = Executors.newSingleThreadExecutor().also {
        // The same executor runs both the work and WorkManager's internal tasks, so its database
        // writes and the test's reads in workSpec run in order on one thread.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(it).setTaskExecutor(it).build())
    }

    @After
    fun tearDown() {
        // WorkManager keeps its instance in static fields; each test starts its own.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            // Nulling both static fields lets the next test's WorkManager.initialize succeed
            // instead of failing because an instance already exists.
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun `a scheduled reminder's work posts the benefit's notification, which opens its details`() {
        notificationUtil.scheduleNotification(103, "coming_soon", "Sobremesa de aniversário", Date()) {}
        val spec = workSpec("103")
        // The worker reads the id in the type it was written.
        assertEquals(0L, spec.input.keyValueMap["notification_worker_id"])
        // Passing the spec already fetched avoids a second lookup by tag.
        assertEquals(ListenableWorker.Result.success(), runWork("103", spec))

        // single() also asserts that exactly one notification was posted.
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals(app.getString(R.string.benefits_notification_title), shadowOf(notification).contentTitle)
        assertEquals(
            app.getString(R.string.benefits_notification_description, "Sobremesa de aniversário"),
            shadowOf(notification).contentText
        )
        // The pending intent's saved intent must target the details screen, with the benefit's id
        // and type as extras.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(BenefitDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals(103, intent.getIntExtra("BENEFIT_ID", 0))
        assertEquals("coming_soon", intent.getStringExtra("BENEFIT_TYPE"))
    }

    @Test
    fun `of two reminders' notifications, the second opens its own benefit`() {
        notificationUtil.scheduleNotification(103, "coming_soon", "Sobremesa de aniversário", Date()) {}
        notificationUtil.scheduleNotification(104, "coming_soon", "Brinde", Date()) {}
        // Each reminder's work runs in turn, and both must succeed before the notifications are
        // inspected.
        listOf(103, 104).forEach { assertEquals(ListenableWorker.Result.success(), runWork("$it")) }

        // The second notification is picked by its text, so the check does not depend on the order
        // the shadow lists them in.
        val second = shadowOf(notificationManager).allNotifications.single { shadowOf(it).contentText.contains("Brinde") }
        assertEquals(104, shadowOf(second.contentIntent).savedIntent.getIntExtra("BENEFIT_ID", 0))
    }

    // The work WorkManager keeps under this tag.
    private fun workSpec(tag: String): WorkSpec {
        val database = WorkManagerImpl.getInstance(app).workDatabase
        var spec: WorkSpec? = null
        // The enqueue may still be queued on the background executor.
        awaitMain {
            // The DAO read is submitted to the background executor, queued behind any pending
            // enqueue, and its result awaited. singleOrNull gives null while no spec, or more than
            // one, carries the tag, so the wait goes on.
            spec = background.submit(Callable { database.workTagDao().getWorkSpecIdsWithTag(tag).singleOrNull()?.let { database.workSpecDao().getWorkSpec(it) } }).get()
            spec != null
        }
        // The wait returns only after spec was set to a non-null value, so this assertion holds.
        return spec!!
    }

    // Runs the work as the system's job scheduler would start it.
    private fun runWork(tag: String, spec: WorkSpec = workSpec(tag)): ListenableWorker.Result {
        // The spec's id and input, the tag, and a run-attempt count and generation of 0 stand in
        // for what WorkManager would pass. Both updaters throw if called, so a worker that reports
        // progress or goes to the foreground fails the test.
        val parameters = WorkerParameters(
            UUID.fromString(spec.id), spec.input, listOf(tag), WorkerParameters.RuntimeExtras(), 0, 0, background,
            WorkManagerTaskExecutor(background), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") }
        )
        // doWork runs on the test thread, bypassing WorkManager's scheduling and constraints.
        return NotificationWorker(app, parameters).doWork()
    }

    @Test
    fun `a second tap on a pending reminder cancels it without the callback`() {
        // One hour ahead, so the reminder is still pending when it is scheduled again.
        val later = Date(System.currentTimeMillis() + 3_600_000)
        var calls = 0
        notificationUtil.scheduleNotification(104, "coming_soon", "Brinde", later) { calls++ }
        // The enabled icon confirms the first call registered the reminder.
        assertEquals(R.drawable.ic_notification_on, notificationUtil.verifyNotificationIsEnabledRes(104))

        notificationUtil.scheduleNotification(104, "coming_soon", "Brinde", later) { calls++ }
        // The count stays at 1: the second call with the same id cancels the reminder without
        // running its callback.
        assertEquals(1, calls)
        awaitMain { notificationUtil.verifyNotificationIsEnabledRes(104) == R.drawable.ic_notification_off }
        // No notification was posted for the cancelled reminder.
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }
}

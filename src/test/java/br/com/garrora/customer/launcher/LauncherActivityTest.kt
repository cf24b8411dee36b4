package br.com.garrora.customer.launcher

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.launcher.testing.LauncherTestSetup
import br.com.garrora.customer.model.TapumeType
import br.com.garrora.stubs.backend.MallBackend
import br.com.garrora.testing.awaitMain
import com.google.firebase.database.FirebaseDatabase
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files

@RunWith(AndroidJUnit4::class)
class LauncherActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private var backend = MallBackend()

    @After
    fun tearDown() {
        LauncherTestSetup.stop()
        backend.stop()
    }

    /** Opens the launcher and returns the screen it opens next. */
    private fun launchAndWaitForNext(beforeStart: () -> Unit = {}): Intent {
        LauncherTestSetup.start(app, backend.start().toString())
        beforeStart()
        var next: Intent? = null
        ActivityScenario.launch(LauncherActivity::class.java).use {
            awaitMain {
                next = shadowOf(app).nextStartedActivity
                next != null
            }
        }
        return next!!
    }

    @Test
    fun `a first launch loads the features and opens the onboarding`() {
        val next = launchAndWaitForNext()
        assertEquals("br.com.garrora.costumer.features.onboarding.OnboardingActivity", next.component?.className)
        // The features and the launch flags are kept for the screens after it
        assertEquals(listOf("benefit", "marketplace", "promotions", "map", "parking", "movie", "store", "services", "coupon"),
            LauncherTestSetup.featureManager().getFeatureManagerLocal()?.features)
        assertFalse(Hawk.get("FIRST_OPEN_APP", true))
    }

    @Test
    fun `an active tapume in the database opens the tapume with its message`() {
        val next = launchAndWaitForNext {
            FirebaseDatabase.getInstance().reference.child("tapume")
                .setValue(mapOf("isActive" to true, "message" to "Voltamos às 10h"))
        }
        assertEquals("br.com.garrora.customer.tapume.TapumeActivity", next.component?.className)
        assertEquals(TapumeType.Maintenance("Voltamos às 10h"), next.getSerializableExtra(TapumeType.TAPUME_CONTENT))
    }

    @Test
    fun `features that can't be loaded open the tapume's initialization error`() {
        backend = MallBackend(Files.createTempDirectory("empty-backend").toFile())
        val next = launchAndWaitForNext()
        assertEquals("br.com.garrora.customer.tapume.TapumeActivity", next.component?.className)
        assertTrue(next.getSerializableExtra(TapumeType.TAPUME_CONTENT) is TapumeType.InitializationError)
    }
}

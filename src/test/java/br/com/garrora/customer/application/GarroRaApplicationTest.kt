package br.com.garrora.customer.application

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.launcher.LauncherActivity
import br.com.garrora.stubs.backend.MallBackend
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.followKoinRestarts
import br.com.garrora.testing.startFirebase
import com.facebook.FacebookSdk
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class GarroRaApplicationTest {

    private val host: Application = ApplicationProvider.getApplicationContext()
    private val backend = MallBackend()

    /** Starts the app as the system would: its base context attached, Firebase's and Facebook's providers run, then onCreate. */
    private fun startApp() = GarroRaApplication().apply {
        startFirebase(host)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(host)
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(this, host)
        onCreate()
        followKoinRestarts()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        Hawk.deleteAll()
        FirebaseRemoteConfig.reset()
        System.clearProperty(NetworkConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun `the app starts and its launcher opens the onboarding`() {
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, backend.start().toString())
        startApp()
        ActivityScenario.launch(LauncherActivity::class.java).use {
            awaitMain { shadowOf(host).nextStartedActivity?.also {
                assertEquals("br.com.garrora.costumer.features.onboarding.OnboardingActivity", it.component?.className)
            } != null }
        }
    }
}

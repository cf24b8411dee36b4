package br.com.garrora.navigation

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.android.ext.koin.androidContext
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LinkAppFeatureNavigationImplTest {

    @After
    fun tearDown() {
        stopKoin()
        FirebaseRemoteConfig.reset()
    }

    @Test
    fun whatsappChatOpensWithTheShoppingAssistantNumberAndMessageFromRemoteConfig() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        FirebaseRemoteConfig.setRemoteValues(
            mapOf("shopping_assistant" to "5511999990000", "shopping_assistant_whatsapp_default_message" to "Oi")
        )
        val remoteConfig = startKoin {
            androidContext(application)
            modules(remoteConfigModule)
        }.koin.get<RemoteConfigUseCase>()
        // The first read starts the fetch; its values are activated on the main thread.
        remoteConfig.findByKey("shopping_assistant")
        shadowOf(Looper.getMainLooper()).idle()

        LinkAppFeatureNavigationImpl(remoteConfig, application).openWhatsappByLink(application)

        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://api.whatsapp.com/send?phone=5511999990000&text=Oi", intent.dataString)
    }
}

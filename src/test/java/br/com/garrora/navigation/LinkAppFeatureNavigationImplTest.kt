/*
 * Checks that the WhatsApp link is built from remote config. The test sets the shopping assistant
 * number and default message, starts the fetch with a read, runs the main looper so the values
 * become active, and then asks LinkAppFeatureNavigation to open the chat. The started intent must
 * be an ACTION_VIEW whose data joins both values, for example phone=5511999990000&text=Oi.
 */
package br.com.garrora.navigation

import android.content.Intent
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.testing.AppRule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LinkAppFeatureNavigationImplTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun whatsappChatOpensWithTheShoppingAssistantNumberAndMessageFromRemoteConfig() {
        FirebaseRemoteConfig.setRemoteValues(
            mapOf("shopping_assistant" to "5511999990000", "shopping_assistant_whatsapp_default_message" to "Oi")
        )
        // The first read starts the fetch; its values are activated on the main thread.
        GlobalContext.get().get<RemoteConfigUseCase>().findByKey("shopping_assistant")
        // Without running the queued main-thread work, the navigation would read the values before
        // they are active.
        shadowOf(Looper.getMainLooper()).idle()

        GlobalContext.get().get<LinkAppFeatureNavigation>().openWhatsappByLink(appRule.app)

        val intent = shadowOf(appRule.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The number goes into phone and the message into text, in that order.
        assertEquals("https://api.whatsapp.com/send?phone=5511999990000&text=Oi", intent.dataString)
    }
}

/*
 * Opens the contact screen through the ContactUsNavigation bound in Koin and launches the intent
 * it posts on the shadow application. It then checks that the channels loaded for the mall are
 * drawn under their section, with phones shown as their description followed by the formatted
 * number.
 */
package br.com.garrora.contactus.implementation.ui

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.contactus.shared.navigation.ContactUsNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ContactUsActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun `contact us lists the mall's channels by section`() {
        // The call takes no context. The started intent is read back from the application's shadow
        // instead.
        GlobalContext.get().get<ContactUsNavigation>().openContactUsActivity()
        ActivityScenario.launch<ContactUsActivity>(shadowOf(app).nextStartedActivity).use {
            // Waits for the section title first, so the exact-text checks below run only after
            // loading has drawn the list.
            awaitMain { composeRule.onAllNodesWithText("Atendimento ao cliente").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("atendimento@example.com").assertExists()
            // Phone entries render as the type's description, a colon and the number, which
            // matches the descriptions mapped in PhoneModel.
            composeRule.onNodeWithText("Ligar: (11) 27990000").assertExists()
            composeRule.onNodeWithText("Abrir no WhatsApp: https://wa.me/5511987650000").assertExists()
        }
    }
}

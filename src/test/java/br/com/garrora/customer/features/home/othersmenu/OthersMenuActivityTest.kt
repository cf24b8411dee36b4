/*
 * Opens the others menu through the home navigation from Koin, as the app does, and checks its
 * entries. A visitor's menu hides the privacy channel and opens contact us, and a logged user's
 * menu opens six screens. Each test first loads the mall's features, then takes the intent the
 * navigation started from Robolectric's queue and launches it itself. Robolectric only records
 * started activities and does not create them.
 */
package br.com.garrora.customer.features.home.othersmenu

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListActivity
import br.com.garrora.customer.feature.coupons.implementation.ui.CouponsActivity
import br.com.garrora.customer.features.benefits.logIn
import br.com.garrora.customer.features.benefits.receipt.history.ui.PurchaseReceiptHistoryActivity
import br.com.garrora.customer.features.parking.history.ui.ParkingReceiptHistoryActivity
import br.com.garrora.customer.profile.implementation.ui.partner.PartnerCodeActivity
import br.com.garrora.featuremanager.shared.domain.FeatureManagerUseCase
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.promotions.implementation.home.ui.PromotionHomeActivity
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OthersMenuActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theMenuOpensFromTheHomeNavigationShowsTheLoadedSectionsAndOpensAnEntry() {
        // The launcher loads the mall's features from the backend before the menu is reached
        runBlocking { GlobalContext.get().get<FeatureManagerUseCase>().getFeatureManager() }
        // This call only records an intent; its target is checked before the intent is launched.
        GlobalContext.get().get<HomeFeatureNavigation>().openOthersMenuActivity()
        val intent = shadowOf(appRule.app).nextStartedActivity
        assertEquals(OthersMenuActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<OthersMenuActivity>(intent).use {
            // Waits for a section heading before touching the menu.
            awaitMain { composeRule.onAllNodes(hasText("Shopping")).fetchSemanticsNodes().isNotEmpty() }
            // A visitor sees the sign-in entry.
            composeRule.onNodeWithText("Entrar").assertExists()
            // Lojas can sit on more than one node, where onNodeWithText would fail, so the first
            // match is taken.
            composeRule.onAllNodesWithText("Lojas")[0].assertExists()
            // Scrolls the privacy area into view, so the missing channel is checked where it would
            // be drawn.
            composeRule.onNodeWithText("Política de privacidade").performScrollTo()
            composeRule.onNodeWithText("Canal de privacidade").assertDoesNotExist()
            // Scrolling first makes sure the entry is composed and on screen before the click.
            composeRule.onNodeWithText("Fale conosco").performScrollTo().performClick()
            val contact = shadowOf(appRule.app).nextStartedActivity
            assertEquals("br.com.garrora.contactus.implementation.ui.ContactUsActivity", contact.component?.className)
        }
    }

    @Test
    fun aLoggedUsersMenuOpensTheScreensOnlyTheMenuReaches() {
        // Logged in, so the account entries such as receipts and partner code are in the menu.
        logIn()
        runBlocking { GlobalContext.get().get<FeatureManagerUseCase>().getFeatureManager() }
        GlobalContext.get().get<HomeFeatureNavigation>().openOthersMenuActivity()
        ActivityScenario.launch<OthersMenuActivity>(shadowOf(appRule.app).nextStartedActivity).use {
            awaitMain { composeRule.onAllNodes(hasText("Como funciona")).fetchSemanticsNodes().isNotEmpty() }
            // Each entry is clicked and its intent checked before the next one, since every check
            // consumes one queued intent.
            mapOf(
                "Comprovantes de estacionamento" to ParkingReceiptHistoryActivity::class.java,
                "Histórico de compras" to PurchaseReceiptHistoryActivity::class.java,
                "Código do parceiro" to PartnerCodeActivity::class.java,
                "Promoções" to PromotionHomeActivity::class.java,
                "Como funciona" to BenefitRulesListActivity::class.java,
                "Cupons" to CouponsActivity::class.java,
            ).forEach { (title, screen) ->
                composeRule.onNodeWithText(title).performScrollTo().performClick()
                // The title is the failure message, so a failure names the entry that went wrong.
                assertEquals(title, screen.name, shadowOf(appRule.app).nextStartedActivity?.component?.className)
            }
        }
    }
}

/*
 * Follows the benefit navigation's campaign entry through to the rendered campaign page. Opening
 * benefit 201 as type campaign starts BenefitDetailsActivity. Launching that intent must show the
 * campaign title, description, store and join button served by the test backend. The await helper
 * waits for a text in the Compose tree; if the wait fails, it prints the tree and the backend's
 * unanswered requests before rethrowing.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.benefitNavigation
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CampaignBenefitScreenTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + appRule.backend.unanswered)
        throw e
    }

    @Test
    fun `a campaign benefit opens its campaign page with the campaign from the backend`() {
        benefitNavigation.openBenefitDetailsActivity(201, app, "campaign")
        // Robolectric records the started intent without launching it, so the test relaunches it
        // under ActivityScenario to render the screen.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BenefitDetailsActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<BenefitDetailsActivity>(intent).use {
            await("Compre R$ 500 e ganhe estacionamento")
            await("Some suas notas fiscais do mês e ganhe 2 horas de estacionamento.")
            await("Livraria Paulista")
            // Not in the campaign yet: it offers to join.
            await("Participar")
        }
    }
}

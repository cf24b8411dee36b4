/*
 * Checks the benefit details screen opened by intent, and its view model's load results. The
 * activity test waits up to ten seconds for the title, then checks for the store name and the call
 * to action. The view model test runs loadBenefitDetail inside runBlocking and reads the state
 * straight after, covering a known benefit and an unknown one.
 */
package br.com.garrora.customer.features.benefits.details

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.Status
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import br.com.garrora.testing.AppRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class BenefitDetailsActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app
    private val backend = appRule.backend

    @Test
    fun `the details screen opens from its intent and shows the benefit from the backend`() {
        // The extras BenefitNavigationImpl and NotificationWorker put on the intent.
        val intent = Intent(app, BenefitDetailsActivity::class.java)
            .putExtra("BENEFIT_ID", 101)
            .putExtra("BENEFIT_TYPE", "offline")
        ActivityScenario.launch<BenefitDetailsActivity>(intent).use {
            // waitUntil polls the Compose tree for up to 10 000 ms before failing.
            composeRule.waitUntil(10_000) {
                composeRule.onAllNodes(androidx.compose.ui.test.hasText("10% em livros")).fetchSemanticsNodes().isNotEmpty()
            }
            // onFirst is used because the store name can appear in more than one node.
            composeRule.onAllNodesWithText("Livraria Paulista").onFirst().assertExists()
            composeRule.onNodeWithText("Gerar cupom").assertExists()
        }
    }

    @Test
    fun `the detail load keeps the benefit, and an unknown benefit ends in its HTTP code`() {
        val viewModel = GlobalContext.get().get<BenefitsDetailsViewModel>()
        // The state is read straight after runBlocking returns, with no polling.
        runBlocking { viewModel.loadBenefitDetail(103, "coming_soon") }
        assertEquals(Status.SUCCESS, viewModel.benefitDetailState.value.status)
        assertEquals("Sobremesa de aniversário", viewModel.benefitDetailState.value.data!!.title)

        runBlocking { viewModel.loadBenefitDetail(999, "offline") }
        assertEquals(Status.ERROR, viewModel.benefitDetailState.value.status)
        // The unknown id 999 ends in ERROR with statusCode 404.
        assertEquals(404, viewModel.benefitDetailState.value.statusCode)
    }
}

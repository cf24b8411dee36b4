/*
 * Covers the upgrade-incentive screen and its view model. setUp logs in before each test. The
 * first test opens the screen through BenefitsViewModel, launches the captured intent, waits on
 * partial texts and checks that the receipt button starts ScanReceiptActivity. The other two drive
 * UpgradeIncentiveViewModel from Koin directly. One answers the benefit-level request with a top
 * category and checks the keep-category state; the other checks that loading the next benefits
 * leaves the category state at SUCCESS.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.Status
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.logIn
import br.com.garrora.customer.features.benefits.receipt.scanreceipt.ScanReceiptActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class UpgradeIncentiveActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    /**
     * Matches with substring = true, so a text embedded in a longer label still counts. On timeout
     * it prints the tree and the unanswered requests, then rethrows.
     */
    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + appRule.backend.unanswered)
        throw e
    }

    @Before
    fun setUp() = logIn()

    @Test
    fun `opens from the benefit home with the member's next category and its benefits, and sends a receipt`() {
        // An empty map of remote values leaves no remote flag set for this run.
        FirebaseRemoteConfig.setRemoteValues(emptyMap<String, Any>())
        GlobalContext.get().get<BenefitsViewModel>().openUpgradeIncentive(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UpgradeIncentiveActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<UpgradeIncentiveActivity>(intent).use {
            await("seja cliente Ouro")
            await("Lavagem a seco com 30%")
            await("Próxima categoria")

            composeRule.onNode(hasText("Enviar nota")).performClick()
            assertEquals(ScanReceiptActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun `a member at the last category is asked to keep it`() {
        // Replaces the level endpoint's answer with a body that holds only a current level, id 3,
        // and no next one. The view model must read this as the last category.
        appRule.backend.put("garrora-api-customer/v1/benefit/user-benefit-level", """{"current": {"id": 3, "name": "Diamante"}}""")
        val viewModel = GlobalContext.get().get<UpgradeIncentiveViewModel>()
        viewModel.loadBenefitLevel()
        // loadBenefitLevel works asynchronously, so the assertions only hold once currentState has
        // reached SUCCESS.
        awaitMain { viewModel.currentState.value.status == Status.SUCCESS }

        assertTrue(viewModel.hasReachedLastLevel.value)
        // upgradeStatusLiveData is a Flow here. runBlocking collects its first emission, whose
        // title must be the keep-category string.
        assertEquals(R.string.allos_keep_category_label, runBlocking { viewModel.upgradeStatusLiveData.first() }.title)
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun `loading the next benefits keeps the loaded category`() {
        val viewModel = GlobalContext.get().get<UpgradeIncentiveViewModel>()
        viewModel.loadBenefitLevel()
        awaitMain { viewModel.currentState.value.status == Status.SUCCESS }
        // This is called only after the level has loaded. The final assertion then shows that the
        // second load neither reset nor failed currentState.
        viewModel.loadNextBenefits()
        awaitMain { viewModel.nextBenefitsCurrentState.value.status == Status.SUCCESS }

        assertEquals(Status.SUCCESS, viewModel.currentState.value.status)
    }
}

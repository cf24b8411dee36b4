/*
 * Tests the mall's store list. It covers the intent extras of the navigation call and a flow from
 * the letter-grouped list into StoreSearchActivity, which filters by typed text and opens
 * StoreDetailsActivity. Intents are captured from Robolectric rather than started, and the AppRule
 * backend supplies the stores.
 */
package br.com.garrora.customer.features.marketplace.store

import org.koin.core.context.GlobalContext
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.testing.AppRule
import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.model.marketplace.Shop
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoresActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val setup = AppRule()

    private val app: Application = setup.app

    @Test
    fun `a department and category reach the stores list under the keys it reads`() {
        // Only records the intent. Department 11 and category 3 are read back from its extras,
        // where a 0 default would reveal a missing key.
        GlobalContext.get().get<MarketplaceNavigation>().openStoresActivity(11, 3)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(11, intent.getIntExtra("SELECTED_SHOP_DEPARTMENT_ID", 0))
        assertEquals(3, intent.getIntExtra("SELECTED_SHOP_CATEGORY_ID", 0))
    }

    @Test
    fun `the mall's stores are listed by letter, and the search finds a store and opens its page`() {
        GlobalContext.get().get<MarketplaceNavigation>().openStoresActivity(null)
        val storesIntent = shadowOf(app).nextStartedActivity
        val searchIntent = ActivityScenario.launch<StoresActivity>(storesIntent).use { scenario ->
            awaitMain { composeRule.onAllNodesWithText("Arte Calçados").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Casa Moda").assertExists()
            // The letter header C groups Café do Largo and Casa Moda.
            composeRule.onNodeWithText("C").assertExists()

            lateinit var activity: StoresActivity
            scenario.onActivity { activity = it }
            // Opens the search directly through the view model with its per-letter cache, which
            // becomes the LIST_SHOP extra checked below.
            activity.viewModel.openSearchActivity(activity, activity.viewModel.shopLetterCache)
            // Returned as the result of use, so the scenario closes before the search page
            // launches.
            shadowOf(activity).nextStartedActivity
        }
        // The search gets every store, sorted by name inside each letter.
        assertEquals(
            listOf("Arte Calçados", "Café do Largo", "Casa Moda"),
            searchIntent.getParcelableArrayListExtra<Shop>("LIST_SHOP")!!.map { it.storeName }
        )

        ActivityScenario.launch<StoreSearchActivity>(searchIntent).use {
            awaitMain { composeRule.onAllNodesWithText("Café do Largo").fetchSemanticsNodes().isNotEmpty() }
            // Types "casa" into the one node that accepts text. The wait below ends when Arte
            // Calçados is filtered out.
            composeRule.onNode(hasSetTextAction()).performTextInput("casa")
            awaitMain { composeRule.onAllNodesWithText("Arte Calçados").fetchSemanticsNodes().isEmpty() }
            composeRule.onNodeWithText("Casa Moda").performClick()
            val detail = shadowOf(app).nextStartedActivity
            assertEquals(StoreDetailsActivity::class.java.name, detail.component!!.className)
            // The tapped store reaches the store page as its LUC_NAME, luc-118.
            assertEquals("luc-118", detail.getStringExtra("LUC_NAME"))
        }
    }
}

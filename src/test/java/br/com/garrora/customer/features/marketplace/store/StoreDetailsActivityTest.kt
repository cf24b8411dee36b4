package br.com.garrora.customer.features.marketplace.store

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.features.marketplace.marketplaceRule
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreDetailsViewModel
import br.com.garrora.customer.features.marketplace.storeinfo.StoreInfoActivity
import br.com.garrora.testing.awaitMain
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreDetailsActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val setup = marketplaceRule(storesDataModule(), module {
        single<ResultActivityHelper> { ResultActivityHelperImpl() }
        viewModel { StoreDetailsViewModel(get(), get(), get()) }
    })

    private val app: Application = setup.app

    @Test
    fun `a store's page shows its name, category and tabs, and opens its info`() {
        MarketplaceNavigationImpl(app).openStoreDetailsActivity("luc-118", null)
        ActivityScenario.launch<StoreDetailsActivity>(shadowOf(app).nextStartedActivity).use {
            awaitMain { composeRule.onAllNodesWithText("Casa Moda").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Roupas").assertExists()
            composeRule.onNodeWithText("COMPRE NO APP").assertExists()
            composeRule.onNodeWithText("BENEFÍCIOS").assertExists()

            composeRule.onNodeWithText("Saiba mais").performClick()
            val info = shadowOf(app).nextStartedActivity
            assertEquals(StoreInfoActivity::class.java.name, info.component!!.className)
            assertEquals("luc-118", info.getStringExtra("LUC_NAME"))
        }
    }
}

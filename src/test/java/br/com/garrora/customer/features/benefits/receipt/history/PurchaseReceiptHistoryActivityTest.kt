package br.com.garrora.customer.features.benefits.receipt.history

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.costumer.features.benefits.implementation.rules.navigation.NewBenefitNavigationImpl
import br.com.garrora.costumer.features.benefits.shared.navigation.NewBenefitNavigation
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.receipt.history.di.purchaseReceiptHistoryModule
import br.com.garrora.customer.features.benefits.receipt.history.ui.PurchaseReceiptHistoryActivity
import br.com.garrora.customer.features.benefits.receipt.history.ui.detail.BenefitReceiptDetailActivity
import br.com.garrora.customer.features.benefits.receipt.tracking.ReceiptTracking
import br.com.garrora.customer.features.benefits.receipt.tracking.ReceiptTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitReceipt
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.di.commonModule
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PurchaseReceiptHistoryActivityTest {

    @get:Rule
    val appRule = AppRule(trackingModule, commonModule, purchaseReceiptHistoryModule, module {
        single<BenefitApi> { NetworkConfig.provideApi(get(), BenefitApi::class.java) }
        single<BenefitNavigation> { BenefitNavigationImpl(get()) }
        single<NewBenefitNavigation> { NewBenefitNavigationImpl() }
        single<RemoteConfigUseCase> { RemoteConfigUseCaseImpl() }
        single { ReceiptTracking(get()) }
        viewModel { ReceiptTrackingViewModel(get()) }
    })

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun historyShowsTheMembersReceiptsAndOpensTheDetail() {
        BenefitNavigationImpl(appRule.app).openBenefitReceiptHistory()
        val intent = shadowOf(appRule.app).nextStartedActivity
        ActivityScenario.launch<PurchaseReceiptHistoryActivity>(intent).use { scenario ->
            awaitMain { composeRule.onAllNodesWithText("Livraria Mooca").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("R$ 182,50").assertExists()

            composeRule.onNodeWithText("Livraria Mooca").performClick()
            scenario.onActivity { activity ->
                val next = shadowOf(activity).nextStartedActivity
                assertEquals(BenefitReceiptDetailActivity::class.java.name, next.component?.className)
                @Suppress("DEPRECATION")
                val receipt = next.getParcelableExtra<BenefitReceipt>("BENEFIT_RECEIPT_DATA")
                assertEquals("APPROVED", receipt?.status)
            }
        }
    }

    @Test
    fun analysisTabKeepsOnlyReceiptsInAnalysis() {
        val intent = Intent(appRule.app, PurchaseReceiptHistoryActivity::class.java)
        ActivityScenario.launch<PurchaseReceiptHistoryActivity>(intent).use {
            awaitMain { composeRule.onAllNodesWithText("Livraria Mooca").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onAllNodesWithText("Em análise")[0].performClick()
            awaitMain {
                composeRule.onAllNodesWithText("Livraria Mooca").fetchSemanticsNodes().isEmpty() &&
                    composeRule.onAllNodesWithText("Café Plaza").fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}

package br.com.garrora.customer.features.marketplace.storeinfo

import android.content.Intent
import br.com.garrora.testing.awaitMain
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.api.MarketplaceStoresApi
import br.com.garrora.customer.api.NewStoreApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.marketplace.marketplaceRule
import br.com.garrora.customer.features.marketplace.data.MarketplaceStoresRepository
import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreInfoActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val setup = marketplaceRule(module {
        single { NetworkConfig.provideApi(androidContext(), MarketplaceStoresApi::class.java) }
        single { NetworkConfig.provideApi(androidContext(), NewStoreApi::class.java) }
        single {
            MarketplaceStoresRepository().apply {
                api = get()
                newApi = get()
                remoteConfig = RemoteConfigUseCaseImpl()
            }
        }
        viewModel { StoreInfoViewModel(get(), IsBenefitsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCaseImpl())) }
    })

    @Test
    fun `the store's info sections are shown`() {
        val scenario = ActivityScenario.launch<StoreInfoActivity>(
            Intent(setup.app, StoreInfoActivity::class.java).putExtra("LUC_NAME", "loja-exemplo")
        )
        awaitMain { composeRule.onAllNodesWithText("Localização").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Loja Exemplo").assertExists()
        composeRule.onNodeWithText("Piso 1, próximo à praça de alimentação").assertExists()
        scenario.close()
    }
}

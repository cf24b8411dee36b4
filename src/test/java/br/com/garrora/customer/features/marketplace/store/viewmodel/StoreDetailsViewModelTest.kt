package br.com.garrora.customer.features.marketplace.store.viewmodel

import br.com.garrora.customer.features.marketplace.data.MarketplaceStoresRepository
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.StoreTabItem.BENEFITS
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.StoreTabItem.BUY_ON_APP
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.StoreTabItem.BUY_ON_WHATSAPP
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.StoreTabItem.INFORMATIONS
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.testing.AppRule
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Checks StoreDetailsViewModel.getTabList across flag combinations and both values of the
 * shopping_assistant remote-config key. An empty key gives no BUY_ON_WHATSAPP tab. The third flag,
 * which the test name ties to a multi store, adds INFORMATIONS and drops BUY_ON_APP. All three
 * flags false give no tabs.
 */
@RunWith(RobolectricTestRunner::class)
class StoreDetailsViewModelTest {

    @get:Rule
    val setup = AppRule()

    /**
     * Kept as a field so the test can change its defaults between calls; the view model is given
     * this same instance.
     */
    private val remoteConfig = RemoteConfigUseCaseImpl()

    private val viewModel by lazy { StoreDetailsViewModel(MarketplaceStoresRepository(), remoteConfig, GlobalContext.get().get()) }

    @Test
    fun `a store's tabs follow what it sells and offers, the assistant's tab its setting, and a multi store shows its info`() {
        // With an empty key, the first flag and the second flag give BUY_ON_APP and BENEFITS, and
        // no WhatsApp tab.
        remoteConfig.remoteConfig.setDefaultsAsync(mapOf<String, Any>("shopping_assistant" to ""))
        assertEquals(listOf(BUY_ON_APP, BENEFITS), viewModel.getTabList(true, true, false))
        assertEquals(emptyList<Any>(), viewModel.getTabList(false, false, false))
        assertEquals(listOf(BENEFITS, INFORMATIONS), viewModel.getTabList(true, true, true))

        remoteConfig.remoteConfig.setDefaultsAsync(mapOf<String, Any>("shopping_assistant" to "on"))
        // With the key set and the second flag false, BENEFITS is left out and the assistant adds
        // BUY_ON_WHATSAPP after BUY_ON_APP.
        assertEquals(listOf(BUY_ON_APP, BUY_ON_WHATSAPP), viewModel.getTabList(true, false, false))
        // With the third flag, only INFORMATIONS remains, even with the assistant on.
        assertEquals(listOf(INFORMATIONS), viewModel.getTabList(true, false, true))
    }
}

package co.callarel.customer.widget.implementation.allosbottombar.usecase

import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.shared.domain.IsStoreNewDesignSystemEnabledUseCase
import br.com.garrora.store.shared.navigation.AllosStoresNavigation

/**
 * Receives marketplace navigation, stores navigation and the new design system flag check as
 * constructor dependencies.
 */
class OpenStoresHomeUseCaseImpl(
    private val marketplaceNavigation: MarketplaceNavigation,
    private val allosStoresNavigation: AllosStoresNavigation,
    private val isStoreNewDesignSystemEnabledUseCase: IsStoreNewDesignSystemEnabledUseCase
) : OpenStoresHomeUseCase {
}

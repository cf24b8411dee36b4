/*
 * Opens the stores home screen, with the destination chosen by a remote config flag. When the flag
 * is on, the stores catalog opens through the stores navigation with a builder callback. Otherwise
 * the marketplace stores home activity opens. Nothing is returned, so callers only trigger
 * navigation.
 */
package co.callarel.customer.widget.implementation.allosbottombar.usecase

import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsStoreNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.IsStoreNewDesignSystemEnabledUseCase
import br.com.garrora.store.shared.navigation.AllosStoresNavigation

class OpenStoresHomeUseCaseImpl(
    private val marketplaceNavigation: MarketplaceNavigation,
    private val allosStoresNavigation: AllosStoresNavigation,
    private val isStoreNewDesignSystemEnabledUseCase: IsStoreNewDesignSystemEnabledUseCase
) : OpenStoresHomeUseCase {

    override fun invoke() {
        // Same flag read as OpenStoresUseCaseImpl; the catalog opens with the bottom bar shown.
        val isNewDesignSystemEnabled =
            (isStoreNewDesignSystemEnabledUseCase as IsStoreNewDesignSystemEnabledUseCaseImpl).remoteConfig
                .isEnabled("store_new_design_system_enable")
        // Exactly one of the two screens is opened per call.
        if (isNewDesignSystemEnabled) {
            allosStoresNavigation.openStoresCatalogActivity(OpenStoresHomeUseCaseImplInvokeLambda)
        } else {
            marketplaceNavigation.openStoresHomeActivity()
        }
    }
}

/*
 * Chooses which stores screen to open when the carousel's see-all action fires. A remote-config
 * flag picks between the stores catalog screen and the marketplace stores screens. In both
 * branches, the feature manager's bottom-bar check decides how that screen is presented.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase

import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsStoreNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.IsStoreNewDesignSystemEnabledUseCase
import br.com.garrora.store.shared.navigation.AllosStoresNavigation

class OpenStoresUseCaseImpl(
    private val marketplaceNavigation: MarketplaceNavigation,
    private val featureManager: FeatureManager,
    private val allosStoresNavigation: AllosStoresNavigation,
    private val isStoreNewDesignSystemEnabledUseCase: IsStoreNewDesignSystemEnabledUseCase
) : OpenStoresUseCase {

    override fun invoke() {
        // The cast throws ClassCastException if another implementation is injected. The flag is
        // read directly by its remote-config key.
        val isNewDesignSystemEnabled =
            (isStoreNewDesignSystemEnabledUseCase as IsStoreNewDesignSystemEnabledUseCaseImpl).remoteConfig
                .isEnabled("store_new_design_system_enable")
        when(isNewDesignSystemEnabled) {
           true -> {
                // This is read once here, so the lambda below carries a fixed value instead of
                // querying the feature manager when it runs.
                val isFeatureInBottomBar = featureManager.isFeatureInBottomBar()
                allosStoresNavigation.openStoresCatalogActivity(
                     openHomeAction = { showBottomBar = isFeatureInBottomBar }
                )
            }
            false -> {
                // Without the new design, bottom-bar placement selects the stores home screen;
                // otherwise the standalone stores screen opens.
                if (featureManager.isFeatureInBottomBar()) {
                    marketplaceNavigation.openStoresHomeActivity()
                } else {
                    marketplaceNavigation.openStoresActivity()
                }
            }
        }
    }
}

/*
 * Holds the store carousel's screen state as Compose mutable states and routes the stores
 * navigation. Loading starts true, the response starts empty and error starts false.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.presentation.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import br.com.garrora.customer.designsystem.components.marketplace.store.core.data.model.StoreCarouselResponse
import br.com.garrora.customer.designsystem.components.marketplace.store.core.data.repository.StoreCarouselRepository
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.navigation.MarketplaceNavigation

/**
 * The repository is internal so the extension request function in this module can reach its API
 * and remote config.
 */
class StoreCarouselViewModel(
    internal val repository: StoreCarouselRepository,
    val marketplaceNavigation: MarketplaceNavigation,
    private val featureManager: FeatureManager
) : ViewModel() {
    /**
     * The underscored states are internal so the load helpers can write them. Each public property
     * is the same state object.
     */
    internal val _isLoading = mutableStateOf(true)
    val isLoading = _isLoading

    internal val _storeCarouselResponse = mutableStateOf(
        value = StoreCarouselResponse()
    )
    val storeCarouselResponse = _storeCarouselResponse

    internal val _error = mutableStateOf(
        value = false
    )
    val error = _error

    fun openDepartmentListActivity(context: Context) {
        with(marketplaceNavigation) {
            // The feature flag chooses between the stores home screen, when the feature sits in
            // the bottom bar, and the standalone stores screen.
            if (featureManager.isFeatureInBottomBar()) {
                openStoresHomeActivity()
            } else {
                openStoresActivity()
            }
        }
    }
}

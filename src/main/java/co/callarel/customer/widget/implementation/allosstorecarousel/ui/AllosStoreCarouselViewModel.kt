/*
 * Holds the store carousel widget's screen state and handles taps on its stores. The state starts
 * at INITIAL. getStoreCarousel moves it to LOADING and then to SUCCESS with the fetched data.
 * trackStoreClick first sends a tracking event for the tapped store and then asks the marketplace
 * navigation to open that store's details.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.ui

import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.AllosStoreCarouselRepository
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenStoresUseCase
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenWhatsappByLinkUseCase
import co.callarel.customer.widget.implementation.allosstorecarousel.tracking.AllosStoreCarouselTracking
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.model.AllosStoreCarouselDataDomain

/**
 * Every state change copies the current state and replaces only storeCarouselState, so any other
 * fields of AllosStoreCarouselState are kept.
 */
class AllosStoreCarouselViewModel(
    val repository: AllosStoreCarouselRepository,
    val marketplaceNavigation: MarketplaceNavigation,
    val openStoresUseCase: OpenStoresUseCase,
    val openWhatsappByLinkUseCase: OpenWhatsappByLinkUseCase,
    val tracking: AllosStoreCarouselTracking,
    val remoteConfig: RemoteConfigUseCase,
) : BaseViewModel<AllosStoreCarouselState>(
    stateInitial = AllosStoreCarouselState(storeCarouselState = ViewStates(Status.INITIAL))
) {

    // Shows the loading state, fetches the carousel and publishes it on success
    fun getStoreCarousel() {
        // LOADING is set inside the block, before the repository call, and this method sets no
        // failure status of its own.
        launch(
            block = {
                stateUiLocal.value = stateUiLocal.value.copy(storeCarouselState = ViewStates(Status.LOADING))
                repository.getDataStoreCarousel()
            },
            onSuccess = { data ->
                stateUiLocal.value = stateUiLocal.value.copy(storeCarouselState = ViewStates(Status.SUCCESS, data))
            }
        )
    }

    /** Records the tapped store and opens its page. */
    fun trackStoreClick(store: AllosStoreCarouselDataDomain) {
        // The event carries the store's name and the fixed section label "nossas-lojas", and it is
        // sent before navigation starts.
        tracking.tracking.clickCta(store.name, "nossas-lojas")
        // Navigation keys the store by lucName rather than name, and passes null as the second
        // argument.
        marketplaceNavigation.openStoreDetailsActivity(store.lucName, null)
    }
}

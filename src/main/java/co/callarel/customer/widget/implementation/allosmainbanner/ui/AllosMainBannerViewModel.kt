/*
 * Loads the main banner data through a use case and turns clicks on a banner into home navigation.
 * getMainBanner moves mainBannerState from INITIAL to LOADING, and then to SUCCESS with the domain
 * data or to ERROR with neither data nor error. Each step copies the current state, so only
 * mainBannerState changes. onBannerClick copies a banner's image, type, tag, ids and link into
 * HomeNavigationData, with a null link becoming an empty string. It then hands that data to the
 * navigator held by the navigation use case's implementation.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.ui

import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.GetMainBannerUseCase
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.NavigateToUsaCase
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.NavigateToUsaCaseImpl
import co.callarel.customer.widget.implementation.allosmainbanner.domain.AllosMainBannerDomain
import br.com.garrora.navigation.HomeNavigationData
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.SendEventUseCase

/**
 * Starts in INITIAL with no data and no error; nothing is fetched until getMainBanner is called.
 */
class AllosMainBannerViewModel(
    private val getMainBannerUseCase: GetMainBannerUseCase,
    private val navigateToUsaCase: NavigateToUsaCase,
    private val sendEventUseCase: SendEventUseCase
) : BaseViewModel<AllosMainBannerState>(
    AllosMainBannerState(ViewStates(Status.INITIAL, null, null))
) {

    fun getMainBanner() {
        // LOADING is written inside block, so it is set right before the use case runs. onError
        // ignores all three arguments, so the code and message of a failure are dropped and only
        // the ERROR status remains.
        viewModelScope.launchResource(
            block = {
                stateUiLocal.value = stateUiLocal.value.copy(mainBannerState = ViewStates(Status.LOADING, null, null))
                getMainBannerUseCase()
            },
            onSuccess = { mainBannerDomain ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    mainBannerState = ViewStates(Status.SUCCESS, mainBannerDomain, null)
                )
            },
            onError = { _, _, _ ->
                stateUiLocal.value = stateUiLocal.value.copy(mainBannerState = ViewStates(Status.ERROR, null, null))
            }
        )
    }

    /** Opens what the tapped banner points at. */
    fun onBannerClick(banner: AllosMainBannerDomain) {
        (navigateToUsaCase as NavigateToUsaCaseImpl).homeNavigation.navigate(
            HomeNavigationData(
                image = banner.image,
                navigationType = banner.navigationType,
                analyticTag = banner.analyticTag,
                link = banner.link.orEmpty(),
                storeId = banner.storeId,
                productId = banner.productId,
                categoryId = banner.categoryId
            )
        )
    }
}

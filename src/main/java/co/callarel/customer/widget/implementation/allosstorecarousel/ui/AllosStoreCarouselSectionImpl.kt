/*
 * Renders the home stores carousel in Compose from the state of a view model supplied by Koin. On
 * first composition it asks the view model to load data unless the state already reports success.
 * It shows a placeholder while loading or after an error, and the carousel once data arrives. The
 * see-all, WhatsApp and store-click callbacks go to the view model's use cases, navigation and
 * tracking.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

import br.com.garrora.customer.model.home.HomeNavigationType

import co.callarel.apolo.core.components.viewstate.Status

import br.com.garrora.navigation.HomeNavigationData
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.model.AllosStoreCarouselDomain
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenWhatsappByLinkUseCaseImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.ui.component.AllosStoreCarouselComponent
import co.callarel.customer.widget.implementation.allosstorecarousel.ui.component.AllosStoreCarouselLoadingContent

import org.koin.androidx.compose.koinViewModel

import ui.allosstorecarousel.AllosStoreCarouselSection

class AllosStoreCarouselSectionImpl: AllosStoreCarouselSection {
    @Composable
    override fun AllosStoreCarouselSectionComponent(isSolviLioEnabled: Boolean) {

        val viewModel: AllosStoreCarouselViewModel = koinViewModel<AllosStoreCarouselViewModel>()
        val storeState = remember { viewModel.stateUiLocal }

        val storeCarouselState = storeState.value.storeCarouselState

        // This is keyed on the view model, so it runs once per instance. It checks the status
        // captured at first composition, so a retained success skips the reload.
        LaunchedEffect(viewModel) {
            if(storeCarouselState.status != Status.SUCCESS)
                viewModel.getStoreCarousel()
        }

        when (storeCarouselState.status) {
            // An error shows the same placeholder as loading.
            Status.LOADING, Status.ERROR -> AllosStoreCarouselLoadingContent()
            Status.SUCCESS -> {
                // If the data is null under SUCCESS, nothing is rendered.
                val state = storeCarouselState.data as AllosStoreCarouselDomain?
                if (state != null) {
                    // The assistant appears only when the caller enables it and the
                    // shopping_assistant flag is active.
                    val isShopAssistantEnabled = isSolviLioEnabled && viewModel.remoteConfig.isActivatedFeature("shopping_assistant")
                    AllosStoreCarouselComponent(
                        dataCarousel = state.data,
                        isSolviLioEnabled = isShopAssistantEnabled,
                        openAllStores = {
                            viewModel.openStoresUseCase()

                            viewModel.tracking.tracking.clickCta("ver-todas", "nossas-lojas")
                        },
                        openWhatsapp = {
                            (viewModel.openWhatsappByLinkUseCase as OpenWhatsappByLinkUseCaseImpl).navigation.navigate(HomeNavigationData(navigationType = HomeNavigationType.PERSONAL_SHOPPER.value))
                        },
                        trackStoreClick = viewModel::trackStoreClick
                    )
                }
            }

            else -> Unit
        }
    }
}

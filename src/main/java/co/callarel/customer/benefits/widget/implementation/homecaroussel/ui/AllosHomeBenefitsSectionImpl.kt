/*
 * Draws the home benefits section from the carousel view model's state: a loader while the state
 * is INITIAL or LOADING, the carousel on SUCCESS, and nothing on ERROR. The fetch is started from
 * a LaunchedEffect. The login dialog and the carousel share the openDialog flag, and the
 * carousel's login click sets it to true.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain
import br.com.garrora.customer.localstorage.UserLocalStorage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components.AllosHomeBenefitsLoading
import co.callarel.customer.benefits.widget.shared.homecaroussel.ui.AllosHomeBenefitsSection
import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog

import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

internal class AllosHomeBenefitsSectionImpl : AllosHomeBenefitsSection {

    @Composable
    override fun AllosHomeBenefitsSectionComponent() {
        val viewModel = koinViewModel<AllosHomeBenefitsCarouselViewModel>()
        val benefitsCarouselState =
            remember { viewModel.stateUiLocal }.value.benefitsCarouselState
        val openDialog = remember {
            mutableStateOf(false)
        }
        val dialog: AllosLoginDialog = koinInject()
        // The dialog gets the same flag that onClickLogin sets, so a login click on the carousel
        // can open it.
        dialog.invoke(openDialog, 0)
        // The key is the view model, so the fetch runs on first composition and runs again only if
        // a different view model instance is returned.
        LaunchedEffect(viewModel) {
            viewModel.getHomeBenefitsCarousel()
        }

        when (benefitsCarouselState.status) {
            Status.INITIAL, Status.LOADING ->
                AllosHomeBenefitsLoading()
            // The data is cast to a nullable list, and a null list draws nothing even on SUCCESS.
            Status.SUCCESS -> (benefitsCarouselState.data as List<AllosBenefitDomain>?)?.let {
                // initialLevel is true for an initial stored level or for a logged-out user, while
                // isBasicLevel depends on the stored level alone.
                AllosHomeBenefitCarouselComponent(
                    list = it,
                    initialLevel = viewModel.isInitialLevel() || !UserLocalStorage.isUserLogged(),
                    isBasicLevel = viewModel.isInitialLevel(),
                    onClickLogin = { openDialog.value = true },
                    onBenefitDetailsClick = viewModel.tracking::clickToOpenBenefitDetailsFromCarousel,
                    onActivateAllosNumber = { analyticsAction ->
                        viewModel.promotionNavigation.launchAllosActivationFlow(
                            promotionSection = AnalyticsAllosHomeBenefitsCardList.CARDS_SHOWCASE_HOME,
                            promotionAction = analyticsAction
                        )
                    }
                )
            }
            // An error leaves the section empty, with no retry shown.
            Status.ERROR -> Unit
            else -> Unit
        }
    }
}

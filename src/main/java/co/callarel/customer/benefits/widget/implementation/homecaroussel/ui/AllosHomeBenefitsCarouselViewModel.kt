/*
 * Keeps the UI state of the home benefits carousel and loads the carousel data through a use case.
 * The carousel slot starts as INITIAL with no data or error, then moves to LOADING, and then to
 * SUCCESS with the data or to ERROR with an error message. Each step replaces the state with a
 * copy, so any other fields of the UI state are kept. The tracking and promotionNavigation
 * properties are public so the composable can call them directly.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui

import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.promotions.shared.navigation.PromotionNavigation

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.benefits.widget.implementation.homecaroussel.tracking.AllosHomeBenefitsSectionTracking
import co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase.GetHomeBenefitsCarouselUseCase
import co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase.OpenBenefitDetailsUseCase
import co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase.OpenBenefitListingUseCase
import co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase.OpenBenefitPageUseCase

import com.orhanobut.hawk.Hawk

internal class AllosHomeBenefitsCarouselViewModel(
    val getHomeBenefitsCarouselUseCase: GetHomeBenefitsCarouselUseCase,
    val openBenefitPageUseCase: OpenBenefitPageUseCase,
    val openBenefitDetailsUseCase: OpenBenefitDetailsUseCase,
    val openBenefitListingUseCase: OpenBenefitListingUseCase,
    val tracking: AllosHomeBenefitsSectionTracking,
    val promotionNavigation: PromotionNavigation
) : BaseViewModel<AllosHomeBenefitsSectionUIState>(
    AllosHomeBenefitsSectionUIState(ViewStates(Status.INITIAL, null, null))
)
{
    /**
     * Reads the level saved under CURRENT_LEVEL_BENEFIT in Hawk, falls back to 1 when nothing is
     * saved, and asks the matching BenefitLevelId whether it is the initial level.
     */
    fun isInitialLevel() = BenefitLevelId.from(
        Hawk.get(
            "CURRENT_LEVEL_BENEFIT", 1
        )
    ).isInitialLevel()

    fun getHomeBenefitsCarousel() {
        // The first lambda is the request, the second stores its result as SUCCESS, and the third
        // stores ERROR with the error's message and title plus the code, ignoring its last
        // argument.
        viewModelScope.launchResource(
            {
                // LOADING is set inside the request, so every call, retries included, shows the
                // loader before the use case runs.
                stateUiLocal.value = stateUiLocal.value.copy(
                    benefitsCarouselState = ViewStates(Status.LOADING, null, null)
                )
                getHomeBenefitsCarouselUseCase()
            },
            { carousel ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    benefitsCarouselState = ViewStates(Status.SUCCESS, carousel, null)
                )
            },
            { code, error, _ ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    benefitsCarouselState = ViewStates(Status.ERROR, null, ErrorMessage(error.message, error.title, code))
                )
            }
        )
    }
}

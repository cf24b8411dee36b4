/*
 * View model for the options-mix section. It holds the section state, starting at INITIAL, and
 * exposes the use case that loadOptionsMix reaches into. It also turns an option tap into a
 * tracking event plus a navigation request.
 */
package co.callarel.customer.widget.implementation.optionmix.ui

import br.com.garrora.navigation.HomeNavigationData
import co.callarel.customer.widget.implementation.optionmix.domain.OptionsDomain
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.navigation.HomeFeatureNavigation
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.optionmix.tracking.OptionMixTracking
import co.callarel.customer.widget.implementation.optionmix.usecase.GetOptionsMixUseCase

class OptionsMixViewModel(
    val getOptionsMixUseCase: GetOptionsMixUseCase,
    val tracking: OptionMixTracking,
    val navigation: HomeFeatureNavigation
) : BaseViewModel<OptionsMixState>(stateInitial = OptionsMixState(ViewStates(Status.INITIAL, null, null))) {

    /** Records the tapped option and opens what it points at. */
    fun trackOptionsMixClick(option: OptionsDomain) {
        // Each click is tagged with the fixed "options-mix" label next to the option title.
        tracking.tracking.clickCta(option.title, "options-mix")
        // The option id is passed on as a string.
        navigation.navigate(
            HomeNavigationData(title = option.title, id = option.id.toString(), navigationType = option.navigationType)
        )
    }
}

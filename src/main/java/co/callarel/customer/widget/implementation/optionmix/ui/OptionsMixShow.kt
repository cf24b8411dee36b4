/*
 * Moves the view model to SUCCESS, holding the loaded domain.
 */
package co.callarel.customer.widget.implementation.optionmix.ui

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.optionmix.domain.OptionsMixDomain

/**
 * A null domain still gives SUCCESS, and the section then shows an empty list.
 */
internal fun OptionsMixViewModel.showOptionsMix(domain: OptionsMixDomain?) {
    stateUiLocal.value = OptionsMixState(ViewStates(Status.SUCCESS, domain, null))
}

/*
 * Fetches the current customer's partner record and publishes each step as a ViewStates in
 * partnerCurrentState. getPartnerInfo sets LOADING inside the launchResource work block, the
 * success callback stores the PartnerDomain as SUCCESS data, and the failure callback sets ERROR
 * with no data. This class never changes codeState after its INITIAL start.
 */
package br.com.garrora.customer.profile.implementation.ui.partner

import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.contactus.shared.navigation.ContactUsNavigation
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.profile.implementation.data.ProfileRepositoryImpl
import br.com.garrora.customer.profile.implementation.data.repository.PartnerRepository
import br.com.garrora.customer.profile.implementation.domain.model.PartnerDomain

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * Both states start INITIAL, so Title shows neither the loading overlay nor a code until
 * getPartnerInfo runs.
 */
class PartnerViewModel(
    private val repository: PartnerRepository,
    private val profileRepository: ProfileRepository,
    private val contactUsNavigation: ContactUsNavigation
) : BaseViewModel<PartnerState>(
    PartnerState(
        partnerCurrentState = ViewStates(Status.INITIAL),
        codeState = ViewStates(Status.INITIAL)
    )
) {

    // Loads the partner data of the current customer
    fun getPartnerInfo() {
        viewModelScope.launchResource(
            {
                // Set inside the work block, so LOADING is published only once the launched
                // coroutine starts.
                stateUiLocal.value = stateUiLocal.value.copy(
                    partnerCurrentState = ViewStates(Status.LOADING))
                repository.getPartnerInfo((profileRepository as ProfileRepositoryImpl).getUser().customerId ?: "")
            },
            { partnerInfo: PartnerDomain ->
                stateUiLocal.value = stateUiLocal.value.copy(partnerCurrentState =
                    ViewStates(Status.SUCCESS, partnerInfo))
            },
            { _, _, _ ->
                stateUiLocal.value = stateUiLocal.value.copy(partnerCurrentState =
                    ViewStates(Status.ERROR))
            }
        )
    }
}

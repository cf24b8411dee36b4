/*
 * Loads contact entries into UI state: getContactUs sets the inherited stateUiLocal to LOADING,
 * fetches the list from the repository behind the use case, and publishes SUCCESS only when a
 * non-null list comes back.
 */
package br.com.garrora.contactus.implementation.ui

import androidx.lifecycle.viewModelScope
import br.com.garrora.contactus.implementation.data.ContactUsRepositoryImpl
import br.com.garrora.contactus.implementation.usecase.FindByContactUsUseCase
import br.com.garrora.contactus.implementation.usecase.FindByContactUsUseCaseImpl
import br.com.garrora.customer.base.BaseViewModel
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import kotlinx.coroutines.launch

/**
 * State starts as INITIAL with no data and no error until getContactUs is called.
 */
internal class ContactUsViewModel(
    private val findByContactUsUseCase: FindByContactUsUseCase
) : BaseViewModel<ContactUsState>(ContactUsState(ViewStates(Status.INITIAL, null, null))) {

    fun getContactUs() {
        viewModelScope.launch {
            // Each call first drops any earlier list by replacing the state with LOADING.
            stateUiLocal.value = ContactUsState(ViewStates(Status.LOADING, null, null))
            val contactUsList = ((findByContactUsUseCase as FindByContactUsUseCaseImpl).repository as ContactUsRepositoryImpl)
                .getDataContactUs()
            // A null response leaves the loading state untouched
            if (contactUsList != null) {
                stateUiLocal.value = ContactUsState(ViewStates(Status.SUCCESS, contactUsList, null))
            }
        }
    }
}

/*
 * Two helpers put a failure into view model state. The catalog one clears the store count and sets
 * an Error state from the error title, show type and code; the Pix one wraps code, message, title
 * and show type into an error state for the payment confirmation.
 */
package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.customer.designsystem.viewstate.ErrorMessage
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.errorState

internal fun AllosStoreCatalogViewModel.showStoreCatalogError(
    errorCode: Int,
    errorDomain: Errors,
    errorShowType: String
) {
    _storeCount.value = 0
    storeCatalogState.value = AllosStoreUiState.Error(
        errorDomain.title,
        errorShowType,
        errorCode
    )
}

internal fun TicketPaymentViewModel.showConfirmPaymentByPixError(
    errorCode: Int,
    errorDomain: Errors,
    errorShowType: String
) {
    _confirmPaymentByPix.value = errorState(
        ErrorMessage(errorCode, errorDomain.message, errorDomain.title, errorShowType)
    )
}

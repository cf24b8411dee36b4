/*
 * Owns the price-table screen state, which starts at INITIAL and is set to LOADING, SUCCESS or
 * ERROR by the fetch, the result mapper and the error handler. getPriceTable hands these three to
 * launchResource on viewModelScope.
 */
package br.com.garrora.customer.features.parking.price

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.features.parking.domain.ParkingPriceTableDomain
import br.com.garrora.customer.features.parking.usecase.GetParkingPriceTableUseCase

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class ParkingPriceTableViewModel(
    val getParkingPriceTableUseCase: GetParkingPriceTableUseCase,
) : BaseViewModel<ParkingPriceTableState>(ParkingPriceTableState(ViewStates(Status.INITIAL, null, null))) {

    fun getPriceTable() {
        viewModelScope.launchResource(
            block = { FetchParkingPriceTable() },
            onSuccess = { domain: ParkingPriceTableDomain? -> OnParkingPriceTableLoaded(domain) },
            onError = ::onError
        )
    }

    private fun onError(code: Int?, errors: Errors, tag: String?) {
        // Replaces any data with an ERROR state whose message carries the errors' message and
        // title, plus the code, which may be null.
        stateUiLocal.value = ParkingPriceTableState(
            ViewStates(Status.ERROR, null, ErrorMessage(errors.message, errors.title, code))
        )
    }
}

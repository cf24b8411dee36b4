/*
 * Publishes a LOADING state with no data or error, then returns the use case's price table; the
 * state is set first so it holds while the request runs.
 */
package br.com.garrora.customer.features.parking.price

import br.com.garrora.customer.features.parking.domain.ParkingPriceTableDomain
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

public suspend fun ParkingPriceTableViewModel.FetchParkingPriceTable(): ParkingPriceTableDomain {
    this.stateUiLocal.value =
        ParkingPriceTableState(ViewStates(Status.LOADING, null, null))

    return this.getParkingPriceTableUseCase.getParkingPriceTable()
}

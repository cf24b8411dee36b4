/*
 * Turns a loaded price-table domain into the list of sections the screen shows and publishes it as
 * a SUCCESS state. Sections are added in a fixed order (rotary, then schedule, then alerts), and
 * any empty one is skipped; for example, an empty rotary list with two schedules and one alert
 * yields [Schedule, Alert].
 */
package br.com.garrora.customer.features.parking.price

import br.com.garrora.customer.features.parking.domain.ParkingPriceTableDomain
import br.com.garrora.customer.features.parking.domain.ParkingPriceTableType
import br.com.garrora.customer.features.parking.domain.PriceTableType
import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

public suspend fun ParkingPriceTableViewModel.OnParkingPriceTableLoaded(domain: ParkingPriceTableDomain?): Unit {
    val tables = mutableListOf<ParkingPriceTableType>()

    // A null domain skips every section, so the result is still SUCCESS, with an empty list.
    domain?.let {
        if (it.rotaryList.isNotEmpty()) {
            tables.add(
                ParkingPriceTableType(
                    PriceTableType.Rotary,
                    R.drawable.ic_price,
                    R.string.rotary_title,
                    it.rotaryList
                )
            )
        }
        if (it.schedules.isNotEmpty()) {
            tables.add(
                ParkingPriceTableType(
                    PriceTableType.Schedule,
                    R.drawable.ic_clock_color,
                    R.string.schedule_title,
                    it.schedules
                )
            )
        }
        if (it.alerts.isNotEmpty()) {
            // Alerts carry no icon or title resource, only their entries.
            tables.add(
                ParkingPriceTableType(
                    PriceTableType.Alert,
                    null,
                    null,
                    it.alerts
                )
            )
        }
    }


    this.stateUiLocal.value =
        ParkingPriceTableState(ViewStates(Status.SUCCESS, tables, null))
}

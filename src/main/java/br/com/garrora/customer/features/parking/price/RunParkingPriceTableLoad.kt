/*
 * A suspend wrapper that invokes the supplied price-table loading callback once.
 */
package br.com.garrora.customer.features.parking.price

internal suspend fun RunParkingPriceTableLoad(getParkingPriceTable: () -> Unit) {
    getParkingPriceTable()
}

/*
 * A zero-argument callback that does nothing, returning Unit on every call.
 */
package br.com.garrora.customer.features.parking.price

public object ParkingPriceTableErrorScreenNoOp : () -> Unit {
    override fun invoke() = Unit
}

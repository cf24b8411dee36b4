/*
 * Supplies a zero-argument callback whose invocation does nothing at all.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

object ParkingDialogNoOp : () -> Unit {
    override fun invoke() {
    }
}

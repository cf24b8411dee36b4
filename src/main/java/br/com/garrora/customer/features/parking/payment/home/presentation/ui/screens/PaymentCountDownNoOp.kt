/*
 * A shared lambda that does nothing, for callers that need a () -> Unit.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

private data object PaymentCountDownNoOp : () -> Unit {
    override fun invoke() = Unit
}

/*
 * A zero-argument callback whose invocation does nothing and returns Unit.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.util

public object PaymentResponseHandleNoOp : () -> Unit {
    override fun invoke() = Unit
}

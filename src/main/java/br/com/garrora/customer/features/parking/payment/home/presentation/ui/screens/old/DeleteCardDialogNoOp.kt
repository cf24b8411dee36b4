/*
 * A do-nothing zero-argument callback that returns Unit when invoked.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.old

public object DeleteCardDialogNoOp : () -> Unit {
    override fun invoke() = Unit
}

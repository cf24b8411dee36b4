/*
 * A shared do-nothing callback for any no-argument action slot.
 */
package br.com.garrora.customer.features.marketplace.designsystem.emptyscreen

object EmptyScreenNoOp : () -> Unit {
    override fun invoke() {}
}

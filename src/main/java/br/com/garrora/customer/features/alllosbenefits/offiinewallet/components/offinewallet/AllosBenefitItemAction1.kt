/*
 * Private singleton no-argument function whose invoke does nothing and returns Unit.
 */
package br.com.garrora.customer.features.alllosbenefits.offiinewallet.components.offinewallet

private data object AllosBenefitItemAction1 : () -> Unit {
    override fun invoke() = Unit
}

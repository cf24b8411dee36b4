/*
 * Private singleton no-argument function; invoking it has no effect and yields Unit.
 */
package br.com.garrora.customer.features.alllosbenefits.offiinewallet.components.offinewallet

private data object AllosBenefitItemAction2 : () -> Unit {
    override fun invoke() = Unit
}

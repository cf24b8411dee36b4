/*
 * Private singleton callback taking a String and a Benefit, ignoring both and returning Unit.
 */
package br.com.garrora.customer.features.alllosbenefits.offiinewallet.components.offinewallet

import br.com.garrora.customer.model.benefit.Benefit

private data object WalletLoadingNoOp : (String, Benefit) -> Unit {
    override fun invoke(string: String, benefit: Benefit) = Unit
}

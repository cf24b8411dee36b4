/*
 * Private singleton callback that accepts a WalletResponse, discards it and returns Unit with no
 * effect.
 */
package br.com.garrora.customer.features.alllosbenefits.offiinewallet.components.offinewallet

import br.com.garrora.customer.model.benefit.WalletResponse

private data object WalletResponseNoOp : (WalletResponse) -> Unit {
    override fun invoke(walletResponse: WalletResponse) = Unit
}

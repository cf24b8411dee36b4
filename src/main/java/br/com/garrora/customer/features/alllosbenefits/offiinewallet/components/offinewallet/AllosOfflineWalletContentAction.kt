/*
 * Private singleton zero-argument function object that returns Unit without any side effect.
 */
package br.com.garrora.customer.features.alllosbenefits.offiinewallet.components.offinewallet

private data object AllosOfflineWalletContentAction : () -> Unit {
    override fun invoke() = Unit
}

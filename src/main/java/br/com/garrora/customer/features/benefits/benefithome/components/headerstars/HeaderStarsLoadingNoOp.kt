/*
 * An empty no-argument callback; invoking it does nothing.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.headerstars

internal class HeaderStarsLoadingNoOp : () -> Unit {
    override fun invoke() {
    }
}

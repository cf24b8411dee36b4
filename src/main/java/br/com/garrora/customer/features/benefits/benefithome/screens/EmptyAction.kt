/*
 * Shared no-op callback for places that require a click action but need none.
 */
package br.com.garrora.customer.features.benefits.benefithome.screens

object EmptyAction : () -> Unit {
    override fun invoke() {}
}

/*
 * Click callback that does nothing when invoked, for slots that need a handler.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

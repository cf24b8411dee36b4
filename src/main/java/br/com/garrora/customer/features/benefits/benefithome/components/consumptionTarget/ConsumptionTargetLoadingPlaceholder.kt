/*
 * No-op callback: invoking it does nothing and returns immediately.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

internal object ConsumptionTargetLoadingPlaceholder : () -> Unit {
    override fun invoke() {
        return
    }
}

/*
 * A singleton no-argument action whose invoke does nothing.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

object AllosConsumptionTargetLoadingComponentAction :
    Function0<Unit> {
    override operator fun invoke() {}
}

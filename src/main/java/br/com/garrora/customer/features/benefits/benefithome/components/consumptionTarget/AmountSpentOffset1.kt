/*
 * Entry offset for a rising amount: starts one full height below.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

internal object AmountSpentOffset1 : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return fullHeight

    }
}

/*
 * Exit offset for a non-rising amount: returns the height unchanged.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

internal object AmountSpentOffset4 : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return fullHeight

    }
}

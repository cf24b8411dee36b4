package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

/**
 * Same identity offset, used on the branch where the count does not grow.
 */
internal object PurchasesOffset3 : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return fullHeight

    }
}

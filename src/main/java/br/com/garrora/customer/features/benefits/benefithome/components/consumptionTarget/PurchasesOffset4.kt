package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

/**
 * Same identity offset for outgoing content when the count does not grow.
 */
internal object PurchasesOffset4 : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return fullHeight

    }
}

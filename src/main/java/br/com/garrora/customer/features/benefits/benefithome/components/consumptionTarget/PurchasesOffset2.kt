package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

/**
 * Returns the full height unchanged, so outgoing content ends one height below.
 */
internal object PurchasesOffset2 : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return fullHeight

    }
}

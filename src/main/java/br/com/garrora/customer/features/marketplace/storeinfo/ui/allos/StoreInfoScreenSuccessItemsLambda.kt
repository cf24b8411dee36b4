package br.com.garrora.customer.features.marketplace.storeinfo.ui.allos

/**
 * Content type used for the store info items: none.
 */
object StoreInfoScreenSuccessItemsLambda : (Any?) -> Nothing? {

    /**
     * The argument is ignored, so every item maps to null.
     */
    override fun invoke(item: Any?): Nothing? = null
}

package br.com.garrora.promotions.implementation.coupons.presentation.ui

// Default content type for the list items: none.
object CouponsListItemKey : Function1<Any?, Any?> {
    /**
     * Every item, including null, maps to null, so items are never told apart.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}

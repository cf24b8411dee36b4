package br.com.garrora.customer.features.marketplace.checkout.benefit.tracker

// Accepts any key or position, so it serves both the key and the position check.
class AlwaysTrueSelectionPredicate private constructor(): (Any?, Boolean) -> Boolean {
    override fun invoke(value: Any?, nextState: Boolean): Boolean {
        return true
    }

    companion object {
        /**
         * Stateless, so this one shared instance serves all callers; construction stays private.
         */
        @JvmField val INSTANCE = AlwaysTrueSelectionPredicate()
    }
}

package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components

/**
 * A single shared no-op click handler; calling it does nothing.
 */
private object AllosBenefitsCarouselNameEmptyClick : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
